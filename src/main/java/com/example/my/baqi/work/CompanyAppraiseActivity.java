/*
 * Shows a company's comments in a paged list with pull-to-refresh, and lets the user post a new
 * comment. onCreate reads the company id from the launching Intent, requests page 1, and sets up
 * the input box, list and refresh layout. getComment and addComment post form requests and update
 * the shared data list that AppraiseAdapter displays. The page field tracks the last page asked
 * for: the refresh handler moves it and failed loads step it back. Both requests send the stored
 * token, and a 2004 reply from either one clears the token and restarts at the login screen.
 */
package com.example.my.baqi.work;

import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.my.baqi.BaseActivity;
import com.example.my.baqi.MyApplication;
import com.example.my.baqi.R;
import com.example.my.baqi.adapter.AppraiseAdapter;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.AppraiseBean;
import com.example.my.baqi.bean.appraise;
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

//公司评价
public class CompanyAppraiseActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SwipyRefreshLayout srl;
    @BindView(R.id.tv_bottom_say)
    TextView tvBottomSay;
    @BindView(R.id.ll_pl1)
    LinearLayout llPl1;
    @BindView(R.id.ll_pl2)
    LinearLayout llPl2;
    @BindView(R.id.et_pl)
    EditText etPl;
    @BindView(R.id.tv_no_send)
    TextView tvNoSend;
    @BindView(R.id.tv_yes_send)
    TextView tvYesSend;
    @BindView(R.id.iv_no_find)
    ImageView ivNoFind;


    /**
     * Backing list owned by this activity and handed to AppraiseAdapter; changes to it appear on
     * screen only after a notifyDataSetChanged call.
     */
    List<AppraiseBean.DataBean> data = new ArrayList<>();
    AppraiseAdapter appraiseAdapter;
    String companyId;
    /**
     * Last page requested, counted from 1; it is sent as currentPage with a page size of 10.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_appraise);
        // Binding must follow setContentView, because the binder looks the views up in the content
        // view just set.
        ButterKnife.bind(this);
        rlTop.setBackgroundColor(0xFF06C1AE);
        tvTitle.setText("公司评价");
        // The launching Intent must carry "companyId", which is sent with every request made here.
        companyId = getIntent().getStringExtra("companyId");
        // The reply is handled on the main thread only after onCreate returns, so appraiseAdapter,
        // created below, already exists when results are added.
        getComment(page);
        etPl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Swaps the greyed and active send buttons: any text, even spaces, shows
                // tvYesSend, the only one wired to send, and an empty box brings tvNoSend back.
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

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        appraiseAdapter = new AppraiseAdapter(data, this);
        recyclerView.setAdapter(appraiseAdapter);

        srl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                //下拉刷新,从第一页开始装载数据
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page  = 1;
                    data.clear();
                    appraiseAdapter.notifyDataSetChanged();
                    getComment(page);
                    // The spinner stops after a fixed second, whether or not the request has
                    // answered yet.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            srl.setRefreshing(false);
                        }
                    }, 1000);
                }
                //上拉加载,加载下一页数据
                else {
                    // A pull from the bottom waits one second before asking for the next page, and
                    // the reply is appended to the list.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            srl.setRefreshing(false);
                            // getComment steps page back when this page fails, so a later pull asks
                            // for it again; an empty result keeps it advanced.
                            page++;
                            getComment(page);
                        }
                    }, 1000);
                }
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_bottom_say, R.id.tv_yes_send})
    public void OnClick(View view) {
        // tv_bottom_say swaps the bottom bar for the input row, and tv_yes_send posts the typed
        // text as it is.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_bottom_say:
                //写评论
                llPl1.setVisibility(View.GONE);
                llPl2.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_yes_send:
                //发表评论
                addComment(etPl.getText().toString());
                break;
        }
    }

    //发表评论
    private void addComment(String content) {
        // Form fields for the new comment; the token is empty when no login has been saved.
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", CompanyAppraiseActivity.this));
        map.put("content", content);
        map.put("companyId", companyId);
        OkHttpUtils
                .post()
                .url(AppUrl.addcomment)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(CompanyAppraiseActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            // A malformed reply throws inside this try and is only printed, so the
                            // screen stays unchanged.
                            appraise workData = new Gson().fromJson(s, new TypeToken<appraise>() {
                            }.getType());
                            appraise.DataBean comment = workData.getData();
                            int code = workData.getCode();
                            switch (code) {
                                // A 2000 reply shows the server's own message and keeps the typed
                                // text.
                                case 2000:
                                    Toast.makeText(CompanyAppraiseActivity.this, workData.getMsg(), Toast.LENGTH_SHORT).show();
                                    break;
                                case 1000:
                                    Toast.makeText(CompanyAppraiseActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                                    // The new comment goes to index 0 so it shows at the top;
                                    // fields the reply does not carry are filled with empty
                                    // strings, null or zero.
                                    data.add(0,new AppraiseBean.DataBean(comment.getFileSavePath(),"",null,0,0,0,
                                            comment.getContent(),comment.getSysuserid(),comment.getCompanyId(),"",comment.getCommentDate(),
                                            comment.getNickname(),comment.getCommentid(),comment.getFileSaveName(),comment.getFileUuid(),comment.getFileType()));
                                    appraiseAdapter.notifyDataSetChanged();
                                    ivNoFind.setVisibility(View.GONE);
                                    // Clearing the box also fires the watcher, which hides the
                                    // active send button again.
                                    etPl.setText("");
                                    break;
                                case 2004:
                                    // A 2004 reply ends the session: it passes the stored user id
                                    // to MyApplication.delete, blanks the saved token and opens
                                    // LoginActivity in a fresh task.
                                    MyApplication.delete(MySharedPreferences.get("sysuserid", "", CompanyAppraiseActivity.this));
                                    MySharedPreferences.save("token", "", CompanyAppraiseActivity.this);
                                    Intent intent = new Intent(CompanyAppraiseActivity.this, LoginActivity.class);
                                    // NEW_TASK together with CLEAR_TASK finishes every activity in
                                    // the task, so pressing Back from login does not return here.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);//跳转登录界面
                                    break;

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    //获取评论
    private void getComment(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", CompanyAppraiseActivity.this));
        map.put("companyId", companyId);
        map.put("pageSize", "10");
        map.put("currentPage", page + "");
        OkHttpUtils
                .post()
                .url(AppUrl.lookcomment)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Steps page back only if no newer request has moved it since: a failed
                        // page-2 load returns page to 1, but if page has already reached 3 it is
                        // left alone.
                        if (CompanyAppraiseActivity.this.page == page) CompanyAppraiseActivity.this.page--;
                        Toast.makeText(CompanyAppraiseActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            AppraiseBean workData = new Gson().fromJson(s, new TypeToken<AppraiseBean>() {
                            }.getType());
                            int code = workData.getCode();
                            switch (code) {
                                case 2000:
                                    if (CompanyAppraiseActivity.this.page == page) CompanyAppraiseActivity.this.page--;
                                    Toast.makeText(CompanyAppraiseActivity.this, workData.getMsg(), Toast.LENGTH_SHORT).show();
                                    break;
                                case 1000:
                                    List<AppraiseBean.DataBean> dataList = workData.getData();
                                    // Items are appended in server order after those already
                                    // shown.
                                    if (dataList.size() > 0) {
                                        for (int a = 0; a < dataList.size(); a++) {
                                            data.add(dataList.get(a));
                                        }
                                        appraiseAdapter.notifyDataSetChanged();
                                    }
                                    // The empty-state image depends on the whole list, not just
                                    // this page, so an empty later page leaves it hidden.
                                    if (data.size() == 0) {
                                        ivNoFind.setVisibility(View.VISIBLE);
                                    } else {
                                        appraiseAdapter.notifyDataSetChanged();
                                        ivNoFind.setVisibility(View.GONE);
                                    }
                                    break;
                                case 2004:
                                    // Same logout path as the 2004 reply in addComment.
                                    MyApplication.delete(MySharedPreferences.get("sysuserid", "", CompanyAppraiseActivity.this));
                                    MySharedPreferences.save("token", "", CompanyAppraiseActivity.this);
                                    Intent intent = new Intent(CompanyAppraiseActivity.this, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);//跳转登录界面
                                    break;

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
