/*
 * Crops the image file named by the "path" extra to its centered square, writes it as a JPEG in
 * the cache directory and returns that file's path under "path" with RESULT_OK. Back and cancel
 * close without a result; the "type" extra only picks the title.
 */
package com.example.my.baqi.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.my.baqi.BaseActivity;
import com.example.my.baqi.R;

import java.io.File;
import java.io.FileOutputStream;

//裁剪图片：取中间的正方形存为jpg，返回"path"
public class PhotoClipActivity extends BaseActivity implements View.OnClickListener {
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_clip);
        //"1000" 公司logo，"1002" 身份证
        ((TextView) findViewById(R.id.tv_title)).setText("1000".equals(getIntent().getStringExtra("type")) ? "裁剪公司logo" : "裁剪身份证照");
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        // decodeFile returns null for an unreadable file, so the screen closes before any button
        // can use a null bitmap.
        if (bitmap == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.iv_photo)).setImageBitmap(bitmap);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // The square side is the shorter edge, offset by half the surplus: a 4000x3000 image
            // gives size 3000, x offset 500 and y offset 0.
            Bitmap clip = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
            // The timestamp gives each crop a new file name, so a path returned earlier is not
            // overwritten.
            File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
            try {
                FileOutputStream out = new FileOutputStream(file);
                clip.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            } catch (Exception e) {
                Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
                // Returns without finishing, so the user stays on this screen and can try again.
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("path", file.getAbsolutePath());
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
