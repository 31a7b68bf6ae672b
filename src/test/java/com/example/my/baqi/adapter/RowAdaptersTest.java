/*
 * Checks the job application, saved job, feedback and photo grid adapters by parsing lenient JSON
 * rows with Gson and laying them out in a three-column grid on a plain Activity. Status rows are
 * checked for their label text and for the two outcomes of a tap. A tap either opens the job
 * details screen with the recruitment id, or shows a toast and starts nothing when the job is
 * withdrawn. The photo grid test hooks all three tap callbacks and checks the trailing add tile
 * against the photo count.
 */
package com.example.my.baqi.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.my.baqi.AppTestBase;
import com.example.my.baqi.R;
import com.example.my.baqi.bean.AdviceBean;
import com.example.my.baqi.bean.CollectionWork;
import com.example.my.baqi.bean.MyApplyWork;
import com.example.my.baqi.work.WorkParticularActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RowAdaptersTest extends AppTestBase {
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new GridLayoutManager(host, 3));
        list.setAdapter(adapter);
        host.setContentView(list);
        return list;
    }

    private static <T> List<T> rowsOf(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Pops the next started activity, so each call consumes it. It fails unless that activity is
     * the job details screen, and returns the eprecruitid extra as text.
     */
    private String opened() {
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WorkParticularActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("eprecruitid");
    }

    @Test
    public void applicationStatusLabelsAndWithdrawn() throws Exception {
        // Shared tail for every application row. ap_educationRequire 2 is expected to show as 本科
        // in the information line.
        String row = ",ap_jobTypeName:'服务员',ap_salary:'20元/时',ap_educationRequire:'2',ap_townName:'杭州市',ap_districtName:'西湖区',"
                + "ap_jobExperience:'不限',ap_recruitUserNum:'5',cpName:'一号公司',eprecruitid:6";
        StringBuilder json = new StringBuilder("[");
        // applyStatus values -1, 1, 2, 3 and 4 map in order to the five labels checked below. A
        // sixth row with status 1 and ep_hiddenStatus 1 is a withdrawn job.
        for (int status : new int[]{-1, 1, 2, 3, 4}) {
            json.append("{applyStatus:").append(status).append(row).append("},");
        }
        json.append("{applyStatus:1,ep_hiddenStatus:1").append(row).append("}]");
        RecyclerView list = show(new EnrolAdapter(host, rowsOf(json.toString(), new TypeToken<List<MyApplyWork.DataBean>>() {
        }.getType())));
        String[] labels = {"待审核", "已浏览", "已通过", "未录取", "邀请面试"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals("企业审核状态：", text(row(list, i), R.id.tv_state));
            assertEquals(labels[i], text(row(list, i), R.id.tv_audit_state));
        }
        View first = row(list, 0);
        assertEquals("服务员", text(first, R.id.tv_work_name));
        // The information line joins city, district, experience, education and head count with " |
        // ", and appends 人 to the count.
        assertEquals("杭州市 | 西湖区 | 不限 | 本科 | 5人", text(first, R.id.tv_information));
        tap(first.findViewById(R.id.ll_to));
        assertEquals("6", opened());
        // Tapping the withdrawn row shows a toast and starts nothing, so the started queue is left
        // empty.
        tap(row(list, 5).findViewById(R.id.ll_to));
        assertEquals("该招聘已被撤销", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void savedJobsShowWithdrawnOnes() throws Exception {
        // Every saved job shares this tail, which also closes the object. The rows differ only in
        // ep_eprecruitid and ep_hiddenStatus.
        String row = ",col_jobTypeName:'收银员',col_salary:'面议',col_educationRequire:'-1',eprecruitid:9}";
        RecyclerView list = show(new CollectionAdapter(host, rowsOf("[{ep_eprecruitid:9" + row + ",{ep_eprecruitid:0" + row
                + ",{ep_eprecruitid:9,ep_hiddenStatus:1" + row + "]", new TypeToken<List<CollectionWork.DataBean>>() {
        }.getType())));
        assertEquals("招聘信息状态：", text(row(list, 0), R.id.tv_state));
        assertEquals("正常", text(row(list, 0), R.id.tv_audit_state));
        // Both an ep_eprecruitid of 0 and an ep_hiddenStatus of 1 show as withdrawn.
        assertEquals("已撤销", text(row(list, 1), R.id.tv_audit_state));
        assertEquals("已撤销", text(row(list, 2), R.id.tv_audit_state));
        tap(row(list, 0).findViewById(R.id.ll_to));
        assertEquals("9", opened());
        tap(row(list, 1).findViewById(R.id.ll_to));
        assertEquals("该招聘已被撤销", ShadowToast.getTextOfLatestToast());
        // Neither withdrawn tap pushed an activity onto the started queue, so this single
        // assertNull covers both of them.
        tap(row(list, 2).findViewById(R.id.ll_to));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void feedbackRow() {
        // Calendar months count from zero, so month 2, day 7 at 9:05 is expected as "03月07日
        // 09:05". The time is built in the default time zone.
        long date = new GregorianCalendar(2025, 2, 7, 9, 5).getTimeInMillis();
        RecyclerView list = show(new FeedbackAdapter(host, rowsOf("[{nickname:'李明',content:'希望多些兼职',feedbackDate:" + date + "}]",
                new TypeToken<List<AdviceBean.DataBean>>() {
                }.getType())));
        // The name and the content are joined with a colon.
        assertEquals("李明:希望多些兼职", text(row(list, 0), R.id.tv_pl));
        assertEquals("03月07日 09:05", text(row(list, 0), R.id.tv_time));
    }

    @Test
    public void photoGridAddTileBelowNine() throws Exception {
        // With eight photos the grid adds one more tile for adding photos, so it has 9 rows and
        // the add tile comes last.
        List<String> photos = new ArrayList<>(Collections.nCopies(8, "/sdcard/Pictures/a.jpg"));
        ImageViewAdapter adapter = new ImageViewAdapter(host, photos);
        List<String> taps = new ArrayList<>();
        adapter.addOnclick(new ImageViewAdapter.OnClick() {
            public void setaddOnClick(View view) {
                taps.add("add");
            }

            public void setcancelOnClick(View view, int position) {
                taps.add("cancel " + position);
            }

            public void setlookOnClick(View view, int position) {
                taps.add("look " + position);
            }
        });
        RecyclerView list = show(adapter);
        assertEquals(9, rows(list));
        assertTrue(shown(row(list, 0), R.id.fl) && !shown(row(list, 0), R.id.iv_add_photo));
        View add = row(list, 8);
        assertTrue(shown(add, R.id.iv_add_photo) && !shown(add, R.id.fl));
        tap(add.findViewById(R.id.iv_add_photo));
        tap(row(list, 2).findViewById(R.id.iv_photo));
        tap(row(list, 3).findViewById(R.id.iv_cancel));
        assertEquals(Arrays.asList("add", "look 2", "cancel 3"), taps);
        // A ninth photo fills the grid, so the add tile is gone: the row count stays 9 and the
        // last row is a photo.
        photos.add("/sdcard/Pictures/b.jpg");
        adapter.notifyDataSetChanged();
        assertEquals(9, rows(list));
        assertTrue(shown(row(list, 8), R.id.fl) && !shown(row(list, 8), R.id.iv_add_photo));
    }
}
