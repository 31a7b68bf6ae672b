/*
 * Covers a company's reviews screen: reaching it from a job posting through the company page,
 * writing a review that shows first, liking it, and paging. write sends a review and waits for it
 * at the top. open builds a fresh screen and waits for its first rows. Rows and likes written here
 * stay on the server, so later opens in the same test see them.
 */
package com.example.my.baqi.work;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.my.baqi.AppTestBase;
import com.example.my.baqi.R;
import com.example.my.baqi.appconfig.AppUrl;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CompanyAppraiseTest extends AppTestBase {

    /**
     * Waits for at least one row, so callers can read the list at once.
     */
    private CompanyAppraiseActivity open() throws Exception {
        Intent intent = new Intent(context, CompanyAppraiseActivity.class).putExtra("companyId", "1");
        CompanyAppraiseActivity a = Robolectric.buildActivity(CompanyAppraiseActivity.class, intent).setup().get();
        waitFor(() -> rows(list(a)) > 0);
        return a;
    }

    private void write(CompanyAppraiseActivity a, String content) throws Exception {
        tap(a.findViewById(R.id.tv_bottom_say));
        ((EditText) a.findViewById(R.id.et_pl)).setText(content);
        tap(a.findViewById(R.id.tv_yes_send));
        // The new review is expected first in the list, and waiting for its text there also orders
        // later row reads after the reply.
        waitFor(() -> content.equals(text(row(list(a), 0), R.id.tv_content)));
    }

    @Test
    public void companyPageFromPostingOpensItsReviews() throws Exception {
        signIn("13800000004");
        Intent intent = new Intent(context, WorkParticularActivity.class).putExtra("eprecruitid", "1");
        WorkParticularActivity job = Robolectric.buildActivity(WorkParticularActivity.class, intent).setup().get();
        // The introduction tap needs the posting to be loaded, shown by a non-empty company name.
        waitFor(() -> !text(job, R.id.tv_company_name).isEmpty());
        tap(job.findViewById(R.id.ll_introduction));
        CompanyIntroductionActivity company = Robolectric.buildActivity(CompanyIntroductionActivity.class,
                shadowOf(job).getNextStartedActivity()).setup().get();
        assertEquals("杭州云帆网络科技有限公司", text(company, R.id.tv_company_name));
        assertEquals("浙江省杭州市西湖区文三路478号华星时代广场8楼", text(company, R.id.tv_company_adress));
        tap(company.findViewById(R.id.ll_to_appraise));
        CompanyAppraiseActivity a = Robolectric.buildActivity(CompanyAppraiseActivity.class,
                shadowOf(company).getNextStartedActivity()).setup().get();
        waitFor(() -> rows(list(a)) > 0);
    }

    @Test
    public void writtenReviewShowsOnTopAndLikeRaisesCount() throws Exception {
        signIn("13800000004");
        CompanyAppraiseActivity a = open();
        int before = rows(list(a));
        write(a, "同事友好，培训到位。");
        assertEquals(before + 1, rows(list(a)));
        View top = row(list(a), 0);
        assertEquals("王芳", text(top, R.id.tv_name));
        // A new review starts with no likes.
        assertEquals("0", text(top, R.id.tv_zan));
        tap(top.findViewById(R.id.ll_zan));
        waitFor(() -> "1".equals(text(row(list(a), 0), R.id.tv_zan)));
        // the like stays when the row is bound again
        list(a).getAdapter().notifyDataSetChanged();
        assertEquals("1", text(row(list(a), 0), R.id.tv_zan));
        // A freshly opened screen reloads from the server, so the like and the new review must
        // have been stored there.
        View again = row(list(open()), 0);
        assertEquals("同事友好，培训到位。", text(again, R.id.tv_content));
        assertEquals("1", text(again, R.id.tv_zan));
    }

    @Test
    public void pullUpAppendsNextPage() throws Exception {
        signIn("13800000004");
        CompanyAppraiseActivity a = open();
        // Writes reviews until at least 11 exist: with 3 rows shown it writes "评价3" through
        // "评价10", eight reviews, 11 in all.
        for (int n = rows(list(a)); n <= 10; n++) {
            write(a, "评价" + n);
        }
        CompanyAppraiseActivity b = open();
        // The first page holds 10 reviews even with more stored.
        assertEquals(10, rows(list(b)));
        ((SwipyRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(b.findViewById(R.id.srl), "mListener"))
                .onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        // The pull waits about a second before its request, so the looper is moved past that
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> rows(list(b)) > 10);
        // a pull from the top whose request fails tells the list that its rows are gone
        int[] changes = changes(list(b));
        String old = AppUrl.lookcomment;
        // Port 1 on the local host refuses connections, so the request fails at once.
        AppUrl.lookcomment = "http://127.0.0.1:1/api/comment/list.do";
        try {
            ((SwipyRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(b.findViewById(R.id.srl), "mListener"))
                    .onRefresh(SwipyRefreshLayoutDirection.TOP);
            waitForToast("请检查你的网络，或稍后再试0.0");
        } finally {
            AppUrl.lookcomment = old;
        }
        // Exactly one change notice is counted while the rows are dropped.
        assertEquals(1, changes[0]);
    }
}
