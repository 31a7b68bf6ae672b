/*
 * Builds each grid cell in code as a bare ImageView and loads its URL with Glide. On tap, it hands
 * the whole URL list to the image picker's preview screen, starting at the tapped index.
 */
package com.example.my.baqi.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zzti.fengyongge.imagepicker.PhotoPreviewActivity;
import com.zzti.fengyongge.imagepicker.model.PhotoModel;
import com.zzti.fengyongge.imagepicker.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 说说的图片九宫格：mode 1 为一两张图（两列），3 为三张或多于四张（三列），4 为四张（两列）。
 * 点击图片从该图开始预览全部图片。
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {
    private Context context;
    private int mode;
    private List<String> data;

    public PhotoAdapter(Context context, int mode, List<String> data) {
        this.context = context;
        this.mode = mode;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // 列数少的格子图片更高
        int height = (int) (context.getResources().getDisplayMetrics().density * (mode == 3 ? 100 : 150));
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Padding is 4 raw pixels, not dp.
        imageView.setPadding(4, 4, 4, 4);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(context).load(data.get(position)).into(holder.ivPhoto);
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview list is rebuilt from the current data on every tap, with each URL
                // wrapped with the false flag.
                List<PhotoModel> photos = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    photos.add(new PhotoModel(data.get(i), false));
                }
                Bundle bundle = new Bundle();
                // The cast holds because the list is an ArrayList, which is Serializable.
                bundle.putSerializable("photos", (Serializable) photos);
                bundle.putInt("position", position);
                bundle.putBoolean("isSave", true);
                CommonUtils.launchActivity(context, PhotoPreviewActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The item view is the ImageView itself, so the holder needs no lookup.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView;
        }
    }
}
