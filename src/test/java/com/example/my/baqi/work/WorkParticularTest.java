/*
 * Robolectric tests for the job-posting detail screen, run signed out, signed in from its prompt,
 * and signed in from the start, plus a direct check of its phone-masking helper. Each screen is
 * opened with an "eprecruitid" extra. Each test then asserts on views, started intents, dialogs
 * and toasts. The helpers context, text, tap, waitFor, waitForToast and signIn are inherited from
 * AppTestBase.
 */
package com.example.my.baqi.work;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.my.baqi.AppTestBase;
import com.example.my.baqi.R;
import com.example.my.baqi.mine.LoginActivity;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkParticularTest extends AppTestBase {

    /**
     * Builds and fully starts the screen for one posting id. It then waits until tv_phone has
     * text, which is taken as the sign that the posting has loaded, so later assertions read
     * filled-in values.
     */
    private WorkParticularActivity open(String id) throws Exception {
        Intent intent = new Intent(context, WorkParticularActivity.class).putExtra("eprecruitid", id);
        WorkParticularActivity a = Robolectric.buildActivity(WorkParticularActivity.class, intent).setup().get();
        waitFor(() -> !text(a, R.id.tv_phone).isEmpty());
        return a;
    }

    /**
     * Returns the resource the collect icon was created from, so tests can tell the saved state
     * (icon_work_collect) from the unsaved one (icon_work_nocollect).
     */
    private static int icon(WorkParticularActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void signedOutShowsPostingWithMaskedPhoneAndAsksToSignIn() throws Exception {
        WorkParticularActivity a = open("1");
        assertEquals("咖啡店兼职服务员", text(a, R.id.tv_work_name));
        assertEquals("【20元/小时】", text(a, R.id.tv_work_salay));
        assertEquals("兼职", text(a, R.id.tv_work_type));
        assertEquals("学历不限", text(a, R.id.tv_work_education));
        assertEquals("浙江省杭州市西湖区文三路259号", text(a, R.id.tv_work_adress));
        // Signed out, the number is masked: the first three and last four digits of 13905711001
        // stay and the middle four become stars.
        assertEquals("139****1001", text(a, R.id.tv_phone));
        ShadowActivity sa = shadowOf(a);
        tap(a.findViewById(R.id.ll_introduction));
        // getNextStartedActivityForResult removes the intent it returns, so the loop below sees
        // only the login intents.
        Intent company = sa.getNextStartedActivityForResult().intent;
        assertEquals(CompanyIntroductionActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("1", company.getStringExtra("companyId"));
        assertEquals("杭州云帆网络科技有限公司", company.getStringExtra("companyname"));
        // Signed out, both collecting and applying show a confirm dialog; its positive button
        // starts LoginActivity for result with request code 2.
        for (int id : new int[]{R.id.iv_collect, R.id.tv_apply}) {
            tap(a.findViewById(id));
            tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
            ShadowActivity.IntentForResult login = sa.getNextStartedActivityForResult();
            assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
            assertEquals(2, login.requestCode);
        }
        tap(a.findViewById(R.id.tv_report));
        tap(a.pop.getContentView().findViewById(R.id.ll_pop_jubao));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The prompts only led to login, so the posting is still shown as not saved.
        assertEquals(R.mipmap.icon_work_nocollect, icon(a));
    }

    @Test
    public void signingInFromThePromptReloadsThePosting() throws Exception {
        WorkParticularActivity a = open("6");
        assertEquals("139****1006", text(a, R.id.tv_phone));
        tap(a.findViewById(R.id.tv_apply));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // The login screen is built from the exact intent the prompt started, so its result can be
        // matched to that request.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, asked).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000003");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        tap(login.findViewById(R.id.btn_login));
        // The result code and intent are read only after login has finished.
        waitFor(login::isFinishing);
        // Robolectric does not pass results between separately built activities, so the login
        // result is handed back by hand.
        shadowOf(a).receiveResult(asked, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // 13800000003 has applied to this posting already
        waitFor(() -> text(a, R.id.tv_phone).equals("13905711006")
                && a.findViewById(R.id.tv_applied).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.tv_apply).getVisibility());
    }

    @Test
    public void signedInSavesAppliesAndReports() throws Exception {
        // Signing in before opening means both screens below load as this user.
        signIn("13800000004");
        WorkParticularActivity a = open("2");
        // Opened before `a` applies, so tapping apply here gets the already-applied reply rather
        // than a hidden button.
        WorkParticularActivity other = open("2");
        assertEquals("13905711002", text(a, R.id.tv_phone));
        // calling asks for the permission first, then dials the full number
        tap(a.findViewById(R.id.tv_phone));
        // Without the permission the first tap only requests CALL_PHONE; after it is granted, the
        // second tap dials the unmasked number.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(a.findViewById(R.id.tv_phone));
        assertEquals("tel:13905711002", shadowOf(a).getNextStartedActivity().getDataString());
        tap(a.findViewById(R.id.iv_collect));
        waitForToast("收藏成功");
        // A second save of the same posting is refused with its own toast.
        tap(a.findViewById(R.id.iv_collect));
        waitForToast("请勿重复收藏");
        tap(a.findViewById(R.id.tv_apply));
        waitForToast("申请已提交");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_applied).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_apply).getVisibility());
        tap(other.findViewById(R.id.tv_apply));
        waitForToast("您已申请过该职位");
        // confirmed without turning the wheel, the first reason shown (中介) is sent
        tap(a.findViewById(R.id.tv_report));
        tap(a.pop.getContentView().findViewById(R.id.ll_pop_jubao));
        tap(a.pop.getContentView().findViewById(R.id.tv_sure));
        waitForToast("感谢您的举报,我们会尽快审核和处理！");
        // Both reports expect the same toast text, so recorded toasts are cleared in between.
        ShadowToast.reset();
        tap(a.findViewById(R.id.tv_report));
        tap(a.pop.getContentView().findViewById(R.id.ll_pop_jubao));
        ((LoopView) a.pop.getContentView().findViewById(R.id.lv)).setValue(1);
        tap(a.pop.getContentView().findViewById(R.id.tv_sure));
        waitForToast("感谢您的举报,我们会尽快审核和处理！");
        // A freshly loaded screen shows both the applied and the saved state, so they were stored,
        // not just set on the first screen's views.
        WorkParticularActivity again = open("2");
        waitFor(() -> again.findViewById(R.id.tv_applied).getVisibility() == View.VISIBLE
                && icon(again) == R.mipmap.icon_work_collect);
    }

    @Test
    public void setStarMasksDigitsFourToSevenAndBlanksShortNumbers() {
        // Built without setup, since setStar needs no lifecycle.
        WorkParticularActivity a = Robolectric.buildActivity(WorkParticularActivity.class).get();
        // With seven characters, the first three stay and characters four to seven become stars,
        // so "1234567" gives "123****".
        assertEquals("123****", a.setStar("1234567"));
        // Fewer than seven characters, or null, gives an empty string.
        assertEquals("", a.setStar("123456"));
        assertEquals("", a.setStar(null));
    }
}
