/*
 * Walks through company certification against the stub server. The first test opens the form from
 * the main screen and picks three pictures through the image picker, cropping some of them. It
 * then chooses a region, fills the text fields and sends. It reopens the form in type 2 to check
 * that the saved company loads back and can be sent again with its leader data kept. The second
 * test shows that a form without pictures is refused with a toast. pick drives the picker and crop
 * screens by hand, hands their results back with receiveResult, then waits for the upload toast.
 */
package com.example.my.baqi.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.example.my.baqi.AppTestBase;
import com.example.my.baqi.MainActivity;
import com.example.my.baqi.R;
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CertificationTest extends AppTestBase {
    /**
     * The picture, held as Base64, is written to the pictures directory so that the picker can
     * list it.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGP4z8AAQQxwFgBB0gX7h/C5SAAAAABJRU5ErkJggg==";

    @Test
    public void createsCompanyWithPicturesThenTypeTwoLoadsIt() throws Exception {
        signIn("13800000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tv_certification));
        // MainActivity may start other activities first, so started skips ahead until one of the
        // wanted class appears.
        Intent started = started(main, CertificationActivity.class);
        // Opened from the main screen, the form gets type "1", unlike the type "2" used below to
        // load a saved company.
        assertEquals("1", started.getStringExtra("type"));

        CertificationActivity a = Robolectric.buildActivity(CertificationActivity.class, started).setup().get();
        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cert.png");
        // The pictures directory may not exist yet, so it is created before the file is written.
        png.getParentFile().mkdirs();
        Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
        // The logo and the ID photo go through cropping; the business licence does not.
        pick(a, R.id.iv_logo, png, true);
        pick(a, R.id.iv_yyzz, png, false);
        pick(a, R.id.iv_sfz, png, true);
        // sfzid after the ID photo upload is kept so that later loads can be compared with it.
        String idPhoto = a.sfzid;
        pickRegion(a);
        assertEquals("浙江省杭州市西湖区", text(a, R.id.tv_city));
        fill(a, "钱塘认证测试有限公司");
        tap(a.findViewById(R.id.tv_send));
        // A successful send finishes the form, and the success toast is checked after that.
        waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        CertificationActivity edit = Robolectric.buildActivity(CertificationActivity.class,
                new Intent(context, CertificationActivity.class).putExtra("type", "2")).setup().get();
        waitFor(() -> text(edit, R.id.ed_company_name).equals("钱塘认证测试有限公司"));
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.tv_city));
        assertEquals("文三路1号", text(edit, R.id.et_erea));
        assertEquals("做测试的公司", text(edit, R.id.ed_company_introduce));
        assertLeader(edit, idPhoto);
        // the loaded picture ids pass the check, so the edit is sent and keeps the leader
        ShadowToast.reset();
        tap(edit.findViewById(R.id.tv_send));
        waitForToast("提交成功");
        CertificationActivity again = Robolectric.buildActivity(CertificationActivity.class,
                new Intent(context, CertificationActivity.class).putExtra("type", "2")).setup().get();
        // companyId filling in marks that the saved company has loaded, and the leader fields are
        // checked after it.
        waitFor(() -> !again.companyId.isEmpty());
        assertLeader(again, idPhoto);
    }

    private static void assertLeader(CertificationActivity a, String idPhoto) {
        assertEquals("赵晨曦", text(a, R.id.ed_use_name));
        assertEquals("330203199203154417", text(a, R.id.ed_use_number));
        assertEquals(idPhoto, a.sfzid);
    }

    @Test
    public void sendWithoutPicturesAsksToFillEverything() throws Exception {
        signIn("13800000004");
        CertificationActivity a = Robolectric.buildActivity(CertificationActivity.class,
                new Intent(context, CertificationActivity.class).putExtra("type", "1")).setup().get();
        pickRegion(a);
        fill(a, "缺图公司");
        tap(a.findViewById(R.id.tv_send));
        // The toast is checked straight after the tap, without waiting, and the form must stay
        // open.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    /** The next activity a starts of class c (MainActivity also asks for permissions). */
    private static Intent started(Activity a, Class<?> c) throws Exception {
        Intent[] i = new Intent[1];
        // The assignment inside the lambda keeps the last popped intent in i[0]. Each poll
        // consumes one started activity, so non-matching ones such as permission requests are
        // dropped.
        waitFor(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null && i[0].getComponent() != null
                && i[0].getComponent().getClassName().equals(c.getName()));
        return i[0];
    }

    private static void fill(Activity a, String name) {
        ((EditText) a.findViewById(R.id.ed_company_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_erea)).setText("文三路1号");
        ((EditText) a.findViewById(R.id.ed_company_introduce)).setText("做测试的公司");
        ((EditText) a.findViewById(R.id.ed_use_name)).setText("赵晨曦");
        ((EditText) a.findViewById(R.id.ed_use_number)).setText("330203199203154417");
    }

    private static void pickRegion(Activity a) throws Exception {
        tap(a.findViewById(R.id.tv_city));
        // The confirm button is found by searching the dialog's view tree for a Button labelled
        // "确定".
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof Button && ((Button) v).getText().toString().equals("确定")).performClick();
    }

    /**
     * Depth-first search that returns the first view matching p, testing a view before its
     * children, or null if no view matches.
     */
    private static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), p);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps a picture slot, picks the file in the picker, crops it if asked, and waits for the upload. */
    private static void pick(CertificationActivity a, int slot, File file, boolean crop) throws Exception {
        // Clearing the toasts first makes the final waitForToast see this upload's toast, not an
        // earlier one.
        ShadowToast.reset();
        tap(a.findViewById(slot));
        Intent toPicker = shadowOf(a).getNextStartedActivityForResult().intent;
        PhotoSelectorActivity picker = Robolectric.buildActivity(PhotoSelectorActivity.class, toPicker).setup().get();
        ListView list = (ListView) find(picker.getWindow().getDecorView(), v -> v instanceof ListView);
        int pos = 0;
        while (!file.equals(list.getAdapter().getItem(pos))) pos++;
        // Clicking the item at pos with no view selects it, and the picker is then expected to be
        // finishing with that choice.
        list.performItemClick(null, pos, pos);
        returnResult(a, toPicker, picker);
        if (crop) {
            Intent toClip = shadowOf(a).getNextStartedActivityForResult().intent;
            // The crop screen must receive the path of the file that was just picked.
            assertEquals(file.getPath(), toClip.getStringExtra("path"));
            PhotoClipActivity clip = Robolectric.buildActivity(PhotoClipActivity.class, toClip).setup().get();
            clip.findViewById(R.id.tv_sure).performClick();
            returnResult(a, toClip, clip);
        }
        waitForToast("上传成功");
    }

    private static void returnResult(Activity to, Intent asked, Activity from) {
        ShadowActivity s = shadowOf(from);
        assertTrue(from.isFinishing());
        // receiveResult hands the finished activity's result code and data to the caller's
        // onActivityResult, as the system would.
        shadowOf(to).receiveResult(asked, s.getResultCode(), s.getResultIntent());
    }
}
