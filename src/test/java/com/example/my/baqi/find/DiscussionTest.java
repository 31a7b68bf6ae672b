/*
 * Drives the post details screen and the second-level reply screen against the stub server's
 * seeded posts and comments. details opens a post by id and waits for both its comments and its
 * author, since replies arrive on OkHttp threads. The main test follows a comment into its
 * replies, sends a reply, likes it and rebinds the liked row to another reply. It then points the
 * reply list address at an unreachable port to see what a failed reload does to the list. The
 * signed-out test checks that liking and replying ask the user to sign in instead.
 */
package com.example.my.baqi.find;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.my.baqi.AppTestBase;
import com.example.my.baqi.R;
import com.example.my.baqi.adapter.FindSecAppraiseAdapter;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.mine.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DiscussionTest extends AppTestBase {
    @Test
    public void postCommentsReplyAndLike() throws Exception {
        signIn("13800000003");
        DetailsContentActivity details = details("1");
        RecyclerView comments = details.findViewById(R.id.rv_comment);
        assertEquals("张经理", text(details, R.id.tv_name));
        assertTrue(text(details, R.id.tv_content).startsWith("今天带新同事去西湖边团建"));
        assertEquals(2, rows(details.findViewById(R.id.recyclerView)));
        assertEquals("评论 2", text(details, R.id.tv_plnumber));
        assertEquals("赞 2", text(details, R.id.tv_zan));
        assertEquals("1千阅读", text(details, R.id.tv_countnumber));
        assertEquals("羡慕，我们公司从来不团建。", text(row(comments, 0), R.id.tv_content));
        View first = row(comments, 1);
        assertEquals("九溪烟树很适合，徒步加喝茶。", text(first, R.id.tv_content));
        // The reply count is read from the comment row's label, so "3条回复" would give 3. The test
        // therefore follows whatever the stub server has seeded.
        int replies = Integer.parseInt(text(first, R.id.tv_approise_count).replace("条回复", ""));
        tap(first.findViewById(R.id.go_to));

        // The reply screen is started by the details activity, and the test builds it by hand from
        // the captured intent.
        Intent started = shadowOf(details).getNextStartedActivity();
        TwoAppariseActivity two = Robolectric.buildActivity(TwoAppariseActivity.class, started).setup().get();
        assertEquals(replies + "条回复", text(two, R.id.title_text));
        assertEquals("九溪烟树很适合，徒步加喝茶。", text(two, R.id.tv_content));
        // Replies load asynchronously, while the title already shows the count passed in the
        // intent.
        waitFor(() -> rows(list(two)) == replies);
        ((EditText) two.findViewById(R.id.et_pl)).setText("周末一起去");
        two.findViewById(R.id.tv_yes_send).performClick();
        // The new reply is expected as row 0, at the top of the list.
        waitFor(() -> rows(list(two)) == replies + 1);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        View mine = row(list(two), 0);
        assertEquals("周末一起去", text(mine, R.id.tv_content));
        assertEquals("李明", text(mine, R.id.tv_name));
        assertEquals("0", text(mine, R.id.tv_zan));
        tap(mine.findViewById(R.id.ll_zan));
        waitFor(() -> "1".equals(text(mine, R.id.tv_zan)));
        // The liked row, bound to another reply, shows that reply's count in the unliked look.
        two.findSecAppraiseAdapter.bindViewHolder((FindSecAppraiseAdapter.ViewHolder) list(two).getChildViewHolder(mine), 1);
        assertEquals(two.data.get(1).getTrSecClickPraiseNum() + "", text(mine, R.id.tv_zan));
        assertEquals(R.mipmap.icon_appriase_nozan, shadowOf(((ImageView) mine.findViewById(R.id.iv_zan)).getDrawable()).getCreatedFromResId());
        // The color of an unliked count, checked as this exact ARGB value.
        assertEquals(0xff9EA7B7, ((TextView) mine.findViewById(R.id.tv_zan)).getCurrentTextColor());
        // A reply whose reload fails tells the list that its rows are gone.
        int[] changes = changes(list(two));
        String old = AppUrl.listcommentsecondcls;
        // Nothing is expected to listen on port 1, so the reload fails. The field is static and is
        // restored in finally so that later tests reach the stub server again.
        AppUrl.listcommentsecondcls = "http://127.0.0.1:1/";
        try {
            ((EditText) two.findViewById(R.id.et_pl)).setText("再约");
            tap(two.findViewById(R.id.tv_yes_send));
            waitForToast("请检查你的网络，或稍后再试0.0");
        } finally {
            AppUrl.listcommentsecondcls = old;
        }
        assertEquals(1, changes[0]);
    }

    @Test
    public void textPostHasNoMedia() throws Exception {
        DetailsContentActivity details = details("3");
        assertEquals(View.GONE, details.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.rl_video).getVisibility());
        assertEquals("1万阅读", text(details, R.id.tv_countnumber));
        assertEquals("建议先全职积累经验，兼职可以当作补充。", text(row(details.findViewById(R.id.rv_comment), 0), R.id.tv_content));
    }

    @Test
    public void signedOutReplyAndLikeAskToSignIn() throws Exception {
        // No signIn call here, so the screen runs signed out; the reply count extra is passed as a
        // string.
        Intent open = new Intent(context, TwoAppariseActivity.class).putExtra("firstcommentid", "3").putExtra("seccommentnum", "1");
        TwoAppariseActivity two = Robolectric.buildActivity(TwoAppariseActivity.class, open).setup().get();
        waitFor(() -> rows(list(two)) > 0);
        tap(row(list(two), 0).findViewById(R.id.ll_zan));
        assertEquals("请登录后点赞", ShadowToast.getTextOfLatestToast());
        ((EditText) two.findViewById(R.id.et_pl)).setText("没登录");
        two.findViewById(R.id.tv_yes_send).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming the dialog starts the login screen for a result, which is read from the
        // started-for-result queue.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(two).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    private DetailsContentActivity details(String talkroomid) throws Exception {
        Intent open = new Intent(context, DetailsContentActivity.class).putExtra("talkroomid", talkroomid);
        DetailsContentActivity details = Robolectric.buildActivity(DetailsContentActivity.class, open).setup().get();
        // Waits for both the comment list and the author name, so that assertions on either do not
        // race the replies.
        waitFor(() -> rows(details.findViewById(R.id.rv_comment)) > 0 && !text(details, R.id.tv_name).isEmpty());
        return details;
    }
}
