/*
 * Lists nearby jobs for the device position: initLocation takes one location fix, stores latitude
 * and longitude, and loads page 1 from AppUrl.listJWDArea. getVicinityWork appends each successful
 * reply to data, so callers decide when to clear it; a pull from the top clears and reloads page
 * 1, and a pull from the bottom fetches the next page. A failed fix shows the empty placeholder
 * and sends no request, and refreshes before a fix send empty coordinates.
 */
package com.example.my.baqi.work;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.example.my.baqi.BaseActivity;
import com.example.my.baqi.R;
import com.example.my.baqi.adapter.WorkVicinityAdapter;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.VicinityWork;
import com.example.my.baqi.utils.DoubleClick;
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

/**
 * 附近工作
 */
public class WorkVicinityActivity extends BaseActivity {
    RecyclerView recyclerView;
    SwipyRefreshLayout srl;
    ImageView ivNoFind;
    List<VicinityWork.DataBean> data = new ArrayList<>();
    WorkVicinityAdapter workVicinityAdapter;
    /**
     * Next page number to request; reset to 1 whenever the list is cleared and raised by one for
     * each bottom pull.
     */
    int page = 1;
    //定位得到的经纬度，定位成功前为空
    String latitude = "", longitude = "";
    public AMapLocationClient mLocationClient = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_vicinity);
        RelativeLayout rlTop = findViewById(R.id.rl_top);
        TextView tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerView);
        srl = findViewById(R.id.srl);
        ivNoFind = findViewById(R.id.iv_no_find);
        rlTop.setBackgroundColor(0xff06c1ae);
        tvTitle.setText("附近工作");
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes when DoubleClick.isFastDoubleClick() returns false.
                if (!DoubleClick.isFastDoubleClick()) {
                    finish();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        workVicinityAdapter = new WorkVicinityAdapter(this, data);
        recyclerView.setAdapter(workVicinityAdapter);
        srl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    // The list is cleared before the request is sent, so the rows disappear while
                    // page 1 loads.
                    page = 1;
                    data.clear();
                    getVicinityWork(page);
                    // The spinner is hidden after one second whatever the request's outcome; it is
                    // not tied to the reply.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            srl.setRefreshing(false);
                        }
                    }, 1000);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            srl.setRefreshing(false);
                            // For a bottom pull the page number rises only once the delay ends, so
                            // two bottom pulls with no top refresh in between request page 3.
                            page++;
                            getVicinityWork(page);
                        }
                    }, 1000);
                }
            }
        });
        initLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released when the screen closes, including when no fix ever arrived.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    private void initLocation() {
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    //只用第一次定位结果
                    mLocationClient.stopLocation();
                    if (aMapLocation.getErrorCode() == 0) {
                        // Coordinates become strings with + "", so 39.9 becomes "39.9", matching
                        // the string map used by getVicinityWork.
                        latitude = aMapLocation.getLatitude() + "";
                        longitude = aMapLocation.getLongitude() + "";
                        // Resets paging before the first load, so the list starts from page 1 even
                        // if a refresh ran before the fix.
                        page = 1;
                        data.clear();
                        getVicinityWork(page);
                    } else {
                        // On a failed fix latitude and longitude stay empty and nothing is
                        // requested.
                        ivNoFind.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mLocationClient.startLocation();
    }

    //按经纬度查询附近工作
    public void getVicinityWork(int currentPage) {
        Map<String, String> map = new HashMap<>();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        // Ten items per page, so page 3 asks the server for the third block of ten.
        map.put("pageSize", "10");
        map.put("currentPage", currentPage + "");
        OkHttpUtils.post().url(AppUrl.listJWDArea).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(WorkVicinityActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    VicinityWork vicinityWork = new Gson().fromJson(response, new TypeToken<VicinityWork>() {
                    }.getType());
                    switch (vicinityWork.getCode()) {
                        case 1000:
                            // Appends without clearing, which is what lets bottom pulls extend the
                            // list; the top pull and the location listener clear it beforehand.
                            data.addAll(vicinityWork.getData());
                            workVicinityAdapter.notifyDataSetChanged();
                            // The placeholder shows only when the list is still empty after the
                            // append.
                            ivNoFind.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                            break;
                        case 2000:
                            Toast.makeText(WorkVicinityActivity.this, vicinityWork.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
