/*
 * Shows one first-level comment, taken from Intent extras, above a paged list of its replies, and
 * lets a logged-in user post a new reply. onCreate fills the header, loads page 1 and sets up the
 * input watcher and pull-to-load. Each later page is appended to the shared data list that the
 * adapter displays. Sending checks the stored token: an empty token opens the login dialog, and
 * any other token posts the reply. A successful post clears the list and reloads from page 1. Both
 * requests use firstcommentid, and both failure paths adjust page.
 */
package com.example.my.baqi.find;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.my.baqi.BaseActivity;
import com.example.my.baqi.MyApplication;
import com.example.my.baqi.R;
import com.example.my.baqi.adapter.FindSecAppraiseAdapter;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.FindSecCommentBean;
import com.example.my.baqi.mine.LoginActivity;
import com.example.my.baqi.utils.MySharedPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

//二级评论页面
public class TwoAppariseActivity extends BaseActivity {
    @BindView(R.id.ll_goback)
    LinearLayout llGoback;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SwipyRefreshLayout srl;
    @BindView(R.id.et_pl)
    EditText etPl;
    @BindView(R.id.tv_no_send)
    TextView tvNoSend;
    @BindView(R.id.tv_yes_send)
    TextView tvYesSend;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * Built once in onCreate and shown from OnClick when no token is stored. Its positive button
     * opens LoginActivity for a result with request code 2.
     */
    AlertDialog dialog;
    /**
     * Current page of second-level comments, starting at 1. Each pull from the bottom raises it by
     * one, a failed request sets it back to the page before, and a successful post resets it to 1.
     */
    int page = 1;
    /**
     * This same list instance is handed to the adapter. It is only changed in place and followed
     * by notifyDataSetChanged, so reassigning it would leave the adapter showing the old list.
     */
    List<FindSecCommentBean.DataBean> data = new ArrayList<>();
    FindSecAppraiseAdapter findSecAppraiseAdapter;
    /**
     * Read from the extras in onCreate. It is sent as "fircommentid" when posting a reply and as
     * "firstcommentid" when listing replies.
     */
    String firstcommentid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_apparise);
        // Must follow setContentView so the lookups find the inflated views, and must come before
        // any field below is touched.
        ButterKnife.bind(this);
        // Same colour as the #06c1ae applied to the dialog's positive button.
        ll.setBackgroundColor(0xff06c1ae);
        dialog = new AlertDialog.Builder(this).setTitle("温馨提示！")
                .setMessage("手机账号登录").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivityForResult(new Intent(TwoAppariseActivity.this, LoginActivity.class), 2);
                        overridePendingTransition(R.anim.activity_bottom_top, R.anim.activity_top_bottom);
                    }
                }).create();
        //头部信息赋值
        Glide.with(this)
                .load(getIntent().getStringExtra("headpath"))
                .apply(new RequestOptions()
                        .error(R.mipmap.icon_header_default)
                        .circleCrop()
                ).into(ivHeader);
        tvName.setText(getIntent().getStringExtra("name"));
        tvContent.setText(getIntent().getStringExtra("content"));
        tvTime.setText(getIntent().getStringExtra("time"));
        // Has to be set before getSecComment, because that request puts it in its parameters.
        firstcommentid = getIntent().getStringExtra("firstcommentid");
        titleText.setText(getIntent().getStringExtra("seccommentnum") + "条回复");

        // The request is asynchronous. Its response handler uses findSecAppraiseAdapter, which is
        // assigned further down in this method.
        getSecComment(page);
        //输入框监听，有输入显示发送，没有输入显示空
        etPl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character, including a space, counts as input. tvYesSend, the only one of
                // the two with a click handler, is shown only while the text is non-empty.
                if (s.toString().length() > 0) {
                    tvNoSend.setVisibility(View.GONE);
                    tvYesSend.setVisibility(View.VISIBLE);
                } else {
                    tvNoSend.setVisibility(View.VISIBLE);
                    tvYesSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        LinearLayoutManager lmapprise = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(lmapprise);
        findSecAppraiseAdapter = new FindSecAppraiseAdapter(this, data);
        recyclerView.setAdapter(findSecAppraiseAdapter);

        //刷新监听
        srl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Only pulls from the bottom load more. Other directions are ignored here.
                if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                    // Waits 1000 ms before requesting the next page, then hides the spinner
                    // straight away. The spinner does not wait for the response; if the request
                    // fails, page is set back so the next pull asks for the same page again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page++;
                            getSecComment(page);
                            srl.setRefreshing(false);
                        }
                    }, 1000);

                }
            }
        });
    }

    @OnClick({R.id.ll_goback, R.id.tv_yes_send})
    public void OnClick(View v) {
        // Both bound views come into this one method, and the view id decides which branch runs.
        switch (v.getId()) {
            case R.id.tv_yes_send:
                // An empty stored token is taken as "not logged in".
                if (!MySharedPreferences.get("token", "", this).equals("")) {
                    // Only exactly empty text is rejected, so text made only of spaces is still
                    // posted.
                    if (!etPl.getText().toString().equals("")) {
                        addsecComment(etPl.getText().toString());
                    } else {
                        Toast.makeText(this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    dialog.show();
                    // AlertDialog.getButton returns a button only once the dialog has been shown,
                    // so the colour has to be set after show().
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#06c1ae"));
                }
                break;
            case R.id.ll_goback:
                finish();
                // Uses the same pair of animations as when LoginActivity is opened, so leaving
                // looks the same as entering.
                overridePendingTransition(R.anim.activity_bottom_top, R.anim.activity_top_bottom);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the system back key uses the same exit animation as
        // the back row.
        overridePendingTransition(R.anim.activity_bottom_top, R.anim.activity_top_bottom);
    }

    //发表二级评论
    private void addsecComment(String content) {
        Map<String, String> map = new HashMap<>();
        // The token is read again here rather than passed in from OnClick; it has already been
        // checked non-empty there.
        map.put("token", MySharedPreferences.get("token", "", this));
        map.put("fircommentid", firstcommentid);
        map.put("content", content);
        OkHttpUtils.post()
                .url(AppUrl.addSecComment)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(TwoAppariseActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // Codes other than 1000, 2000 and 2004 are ignored without any
                            // message.
                            switch (code) {
                                case 1000:
                                    Toast.makeText(TwoAppariseActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                                    // The list is emptied and the adapter notified before page 1
                                    // is requested again. The new reply then shows in the order
                                    // the server returns, and nothing is appended twice.
                                    data.clear();
                                    findSecAppraiseAdapter.notifyDataSetChanged();
                                    page = 1;
                                    getSecComment(page);
                                    // Clearing the text fires the watcher, which hides tvYesSend
                                    // and shows tvNoSend again.
                                    etPl.setText("");
                                    break;
                                case 2000:
                                    Toast.makeText(TwoAppariseActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                    break;
                                case 2004:
                                    // For 2004, the stored user id is passed to
                                    // MyApplication.delete and the stored token is cleared before
                                    // the login screen opens.
                                    MyApplication.delete(MySharedPreferences.get("sysuserid", "", TwoAppariseActivity.this));
                                    MySharedPreferences.save("token", "", TwoAppariseActivity.this);
                                    Intent intent = new Intent(TwoAppariseActivity.this, LoginActivity.class);
                                    // 设置 flags
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    //二级评论列表
    public void getSecComment(final int currentPage) {
        Map<String, String> map = new HashMap<>();
        // The page size is fixed at 10, and currentPage counts from 1 as sent by callers.
        map.put("pageSize", "10");
        map.put("currentPage", currentPage + "");
        map.put("firstcommentid", firstcommentid);
        OkHttpUtils.post()
                .url(AppUrl.listcommentsecondcls)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolls the counter back to the page before the failed one. If page 3
                        // fails, page becomes 2, and the next bottom pull increments it and asks
                        // for 3 again.
                        page = currentPage - 1;
                        Toast.makeText(TwoAppariseActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Gson maps the whole response onto FindSecCommentBean. A parse
                            // failure falls through to the catch below, which leaves page
                            // unchanged.
                            FindSecCommentBean findSecCommentBean = new Gson().fromJson(response, new TypeToken<FindSecCommentBean>() {
                            }.getType());
                            int code = findSecCommentBean.getCode();
                            switch (code) {
                                case 1000:
                                    List<FindSecCommentBean.DataBean> datas = findSecCommentBean.getData();
                                    // Pages are appended, never replaced, so the list grows with
                                    // each successful pull. Only addsecComment empties it.
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            data.add(datas.get(i));
                                        }
                                        findSecAppraiseAdapter.notifyDataSetChanged();
                                    }
                                    // The empty-state view depends on the total list, not on this
                                    // page. An empty page 1 shows it, and an empty later page
                                    // leaves the earlier replies visible.
                                    if (data.size() == 0) {
                                        tvFind.setVisibility(View.VISIBLE);
                                    } else {
                                        findSecAppraiseAdapter.notifyDataSetChanged();
                                        tvFind.setVisibility(View.GONE);
                                    }

                                    break;
                                case 2000:
                                    // A 2000 reply rolls page back the same way a network error
                                    // does, and shows the server's message.
                                    page = currentPage - 1;
                                    Toast.makeText(TwoAppariseActivity.this, findSecCommentBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
