/*
 * Searches job listings for a keyword within a city passed in as the "location" extra, and shows
 * the results ten per page in a RecyclerView. A tap on the search label clears the list and asks
 * for page 1. Pulling down on the SwipyRefreshLayout does the same, while pulling up advances page
 * and asks for the next one. getAreaWork posts the city, keyword and page to AppUrl.areawork, then
 * appends results to the data list that was handed to WorkAdapter. page holds the last page
 * requested, and failed or empty requests step it back so the next pull asks for that page again.
 */
package com.example.my.baqi.work;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.my.baqi.BaseActivity;
import com.example.my.baqi.R;
import com.example.my.baqi.adapter.WorkAdapter;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.WorkData;
import com.example.my.baqi.utils.URLEncoder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SwipyRefreshLayout srl;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_no_find)
    ImageView ivNoFind;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Passed to WorkAdapter in onCreate, and afterwards only cleared or appended to in this class,
     * never reassigned.
     */
    List<WorkData.DataBean> data = new ArrayList<>();
    WorkAdapter workAdapter;
    /**
     * Number of the last page requested, starting at 1. getAreaWork's callbacks lower it when that
     * page brought nothing.
     */
    int page = 1;
    /**
     * Empty until onCreate reads the "location" extra. The search button refuses to query while it
     * is empty.
     */
    String location="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        llTopSearch.setBackgroundColor(0xff06c1ae);
        //设置城市
        location = getIntent().getStringExtra("location");
        /**
         * 全区搜索
         *  最新招聘
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Vertical and not reversed, so each page's results follow the earlier ones from the top
        // down.
        recyclerView.setLayoutManager(linearLayoutManager);
        workAdapter = new WorkAdapter(this, data);
        recyclerView.setAdapter(workAdapter);
        /**
         * 刷新
         */
        srl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // TOP is a pull-down: the list and page restart and page 1 is requested at once,
                // while the spinner is simply hidden after one second.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page=1;
                    data.clear();
                    workAdapter.notifyDataSetChanged();
                    getAreaWork(location,1);
                    //下拉刷新
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            srl.setRefreshing(false);
                        }
                    }, 1000);
                } else {
                    //加载更多
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            srl.setRefreshing(false);
                            // The page is bumped only once the delay ends. For example, with page
                            // at 2 this sets it to 3 and asks for page 3, and if that page fails
                            // or comes back empty, the callback steps page back to 2.
                            page++;
                            getAreaWork(location,page);
                        }
                    }, 1000);
                }
            }

        });
    }

    @OnClick({R.id.ll_back, R.id.tv_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_search:
                // The list and page are reset, and the adapter told, before the input is checked.
                data.clear();
                workAdapter.notifyDataSetChanged();
                page = 1;
                // The keyword is checked before the city, so an empty keyword gets its message
                // even when location is also empty.
                if (!edSearch.getText().toString().equals("")){
                    if (!location.equals("")) {
                        // Asks for page 1, matching the reset of page above.
                        getAreaWork(location, 1);
                    } else {
                        Toast.makeText(SearchActivity.this, "请重新定位", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(SearchActivity.this, "请输入关键字", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /******
     * 查询范围
     ****/
    public void getAreaWork(String jobCity,final int currentPage) {
        // The keyword is read from the box at call time, so a pull after editing the text searches
        // the new keyword without pressing search. The city goes through the project's encoder,
        // while the keyword is sent as typed.
        Map<String, String> map = new HashMap<>();
        map.put("jobTown", URLEncoder.getURLEncoderString(jobCity));
        map.put("keyWord", edSearch.getText().toString());
        // Fixes how many items a single page adds to the list.
        map.put("pageSize", "10");
        // currentPage is final so both callbacks can compare it with page, which may have moved on
        // by the time the reply arrives.
        map.put("currentPage", currentPage+"");
        OkHttpUtils.post()
                .url(AppUrl.areawork)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A page that did not load is asked for again by the next pull.
                        if (page == currentPage) page--;
                        Toast.makeText(SearchActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            //通过Gson直接解析对象，支持内部类的解析
                            Gson gson = new Gson();
                            // The TypeToken gives Gson the WorkData type, including its nested
                            // DataBean list. A malformed body throws and is caught below.
                            WorkData workData = gson.fromJson(response, new TypeToken<WorkData>() {
                            }.getType());
                            // Only codes 1000 and 2000 are acted on. Any other code leaves the
                            // list, the image and page untouched.
                            int code = workData.getCode();
                            switch (code) {
                                case 1000:
                                    //请求成功
                                    List<WorkData.DataBean> dataList = workData.getData();
                                    // A non-empty page is appended after the results already
                                    // shown.
                                    if (dataList.size() > 0) {
                                        for (int i = 0; i < dataList.size(); i++) {
                                            data.add(dataList.get(i));
                                        }
                                        workAdapter.notifyDataSetChanged();
                                    } else if (page == currentPage) {
                                        // An empty page steps page back only while it still equals
                                        // currentPage, so a newer request's page is kept. With
                                        // page 3 and currentPage 3, page returns to 2.
                                        page--;
                                    }
                                    // The no-result image depends on the whole list, not on this
                                    // page, so an empty later page leaves earlier results showing.
                                    if ((data.size()) == 0) {
                                        ivNoFind.setVisibility(View.VISIBLE);
                                    } else {
                                        workAdapter.notifyDataSetChanged();
                                        ivNoFind.setVisibility(View.GONE);
                                    }
                                    break;
                                case 2000:
                                    // Code 2000 is handled like a network error: page is stepped
                                    // back the same way and the server's message is shown.
                                    if (page == currentPage) page--;
                                    Toast.makeText(SearchActivity.this, workData.getMsg(), Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        } catch (Exception e) {
                            // Exceptions from parsing or from updating the list are only logged
                            // and go no further.
                            e.printStackTrace();
                        }
                    }

                });
    }

}
