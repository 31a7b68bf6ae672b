/*
 * Builds a city picker from the R.array.cities resource and a location row fed by an
 * AMapLocationClient. Each city row carries its name as its tag, and onClick routes the back
 * button, the location row and every other clickable view to finish, a new location attempt or
 * onCityClick. onCityClick returns the name under "location" with result code 1, not RESULT_OK, so
 * callers must check for 1.
 */
package com.example.my.baqi.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.example.my.baqi.BaseActivity;
import com.example.my.baqi.R;
import com.example.my.baqi.selectcity.helper.OnCityClickListener;
import com.example.my.baqi.selectcity.helper.OnLocateClickListener;
import com.example.my.baqi.selectcity.utils.CurrentCityState;
import com.example.my.baqi.selectcity.utils.PinyinUtils;

import java.util.Arrays;
import java.util.Comparator;

//选择城市：顶部为定位城市，下面按拼音首字母分组列出城市，选中后以结果码1返回"location"
public class LocationActivity extends BaseActivity implements View.OnClickListener, OnCityClickListener, OnLocateClickListener {
    TextView tvLocated;
    /**
     * Holds a CurrentCityState value: LOCATING while a request runs, then SUCCESS or FAILED from
     * the listener; it decides what a tap on tvLocated does.
     */
    int state;
    /**
     * Filled only when a location succeeds, and read only in the SUCCESS state.
     */
    String locatedCity = "";
    AMapLocationClient mLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        findViewById(R.id.ll_back).setOnClickListener(this);
        tvLocated = (TextView) findViewById(R.id.tv_located);
        tvLocated.setOnClickListener(this);
        //每项为 "城市名,拼音"，按拼音排序，首字母变化时加一行字母
        String[] cities = getResources().getStringArray(R.array.cities);
        Arrays.sort(cities, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // Compares the pinyin after the comma with String.compareTo, which is
                // case-sensitive; an entry without a comma throws ArrayIndexOutOfBoundsException
                // here.
                return a.split(",")[1].compareTo(b.split(",")[1]);
            }
        });
        LinearLayout llCities = (LinearLayout) findViewById(R.id.ll_cities);
        // 12dp converted to pixels: at a density of 3.0 this is 36 pixels, with 18 above and below
        // each header.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        String letter = "";
        for (String city : cities) {
            String[] parts = city.split(",");
            String first = PinyinUtils.getFirstLetter(parts[1]);
            // A header is added whenever the first letter differs from the previous city's, so
            // sorting by pinyin first is what groups the rows under their letter.
            if (!first.equals(letter)) {
                letter = first;
                TextView header = new TextView(this);
                header.setText(letter);
                header.setTextColor(0xff999999);
                header.setBackgroundColor(0xfff0f0f0);
                header.setPadding(padding, padding / 2, padding, padding / 2);
                llCities.addView(header);
            }
            TextView item = new TextView(this);
            item.setText(parts[0]);
            // The tag is what onClick passes to onCityClick for city rows.
            item.setTag(parts[0]);
            item.setTextColor(0xff333333);
            item.setTextSize(15);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(this);
            llCities.addView(item);
        }

        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation == null) {
                    return;
                }
                // Stopped on the first non-null result so only one reading is used; a retry has to
                // go through onLocateClick again.
                mLocationClient.stopLocation();
                if (aMapLocation.getErrorCode() == 0) {
                    state = CurrentCityState.SUCCESS;
                    locatedCity = aMapLocation.getCity();
                    tvLocated.setText(locatedCity);
                } else {
                    state = CurrentCityState.FAILED;
                    tvLocated.setText("定位失败，点击重新定位");
                }
            }
        });
        // Called only after the listener is set, so the first result has a listener to reach.
        onLocateClick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.tv_located) {
            // A tap while LOCATING does nothing, so repeated taps cannot start extra requests.
            if (state == CurrentCityState.FAILED) {
                onLocateClick();
            } else if (state == CurrentCityState.SUCCESS) {
                onCityClick(locatedCity);
            }
        } else {
            onCityClick((String) v.getTag());
        }
    }

    @Override
    public void onLocateClick() {
        state = CurrentCityState.LOCATING;
        tvLocated.setText("正在定位...");
        mLocationClient.startLocation();
    }

    @Override
    public void onCityClick(String name) {
        Intent intent = new Intent();
        intent.putExtra("location", name);
        setResult(1, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
}
