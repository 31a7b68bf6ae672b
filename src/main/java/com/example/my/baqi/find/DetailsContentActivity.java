/*
 * Shows one post identified by the talkroomid extra. getTalkroom fetches the post, and showContent
 * fills the header, image grid or video thumbnail, and counters. getFirstComment pages first-level
 * comments into a list shared with FindFriAppraiseAdapter. Pull-down resets to page 1, clears the
 * list and reloads both, while pull-up waits a second and then fetches and appends the next page.
 * Either request answering code 2004 clears the stored session and restarts at login.
 */
package com.example.my.baqi.find;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.my.baqi.BaseActivity;
import com.example.my.baqi.MyApplication;
import com.example.my.baqi.R;
import com.example.my.baqi.adapter.FindFriAppraiseAdapter;
import com.example.my.baqi.adapter.PhotoAdapter;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.FindContentBean;
import com.example.my.baqi.bean.FindFriCommentBean;
import com.example.my.baqi.mine.LoginActivity;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.utils.MySharedPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 说说详情：内容和一级评论
 */
public class DetailsContentActivity extends BaseActivity {
    ImageView ivHeader, ivVideo;
    TextView tvName, tvTime, tvContent, tvCountnumber, tvZan, tvPlnumber;
    RecyclerView recyclerView, rvComment;
    RelativeLayout rlVideo;
    SwipyRefreshLayout srl;
    String talkroomid;
    /**
     * Last comment page requested; it starts at 1, only pull-up raises it, and pull-down resets
     * it.
     */
    int page = 1;
    /**
     * The same list object the adapter holds. It is cleared and appended to in place, never
     * replaced, so notifyDataSetChanged reflects the changes.
     */
    List<FindFriCommentBean.DataBean> data = new ArrayList<>();
    FindFriAppraiseAdapter findFriAppraiseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_content);
        RelativeLayout rlTop = findViewById(R.id.rl_top);
        TextView tvTitle = findViewById(R.id.tv_title);
        ivHeader = findViewById(R.id.iv_header);
        ivVideo = findViewById(R.id.iv_video);
        tvName = findViewById(R.id.tv_name);
        tvTime = findViewById(R.id.tv_time);
        tvContent = findViewById(R.id.tv_content);
        tvCountnumber = findViewById(R.id.tv_countnumber);
        tvZan = findViewById(R.id.tv_zan);
        tvPlnumber = findViewById(R.id.tv_plnumber);
        recyclerView = findViewById(R.id.recyclerView);
        rvComment = findViewById(R.id.rv_comment);
        rlVideo = findViewById(R.id.rl_video);
        srl = findViewById(R.id.srl);
        rlTop.setBackgroundColor(0xff06c1ae);
        tvTitle.setText("详情");
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    finish();
                }
            }
        });
        // Read once as a String extra and reused by both requests.
        talkroomid = getIntent().getStringExtra("talkroomid");
        rvComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        findFriAppraiseAdapter = new FindFriAppraiseAdapter(this, data);
        rvComment.setAdapter(findFriAppraiseAdapter);
        srl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // TOP is the pull-down gesture, which restarts from page 1.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page = 1;
                    // Emptied before reloading, so the fresh page 1 is not appended after the old
                    // rows.
                    data.clear();
                    getTalkroom();
                    getFirstComment(page);
                    // The spinner is hidden after a fixed one second, not when the requests
                    // finish.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            srl.setRefreshing(false);
                        }
                    }, 1000);
                } else {
                    // Pull-up: after one second the spinner stops and the page number rises by one
                    // before fetching, e.g. from page 1 the request asks for currentPage 2.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            srl.setRefreshing(false);
                            page++;
                            getFirstComment(page);
                        }
                    }, 1000);
                }
            }
        });
        // Initial load: the post content and comment page 1.
        getTalkroom();
        getFirstComment(page);
    }

    //说说内容
    private void getTalkroom() {
        Map<String, String> map = new HashMap<>();
        map.put("talkroomid", talkroomid);
        map.put("token", MySharedPreferences.get("token", "", this));
        OkHttpUtils.post().url(AppUrl.gettalkroom).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(DetailsContentActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    FindContentBean findContentBean = new Gson().fromJson(response, new TypeToken<FindContentBean>() {
                    }.getType());
                    // 1000 shows the post, 2000 shows the server's message and 2004 forces
                    // re-login; other codes do nothing.
                    switch (findContentBean.getCode()) {
                        case 1000:
                            showContent(findContentBean.getData());
                            break;
                        case 2000:
                            Toast.makeText(DetailsContentActivity.this, findContentBean.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                        case 2004:
                            loginAgain();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showContent(FindContentBean.DataBean bean) {
        Glide.with(this)
                .load(AppUrl.HEADZIP + bean.getHead_Type() + "/zip/" + bean.getHead_SavePath() + "/" + bean.getHead_fileSaveName())
                .apply(new RequestOptions().error(R.mipmap.icon_header_default).circleCrop())
                .into(ivHeader);
        tvName.setText(bean.getNickname());
        tvTime.setText(new SimpleDateFormat("MM-dd HH:mm").format(bean.getPublishDate()));
        tvContent.setText(bean.getContent());
        // Both media areas start hidden, and only the one matching talkroomType is shown, so any
        // type other than 1 or 2 shows neither.
        rlVideo.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        //图片：一两张两列，三张或多于四张三列，四张两列
        if (bean.getTalkroomType() == 1) {
            recyclerView.setVisibility(View.VISIBLE);
            // The three comma-separated strings are parallel, and entry i of each forms image URL
            // i. The count comes from the type string, so the other two need at least as many
            // entries.
            String[] imgtype = bean.getImgfiletypes().split(",");
            String[] imgpath = bean.getImgsavepaths().split(",");
            String[] imgname = bean.getImgsavenames().split(",");
            int num = imgtype.length;
            List<String> path = new ArrayList<>();
            for (int i = 0; i < num; i++) {
                path.add(AppUrl.FINDCONTENT + imgtype[i] + "/zip/" + imgpath[i] + "/" + imgname[i]);
            }
            // 4 images give mode 4 (2 columns), 1–2 give mode 1 (2 columns), and 3 or 5+ give mode
            // 3 (3 columns), e.g. 5 images give a 3-column grid of 2 rows.
            int mode = num == 4 ? 4 : (num < 3 ? 1 : 3);
            recyclerView.setLayoutManager(new GridLayoutManager(this, mode == 3 ? 3 : 2, GridLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(new PhotoAdapter(this, mode, path));
        }
        //视频：缩略图为视频文件名换成.jpg
        if (bean.getTalkroomType() == 2) {
            rlVideo.setVisibility(View.VISIBLE);
            // Splitting on an escaped literal dot and keeping part 0 swaps the extension, e.g.
            // clip.mp4 becomes clip.jpg; a name with several dots keeps only the text before the
            // first one.
            String[] p = bean.getVideosavenames().split("\\.");
            Glide.with(this)
                    .load(AppUrl.VIDEONOMAL + bean.getVideofiletypes() + "/nomal/" + bean.getVideosavepaths() + "/" + p[0] + ".jpg")
                    .into(ivVideo);
        }
        // Integer division truncates: 999 shows 999阅读, 1500 shows 1千阅读, and 25000 shows 2万阅读.
        int read = bean.getReadNum();
        if (read < 1000) {
            tvCountnumber.setText(read + "阅读");
        } else if (read < 10000) {
            tvCountnumber.setText(read / 1000 + "千阅读");
        } else {
            tvCountnumber.setText(read / 10000 + "万阅读");
        }
        tvZan.setText("赞 " + bean.getTrClickPraiseNum());
        tvPlnumber.setText("评论 " + bean.getCommentNum());
    }

    //一级评论列表
    public void getFirstComment(int currentPage) {
        Map<String, String> map = new HashMap<>();
        map.put("talkroomid", talkroomid);
        map.put("pageSize", "10");
        map.put("currentPage", currentPage + "");
        OkHttpUtils.post().url(AppUrl.getFirstComment).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(DetailsContentActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    FindFriCommentBean findFriCommentBean = new Gson().fromJson(response, new TypeToken<FindFriCommentBean>() {
                    }.getType());
                    switch (findFriCommentBean.getCode()) {
                        case 1000:
                            // Appending instead of replacing is what lets pull-up pages
                            // accumulate; a null data list makes addAll throw, which the catch
                            // below swallows.
                            data.addAll(findFriCommentBean.getData());
                            findFriAppraiseAdapter.notifyDataSetChanged();
                            break;
                        case 2000:
                            Toast.makeText(DetailsContentActivity.this, findFriCommentBean.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                        case 2004:
                            loginAgain();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //登录过期
    private void loginAgain() {
        MyApplication.delete(MySharedPreferences.get("sysuserid", "", this));
        MySharedPreferences.save("token", "", this);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
