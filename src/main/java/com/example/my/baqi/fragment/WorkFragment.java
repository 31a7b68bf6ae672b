/*
 * Lists job postings for one city, page by page, loaded from a location result, a city picked in
 * another screen, or pull gestures. initView binds the views and gives the adapter the same data
 * list; initData starts location, and the first good result sets the city text and requests a
 * page. getAreaWork posts the city and page number and appends rows on success. It steps
 * currentPage back when a page fails or comes back empty, so the next bottom pull asks for it
 * again. Clicks open the search, type, vicinity or location screens, and onDestroyView stops
 * location, drops pending steps and unbinds.
 */
package com.example.my.baqi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.example.my.baqi.R;
import com.example.my.baqi.adapter.WorkAdapter;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.WorkData;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.utils.URLEncoder;
import com.example.my.baqi.work.LocationActivity;
import com.example.my.baqi.work.SearchActivity;
import com.example.my.baqi.work.WorkTypeActivity;
import com.example.my.baqi.work.WorkVicinityActivity;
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

public class WorkFragment extends BaseFragment {
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set in initView and used in onDestroyView to clear the bindings.
     */
    Unbinder unbinder;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.srl)
    SwipyRefreshLayout srl;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_full_time)
    LinearLayout llFullTime;
    @BindView(R.id.ll_part_time)
    LinearLayout llPartTime;
    @BindView(R.id.ll_vicinity)
    LinearLayout llVicinity;
    @BindView(R.id.iv_no_find)
    ImageView ivNoFind;
    /**
     * The adapter holds this same list, so each change here must be followed by
     * notifyDataSetChanged before it shows on screen.
     */
    List<WorkData.DataBean> data = new ArrayList<>();
    WorkAdapter workAdapter;
    /**
     * The city last set from a location result or from LocationActivity; it is empty until then
     * and is sent as the "location" extra to the search and type screens.
     */
    String location = "";
    /**
     * Number of the last page requested, starting at 1; pulls move it forward, and failed or empty
     * replies move it back.
     */
    int currentPage = 1;
    // Runs the pulls' delayed steps; onDestroyView drops those still pending, since they touch
    // the views.
    Handler handler = new Handler();
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;

    @Override
    protected View initView() {
        View view = View.inflate(mcontext, R.layout.work_activity, null);
        // ButterKnife.bind fills the @BindView fields, so the RecyclerView and refresh layout
        // below are usable only after this call.
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        workAdapter=new WorkAdapter(mcontext,data);
        recyclerView.setAdapter(workAdapter);
        srl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A top pull restarts at page 1: the list is cleared at once, and the spinner is
                // hidden after one second whatever the reply.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    currentPage=1;
                    data.clear();
                    workAdapter.notifyDataSetChanged();
                    // The city is read from tvCity, not from the location field; every place that
                    // changes the city sets both.
                    getAreaWork(tvCity.getText().toString(), 1);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            srl.setRefreshing(false);
                        }
                    }, 1000);
                } else {
                    // A bottom pull waits one second, then hides the spinner and asks for the next
                    // page; with currentPage 2, for example, it requests page 3.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            srl.setRefreshing(false);
                            currentPage++;
                            getAreaWork(tvCity.getText().toString(), currentPage);
                        }
                    }, 1000);
                }
            }
        });
        return view;
    }

    @OnClick({R.id.ll_search, R.id.ll_location, R.id.ll_full_time, R.id.ll_part_time, R.id.ll_vicinity})
    public void OnClick(View v) {
        // Clicks inside DoubleClick's fast-click window are ignored outright.
        if (!DoubleClick.isFastDoubleClick()) {
            Intent intent;
            switch (v.getId()) {
                case R.id.ll_location:
                    intent = new Intent(mcontext, LocationActivity.class);
                    // Request code 1 is the one onActivityResult checks to take the chosen city.
                    startActivityForResult(intent, 1);
                    break;
                case R.id.ll_search:
                    intent = new Intent(mcontext, SearchActivity.class);
                    intent.putExtra("location", location);
                    startActivity(intent);
                    break;
                case R.id.ll_full_time:
                    intent = new Intent(mcontext, WorkTypeActivity.class);
                    intent.putExtra("location", location);
                    // Full time sends type "2" and part time "1" to the same WorkTypeActivity.
                    intent.putExtra("type", "2");
                    startActivity(intent);
                    break;
                case R.id.ll_part_time:
                    intent = new Intent(mcontext, WorkTypeActivity.class);
                    intent.putExtra("location", location);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    break;
                case R.id.ll_vicinity:
                    intent = new Intent(mcontext, WorkVicinityActivity.class);
                    // The vicinity screen gets no location extra.
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 1 is handled; the parameter data is the returned Intent
        // and hides the list field, hence this.data for the list.
        if (requestCode == 1) {
            if (resultCode == 1) {
                tvCity.setText(data.getStringExtra("location"));
                location = data.getStringExtra("location");
                currentPage = 1;
                // As with a top pull, the old city's rows are cleared before page 1 of the new
                // city is requested.
                this.data.clear();
                workAdapter.notifyDataSetChanged();
                getAreaWork(data.getStringExtra("location"), currentPage);
            }
        }
    }

    @Override
    protected void initData() {
        // Starts location only; the first list request waits for a location result.
        initLocation();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the base class's view unchanged.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // Unbinding nulls every bound view, so any callback arriving after this, such as a
        // location fix or an HTTP response, must not touch them; a pull's pending steps are dropped.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    private void initLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(mcontext);
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result is ignored, and a result with a nonzero error code shows the
                // not-found image instead of loading a list.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        location = aMapLocation.getCity();
                        tvCity.setText(location);
                        // The first fix is enough to list the city, so later fixes send no
                        // request that would add the same page again.
                        mLocationClient.stopLocation();
                        // Uses currentPage as it stands, which is 1 unless a pull has already
                        // changed it.
                        getAreaWork(location, currentPage);
                    } else {
                        ivNoFind.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mLocationClient.startLocation();
    }

    //查询地区的兼职信息/full/part
    public void getAreaWork(String location, int currentPage) {
        // The parameters location and currentPage hide the fields of the same name, so
        // WorkFragment.this.currentPage names the field in the callbacks below.
        Map<String, String> map = new HashMap();
        // The city goes through the project's URLEncoder helper before sending; the page size is
        // fixed at 10.
        map.put("jobTown", URLEncoder.getURLEncoderString(location));
        map.put("pageSize", "10");
        map.put("currentPage", currentPage + "");
        OkHttpUtils.post()
                .url(AppUrl.areawork)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    // The field is stepped back only if it still equals the page this request
                    // asked for, so a top pull that has reset it to 1 meanwhile is not undone; for
                    // example, page 3 fails, the field goes from 3 to 2, and the next bottom pull
                    // asks for 3 again.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A page that did not load is asked for again by the next pull.
                        if (WorkFragment.this.currentPage == currentPage) WorkFragment.this.currentPage--;
                        Toast.makeText(mcontext, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                                // A throw anywhere in parsing or handling is caught below and only
                                // printed, leaving the list and page as they were.
                                WorkData workData = new Gson().fromJson(response, new TypeToken<WorkData>() {}.getType());
                                int code = workData.getCode();
                                // Code 1000 carries rows and 2000 carries a message to show; any
                                // other code changes nothing.
                                switch (code) {
                                    case 1000:
                                        List<WorkData.DataBean> datas = workData.getData();
                                        // An empty page adds nothing and is asked for again by
                                        // the next pull, in case rows have been added since.
                                        if (datas.size() > 0) {
                                            for (int i = 0; i < datas.size(); i++) {
                                                data.add(datas.get(i));
                                            }
                                            workAdapter.notifyDataSetChanged();
                                        } else if (WorkFragment.this.currentPage == currentPage) {
                                            WorkFragment.this.currentPage--;
                                        }
                                        // Location updates stay stopped after a successful reply,
                                        // so later fixes no longer trigger requests.
                                        if (mLocationClient != null) {
                                            mLocationClient.stopLocation();
                                        }
                                        // An empty list after a successful reply shows the
                                        // not-found image, for example when the first page of a
                                        // city has no rows.
                                        if (data.size() == 0) {
                                            ivNoFind.setVisibility(View.VISIBLE);
                                        } else {
                                            workAdapter.notifyDataSetChanged();
                                            ivNoFind.setVisibility(View.GONE);
                                        }
                                        break;
                                    case 2000:
                                        // As in onError, the page is stepped back only if no pull
                                        // has moved it since this request.
                                        if (WorkFragment.this.currentPage == currentPage) WorkFragment.this.currentPage--;
                                        Toast.makeText(mcontext,  workData.getMsg(), Toast.LENGTH_SHORT).show();
                                        break;
                                }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
}
