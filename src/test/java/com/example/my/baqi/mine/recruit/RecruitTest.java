/*
 * Drives the recruiting screen, a pager whose page 0 lists pending applicants, page 1 hired ones,
 * page 2 the posting form and page 3 past postings. One account opens it as type "1" and sees the
 * review notice; the other, type "2", posts, edits, extends, deletes and hires. The helpers work
 * the form's pickers: wheel opens a popup wheel, turns it and confirms, and region confirms the
 * city dialog. rowWhere and find search rendered rows and view trees. The tests change shared
 * server data, so a test that posts a job also deletes it before it ends.
 */
package com.example.my.baqi.mine.recruit;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.my.baqi.AppTestBase;
import com.example.my.baqi.MainActivity;
import com.example.my.baqi.R;
import com.example.my.baqi.mine.HistoryRecruitActivity;
import com.example.my.baqi.mine.PersonalInformationActivity;
import com.example.my.baqi.mine.RecruitActivity;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecruitTest extends AppTestBase {
    /**
     * A distinct job name lets rows made here be found among the postings already on the server.
     */
    private static final String JOB = "钱塘测试开发岗";

    @Test
    public void companyUnderReviewSeesTheNotice() throws Exception {
        RecruitActivity a = open("13800000002", "1");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_is_review).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_top).getVisibility());
    }

    @Test
    public void postsJobThenEditsExtendsAndDeletesIt() throws Exception {
        RecruitActivity a = open("13800000001", "2");
        RecruitmentFragment f = page(a, 2);
        fillForm(f);
        tap(f.tvSend);
        waitForToast("发布招聘成功");
        // A successful send empties the form, starting with the name field.
        assertEquals("", f.edWorkName.getText().toString());
        // the next post must pick its category, education, head count and region again
        f.cbQuanzhi.performClick();
        fillText(f);
        tap(f.tvSend);
        assertEquals("请填写完整招聘信息", ShadowToast.getTextOfLatestToast());

        HistoryFragment h = page(a, 3);
        waitFor(() -> rowWhere(h.recyclerView, named(JOB)) != null);
        View row = rowWhere(h.recyclerView, named(JOB));
        // Built from fillForm's choices: the head count wheel starts at 1, so index 2 gives 3,
        // shown as "3人", and education index 2 gives "本科".
        assertEquals("杭州市 | 西湖区 | 3年 | 本科 | 3人", text(row, R.id.tv_information));
        assertEquals("发布中", text(row, R.id.tv_audit_state));
        tap(row.findViewById(R.id.ll_to));
        // Robolectric only records started activities, so the test takes the recorded intent and
        // builds the edit screen from it.
        HistoryRecruitActivity e = Robolectric.buildActivity(HistoryRecruitActivity.class, started(a, HistoryRecruitActivity.class)).setup().get();
        // The edit screen loads the posting asynchronously; waiting on the name makes sure every
        // field has been filled.
        waitFor(() -> text(e, R.id.ed_work_name).equals(JOB));
        assertTrue(((CheckBox) e.findViewById(R.id.cb_quanzhi)).isChecked());
        assertEquals("本科", text(e, R.id.tv_education));
        // The region shows province, city and district joined with no separator.
        assertEquals("浙江省杭州市西湖区", text(e, R.id.tv_work_city));
        ((EditText) e.findViewById(R.id.ed_work_name)).setText(JOB + "二");
        tap(e.findViewById(R.id.tv_modification));
        waitForToast("更新成功");
        // switching kinds drops the loaded category; a wheel confirmed unturned takes its first entry
        tap(e.findViewById(R.id.cb_jianzhi));
        assertEquals("", text(e, R.id.tv_work_type));
        tap(e.findViewById(R.id.tv_modification));
        assertEquals("请填写完整招聘信息", ShadowToast.getTextOfLatestToast());
        tap(e.findViewById(R.id.ll_work_education));
        // The education popup opens through the activity's window, so it is reached as the
        // application's latest popup rather than through a fragment field.
        tap(shadowOf(e.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure));
        assertEquals("学历不限", text(e, R.id.tv_education));
        tap(e.findViewById(R.id.tv_adjourn));
        waitForToast("延期成功");

        // Moving away from the history page and back before looking for the renamed row.
        page(a, 2);
        page(a, 3);
        waitFor(() -> rowWhere(h.recyclerView, named(JOB + "二")) != null);
        tap(rowWhere(h.recyclerView, named(JOB + "二")).findViewById(R.id.tv_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功");
        // The row is already gone once the success toast has shown.
        assertNull(rowWhere(h.recyclerView, named(JOB + "二")));
    }

    @Test
    public void hiringAnApplicantMovesThemToTheHiredTab() throws Exception {
        RecruitActivity a = open("13800000001", "2");
        AdmittedFragment pending = page(a, 0);
        // Both the applicant's name and the job must match, so the same person applying for
        // another posting is not picked.
        Predicate<View> liMing = r -> text(r, R.id.tv_name).equals("李明") && named("Java开发工程师").test(r);
        waitFor(() -> rowWhere(pending.recyclerView, liMing) != null);
        tap(rowWhere(pending.recyclerView, liMing).findViewById(R.id.go_to));
        // The resume screen is opened for a result, and the intent carries this application's id.
        Intent toResume = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("1", toResume.getStringExtra("applyJobId"));
        PersonalInformationActivity p = Robolectric.buildActivity(PersonalInformationActivity.class, toResume).setup().get();
        waitFor(() -> text(p, R.id.tv_title).equals("李明简历"));
        assertEquals("Java开发工程师", text(p, R.id.tv_userIntention));
        tap(p.findViewById(R.id.tv_phone));
        // not yet granted: the tap asks for it
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, shadowOf(p).getNextStartedActivity()
                .getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        // Hiring also asks for confirmation before it is sent.
        tap(p.findViewById(R.id.tv_save));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(p::isFinishing);
        assertEquals("已录用该求职者", ShadowToast.getTextOfLatestToast());
        // Robolectric does not pass results between activities, so the resume screen's result is
        // handed back by hand; this is what makes the pending page reload.
        shadowOf(a).receiveResult(toResume, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        waitFor(() -> rowWhere(pending.recyclerView, liMing) == null);
        AcceptedFragment hired = page(a, 1);
        waitFor(() -> rowWhere(hired.recyclerView, liMing) != null);
    }

    @Test
    public void sendNeedsEveryField() throws Exception {
        RecruitmentFragment f = form();
        fillForm(f);
        // Clearing only the phone is enough to block the send.
        f.edPhone.setText("");
        tap(f.tvSend);
        assertEquals("请填写完整招聘信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kindBoxesAreExclusiveAndPickTheCategoryList() throws Exception {
        RecruitmentFragment f = form();
        tap(f.llWorkType);
        assertEquals("请先选择工作类型", ShadowToast.getTextOfLatestToast());
        f.cbJianzhi.performClick();
        f.cbQuanzhi.performClick();
        assertFalse(f.cbJianzhi.isChecked());
        tap(f.llWorkType);
        // The wheel must show exactly the full-time list, in its order.
        assertArrayEquals(f.workquanzhi.toArray(), ((LoopView) f.pop.getContentView().findViewById(R.id.lv)).getDisplayedValues());
        // Cancel closes the popup without choosing anything.
        f.pop.getContentView().findViewById(R.id.tv_cancel).performClick();
        f.cbQuanzhi.performClick();
        // The expected toast is the same text as before, so clearing the toasts makes the
        // assertion prove a new one was shown.
        ShadowToast.reset();
        tap(f.llWorkType);
        assertEquals("请先选择工作类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unturnedWheelsTakeTheirFirstEntryAndAKindChangeDropsTheCategory() throws Exception {
        RecruitmentFragment f = form();
        // form waits only for the full-time list; the part-time list has to be loaded before it is
        // picked from.
        waitFor(() -> f.workjianzhi.size() > 0);
        f.cbJianzhi.performClick();
        // Index 1 of the part-time list is "服务员".
        wheel(f, f.llWorkType, 1);
        assertEquals("服务员", f.tvWorkType.getText().toString());
        // confirmed without turning, a wheel takes the entry it shows
        tap(f.llWorkEducation);
        f.pop.getContentView().findViewById(R.id.tv_sure).performClick();
        assertEquals("学历不限", f.tvEducation.getText().toString());
        tap(f.tvWorkPersonal);
        f.pop.getContentView().findViewById(R.id.tv_sure).performClick();
        // The head count wheel's first entry is 1.
        assertEquals("1", f.tvWorkPersonal.getText().toString());
        region(f);
        fillText(f);
        // a part-time category is not sent as a full-time one
        f.cbQuanzhi.performClick();
        assertEquals("", f.tvWorkType.getText().toString());
        tap(f.tvSend);
        assertEquals("请填写完整招聘信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typePickerConfirmedBeforeItsListArrivesPicksNothing() throws Exception {
        signIn("13800000001");
        // Built without page, which would idle the looper and deliver the category lists before
        // the picker opens.
        ViewPager pager = Robolectric.buildActivity(RecruitActivity.class,
                new Intent(context, RecruitActivity.class).putExtra("type", "2")).setup().get().findViewById(R.id.vp_content);
        // no idling: the lists' replies wait on the main looper
        pager.setCurrentItem(2, false);
        RecruitmentFragment f = (RecruitmentFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        f.cbQuanzhi.performClick();
        // Waits out the 500 ms fast-double-click window that UtilsTest pins down, so the coming
        // click is not taken as a repeat.
        Thread.sleep(510);
        f.llWorkType.performClick();
        f.pop.getContentView().findViewById(R.id.tv_sure).performClick();
        // With its list still empty, confirming the wheel leaves the category blank.
        assertEquals("", f.tvWorkType.getText().toString());
        // runs what the taps posted: ButterKnife takes clicks again only after that
        waitFor(() -> true);
    }

    @Test
    public void postAnsweredAfterLeavingTheFormStillResetsIt() throws Exception {
        RecruitActivity a = open("13800000001", "2");
        RecruitmentFragment f = page(a, 2);
        fillForm(f);
        f.edWorkName.setText(JOB + "三");
        // leave the form before the reply is handled: its views are unbound when it comes
        Thread.sleep(510);
        f.tvSend.performClick();
        // Switching pages at once makes the reply arrive after the form has left the screen.
        page(a, 0);
        waitForToast("发布招聘成功");
        page(a, 2);
        waitFor(() -> f.workquanzhi.size() > 0);
        // the rebuilt form shows no education, head count or region, so none may be sent
        f.cbQuanzhi.setChecked(true);
        // Index 2 of the full-time list is "技术开发", as fillForm asserts.
        wheel(f, f.llWorkType, 2);
        fillText(f);
        tap(f.tvSend);
        assertEquals("请填写完整招聘信息", ShadowToast.getTextOfLatestToast());

        // Deleting the posting made above so later runs start from the same server data.
        HistoryFragment h = page(a, 3);
        waitFor(() -> rowWhere(h.recyclerView, named(JOB + "三")) != null);
        tap(rowWhere(h.recyclerView, named(JOB + "三")).findViewById(R.id.tv_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功");
    }

    @Test
    public void negotiableSalaryWarns() throws Exception {
        RecruitmentFragment f = form();
        f.edPrice.setText("面议");
        // The toast shows as soon as the text is set, with no send tapped.
        assertEquals("薪资不支持面议", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Signs in, reaches the recruiting screen the way a user does through the main screen's tab,
     * and checks that the type passed for this account is the expected one.
     */
    private RecruitActivity open(String phone, String type) throws Exception {
        signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tv_recruit));
        Intent i = started(main, RecruitActivity.class);
        assertEquals(type, i.getStringExtra("type"));
        return Robolectric.buildActivity(RecruitActivity.class, i).setup().get();
    }

    /**
     * Opens straight on the posting form for the approved account and waits until the full-time
     * category list has loaded.
     */
    private RecruitmentFragment form() throws Exception {
        signIn("13800000001");
        RecruitmentFragment f = page(Robolectric.buildActivity(RecruitActivity.class,
                new Intent(context, RecruitActivity.class).putExtra("type", "2")).setup().get(), 2);
        waitFor(() -> f.workquanzhi.size() > 0);
        return f;
    }

    @SuppressWarnings("unchecked")
    private static <T> T page(RecruitActivity a, int n) throws Exception {
        ViewPager pager = a.findViewById(R.id.vp_content);
        pager.setCurrentItem(n, false);
        waitFor(() -> true);
        return (T) ((FragmentPagerAdapter) pager.getAdapter()).getItem(n);
    }

    /**
     * Checks full-time, then picks category, education and head count at index 2 each, confirms
     * the region and fills every text field, which is a complete valid form.
     */
    private static void fillForm(RecruitmentFragment f) throws Exception {
        waitFor(() -> f.workquanzhi.size() > 0);
        f.cbQuanzhi.performClick();
        wheel(f, f.llWorkType, 2);
        assertEquals("技术开发", f.tvWorkType.getText().toString());
        wheel(f, f.llWorkEducation, 2);
        wheel(f, f.tvWorkPersonal, 2);
        region(f);
        fillText(f);
    }

    private static void region(RecruitmentFragment f) throws Exception {
        // The city picker is a dialog whose confirm button is found by its text anywhere in the
        // window's view tree.
        tap(f.tvWorkCity);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof Button && ((Button) v).getText().toString().equals("确定")).performClick();
    }

    private static void fillText(RecruitmentFragment f) {
        f.edWorkName.setText(JOB);
        f.edWorkTime.setText("3年");
        f.edWorkContent.setText("写测试");
        f.edDetailErea.setText("文一西路1号");
        f.edPrice.setText("8000元/月");
        f.edPhone.setText("13800000001");
    }

    /**
     * The opener must show a wheel popup, since f.pop is read after the tap; setValue turns the
     * wheel before confirming.
     */
    private static void wheel(RecruitmentFragment f, View opener, int index) throws Exception {
        tap(opener);
        ((LoopView) f.pop.getContentView().findViewById(R.id.lv)).setValue(index);
        f.pop.getContentView().findViewById(R.id.tv_sure).performClick();
    }

    private static Predicate<View> named(String job) {
        return r -> text(r, R.id.tv_work_name).equals(job);
    }

    /**
     * Scans the rendered rows in order and returns the first that matches, or null if none does.
     */
    private static View rowWhere(RecyclerView list, Predicate<View> p) {
        for (int i = 0; i < rows(list); i++) {
            if (p.test(row(list, i))) return row(list, i);
        }
        return null;
    }

    /**
     * Searches depth first, the view itself before its children, and returns the first match or
     * null.
     */
    private static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), p);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * getNextStartedActivity takes intents off the queue, so intents for other screens are passed
     * over and dropped until one for c turns up. The one-slot array carries the match out of the
     * lambda.
     */
    private static Intent started(android.app.Activity a, Class<?> c) throws Exception {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null && i[0].getComponent() != null
                && i[0].getComponent().getClassName().equals(c.getName()));
        return i[0];
    }
}
