/*
 * Exercises the feed, collection, history and related-message list adapters by binding them to a
 * plain Activity under Robolectric and reading back the row views. post builds each post as a
 * lenient JSON string and posts parses the strings with Gson into beans. show wraps an adapter in
 * a vertical list, and the base class's row lays that list out to get one row's view. Like and
 * share tests go through tap, which sleeps past the double-click guard. The like tests sign in
 * against the stub server, so any tap that reaches the network is only checked once waitFor sees
 * the reply applied.
 */
package com.example.my.baqi.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.my.baqi.AppTestBase;
import com.example.my.baqi.R;
import com.example.my.baqi.bean.FindBean;
import com.example.my.baqi.bean.RelatedMineBean;
import com.example.my.baqi.find.DetailsContentActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zzti.fengyongge.imagepicker.PhotoPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FindAdaptersTest extends AppTestBase {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own host activity
     * and its own queue of started activities.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Each call replaces the host's content with a new list, so only the latest adapter is
     * attached, and row() can then measure that list to make its rows exist.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        return list;
    }

    // One feed post as JSON: type 1 with pics pictures, 2 video, 3 text.
    private static String post(int id, int type, int reads, int pics, String content) {
        // Joins pics copies of one name with commas, so pics 2 gives "p.jpg,p.jpg". The same
        // string fills the type, path and name fields so that they line up one to one.
        String img = String.join(",", Collections.nCopies(pics, "p.jpg"));
        // Single-quoted keys and values depend on Gson's lenient parsing, so content must not
        // contain a quote. Comment and like counts are fixed at 4 and 7 for every post.
        return "{talkroomid:" + id + ",talkroomType:" + type + ",readNum:" + reads + ",content:'" + content
                + "',nickname:'李明',head_Type:'head',publishDate:0,commentNum:4,trClickPraiseNum:7,imgfiletypes:'" + img
                + "',imgsavepaths:'" + img + "',imgsavenames:'" + img + "',videofiletypes:'video',videosavepaths:'d',videosavenames:'v.mp4'}";
    }

    private static List<FindBean.DataBean> posts(String... json) {
        // The anonymous TypeToken subclass keeps the generic list type, so Gson builds
        // FindBean.DataBean elements rather than maps.
        return new Gson().fromJson("[" + String.join(",", json) + "]", new TypeToken<List<FindBean.DataBean>>() {
        }.getType());
    }

    @Test
    public void feedRowsByTypeWithCounts() {
        // 80 characters is past the feed's cut, so the row is expected to show the first 75
        // followed by "...展开".
        String longText = String.join("", Collections.nCopies(80, "字"));
        // Rows 0 to 5 are: a two-picture post, a video post, a long text post, a text post at
        // exactly 10000 reads, and three-picture and four-picture posts that check the grid's
        // column count.
        RecyclerView list = show(new FindAdapter(host, posts(post(1, 1, 999, 2, "两张图"), post(2, 2, 1000, 0, "视频"),
                post(3, 3, 9999, 0, longText), post(3, 3, 10000, 0, "文字"), post(1, 1, 0, 3, "三张"), post(1, 1, 0, 4, "四张"))));
        View pictures = row(list, 0), video = row(list, 1), text = row(list, 2);
        assertEquals("两张图", text(pictures, R.id.tv_content));
        assertEquals("李明", text(pictures, R.id.tv_name));
        assertTrue(shown(pictures, R.id.recyclerView) && !shown(pictures, R.id.rl_video));
        RecyclerView grid = pictures.findViewById(R.id.recyclerView);
        // The column count follows the picture total: 2 pictures and 4 pictures give 2 columns,
        // and 3 pictures give 3.
        assertEquals(2, rows(grid));
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, ((GridLayoutManager) ((RecyclerView) row(list, 4).findViewById(R.id.recyclerView)).getLayoutManager()).getSpanCount());
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) row(list, 5).findViewById(R.id.recyclerView)).getLayoutManager()).getSpanCount());
        assertTrue(shown(video, R.id.rl_video) && !shown(video, R.id.recyclerView));
        assertFalse(shown(text, R.id.rl_video) || shown(text, R.id.recyclerView));
        assertEquals(String.join("", Collections.nCopies(75, "字")) + "...展开", text(text, R.id.tv_content));
        // Read counts: 999 stays as it is and 1000 becomes 1千. 9999 becomes 9千, so thousands are
        // cut down rather than rounded, and 10000 becomes 1万.
        assertEquals("999阅读", text(pictures, R.id.tv_countnumber));
        assertEquals("1千阅读", text(video, R.id.tv_countnumber));
        assertEquals("9千阅读", text(text, R.id.tv_countnumber));
        assertEquals("1万阅读", text(row(list, 3), R.id.tv_countnumber));
        assertEquals("4", text(pictures, R.id.tv_plnumber));
        assertEquals("7", text(pictures, R.id.tv_zan));
    }

    @Test
    public void likeNeedsSignInThenCountsUp() throws Exception {
        // No sign-in has happened yet in this test, so the first tap only shows a toast and leaves
        // the count at the post's 7.
        View row = row(show(new FindAdapter(host, posts(post(2, 3, 5, 0, "点赞")))), 0);
        tap(row.findViewById(R.id.ll_zan));
        assertEquals("请登录后点赞", ShadowToast.getTextOfLatestToast());
        assertEquals("7", text(row, R.id.tv_zan));
        signIn("13800000002");
        tap(row.findViewById(R.id.ll_zan));
        // The second like goes to the stub server. The count changes only after the reply returns
        // on OkHttp's thread and the main looper runs, so waitFor polls instead of asserting at
        // once.
        waitFor(() -> "8".equals(text(row, R.id.tv_zan)));
    }

    // A like stays with its post: a row bound to another post before the reply shows that post's count, unliked,
    // and the liked post shows its new count and red heart whenever its row is bound again.
    @Test
    public void likeStaysWithItsPostWhenRowsAreReused() throws Exception {
        // The feed adapter and the collection adapter each run the same reuse check, each after
        // signing in with a different number.
        signIn("13800000003");
        likeThenReuse(new FindAdapter(host, posts(post(2, 3, 5, 0, "点赞"), post(3, 3, 5, 0, "别的"))));
        signIn("13800000004");
        likeThenReuse(new FindMyCollectionAdapter(host, posts(post(2, 3, 5, 0, "点赞"), post(3, 3, 5, 0, "别的"))));
    }

    private <VH extends RecyclerView.ViewHolder> void likeThenReuse(RecyclerView.Adapter<VH> adapter) throws Exception {
        RecyclerView list = show(adapter);
        View row = row(list, 0);
        // The cast holds because the holder comes from this adapter's own list. Keeping the holder
        // lets the test rebind the same row view to other positions by hand.
        @SuppressWarnings("unchecked") VH holder = (VH) list.getChildViewHolder(row);
        tap(row.findViewById(R.id.ll_zan));
        // Rebinding the row to the other post right after the tap, before the reply arrives, is
        // the reuse case: the reply must update the liked post's data, not whatever the row now
        // shows.
        adapter.bindViewHolder(holder, 1);
        // tv_animation becoming visible on the row is taken as the sign that the like reply has
        // been handled.
        waitFor(() -> shown(row, R.id.tv_animation));
        // The row is still bound to the other post, so it shows that post's own 7, with no liked
        // heart and no red.
        assertEquals("7", likes(row));
        adapter.bindViewHolder(holder, 0);
        // Bound back to the liked post, the row shows 8, the liked heart and red text.
        assertEquals("8 心 红", likes(row));
        adapter.bindViewHolder(holder, 1);
        assertEquals("7", likes(row));
    }

    // The like count as shown, then " 心" if the heart is the liked one and " 红" if the count is red.
    private static String likes(View row) {
        TextView count = row.findViewById(R.id.tv_zan);
        // getCreatedFromResId gives the resource the drawable was loaded from, so the heart can be
        // compared with R.mipmap ids.
        int heart = shadowOf(((ImageView) row.findViewById(R.id.iv_zan)).getDrawable()).getCreatedFromResId();
        return count.getText() + (heart == R.mipmap.icon_appriase_zan ? " 心" : "") + (count.getCurrentTextColor() == Color.RED ? " 红" : "");
    }

    @Test
    public void rowOpensDetailsAndAvatar() throws Exception {
        View row = row(show(new FindAdapter(host, posts(post(3, 3, 5, 0, "分享我")))), 0);
        // Tapping the row body starts the details screen and passes the post id as a string extra.
        tap(row.findViewById(R.id.go_to));
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(DetailsContentActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("talkroomid"));
        row.findViewById(R.id.iv_header).performClick();
        assertEquals(PhotoPreviewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareByPlatform() throws Exception {
        FindAdapter adapter = new FindAdapter(host, posts(post(3, 3, 5, 0, "分享我")));
        View row = row(show(adapter), 0);
        // Each platform is checked through the text handed to the system chooser. The first button
        // puts "同行" before the content and the second puts only the content; both end with a link
        // ending in the post id and ".do".
        assertTrue(shared(adapter, row, R.id.ll_pop_wx).matches("同行\n分享我\n.*3\\.do"));
        assertTrue(shared(adapter, row, R.id.ll_pop_pyq).matches("分享我\n.*3\\.do"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the share popup, picks a platform, and returns the text of the send intent. The popup
     * must close once a platform is chosen.
     */
    private String shared(FindAdapter adapter, View row, int platform) throws Exception {
        tap(row.findViewById(R.id.ll_share));
        assertTrue(adapter.pop.isShowing());
        tap(adapter.pop.getContentView().findViewById(platform));
        assertFalse(adapter.pop.isShowing());
        Intent chooser = shadowOf(host).getNextStartedActivity();
        // The chooser intent carries the actual send intent under EXTRA_INTENT.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    // The collection and history lists differ from the feed only in handing a long press to their caller.
    @Test
    public void myListsHandLongPressToCaller() {
        // Positions passed to the long-press callbacks collect here, so the final list also checks
        // that each adapter reports the pressed row's own position.
        List<Integer> pressed = new ArrayList<>();
        FindMyCollectionAdapter collection = new FindMyCollectionAdapter(host, posts(post(1, 3, 5, 0, "收藏")));
        collection.OnLongClick((view, position) -> pressed.add(position));
        // performLongClick returns true only when a listener consumed the press.
        assertTrue(row(show(collection), 0).findViewById(R.id.go_to).performLongClick());
        FindMyHistoryAdapter history = new FindMyHistoryAdapter(host, posts(post(1, 3, 5, 0, "我发的"), post(2, 3, 5, 0, "第二条")));
        history.OnLongClick((view, position) -> pressed.add(position));
        assertTrue(row(show(history), 1).findViewById(R.id.go_to).performLongClick());
        assertEquals(Arrays.asList(0, 1), pressed);
    }

    @Test
    public void relatedRowsByType() {
        // Four items: rtType 1 with original text and no extra likes; rtType 1 with 3 likes and an
        // image; rtType 2, a comment on a video; rtType 4, a reply to a topic.
        List<RelatedMineBean.DataBean> items = new Gson().fromJson("[{rtType:1,rtClickPraiseNum:0,originalContents:'原帖'},"
                + "{rtType:1,rtClickPraiseNum:3,originalContents:'',imgfiletypes:'img',imgsavepaths:'d',imgsavenames:'a.jpg'},"
                + "{rtType:2,rtContent:'我的评论',originalContents:'',imgfiletypes:'video',imgsavepaths:'d',imgsavenames:'v.mp4'},"
                + "{rtType:4,rtContent:'回复',originalContents:'原话题'}]", new TypeToken<List<RelatedMineBean.DataBean>>() {
        }.getType());
        RecyclerView list = show(new RelatredAdapter(host, items));
        View text = row(list, 0), liked = row(list, 1), comment = row(list, 2), reply = row(list, 3);
        assertEquals("原帖", text(text, R.id.tv_content));
        assertTrue(shown(text, R.id.iv_zan) && !shown(text, R.id.tv_more_zan) && !shown(text, R.id.iv_content));
        // rtClickPraiseNum 3 shows as "还有3人点赞". When an image is present, the image takes the
        // place of the original text.
        assertEquals("还有3人点赞", text(liked, R.id.tv_more_zan));
        assertTrue(shown(liked, R.id.tv_more_zan) && shown(liked, R.id.iv_content) && !shown(liked, R.id.tv_content));
        assertEquals("我的评论", text(comment, R.id.tv_new_pl));
        assertTrue(shown(comment, R.id.iv_content) && !shown(comment, R.id.iv_zan) && !shown(comment, R.id.tv_content));
        assertEquals("回复", text(reply, R.id.tv_new_pl));
        assertEquals("原话题", text(reply, R.id.tv_content));
        assertFalse(shown(reply, R.id.iv_zan) || shown(reply, R.id.iv_content));
    }
}
