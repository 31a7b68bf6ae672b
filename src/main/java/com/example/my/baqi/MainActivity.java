/*
 * Starts the app on a work list fragment and routes the two bottom buttons. Without a stored token
 * the user goes to login; otherwise the server's company record for that token decides whether
 * certification or recruiting opens, and with which type extra. Permissions are chained: location
 * is asked first. When that call returns true, the phone-call permission is asked at once.
 * Otherwise the call-phone request is made from the request-code-1 result callback.
 */
package com.example.my.baqi;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.CompanyMessage;
import com.example.my.baqi.fragment.WorkFragment;
import com.example.my.baqi.mine.CertificationActivity;
import com.example.my.baqi.mine.LoginActivity;
import com.example.my.baqi.mine.RecruitActivity;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.utils.MySharedPreferences;
import com.example.my.baqi.utils.RequestPermissionUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//启动界面：首页工作列表，底部公司认证 / 我要招聘
public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Adding the fragment only on first creation avoids stacking a second WorkFragment over
        // the one the fragment manager restores after recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new WorkFragment()).commit();
        }
        // Both buttons share onClick; the clicked view id is what later picks recruit or
        // certification in getMyCompany.
        findViewById(R.id.tv_certification).setOnClickListener(this);
        findViewById(R.id.tv_recruit).setOnClickListener(this);
        //一次只能请求一组权限，定位权限有结果后再请求电话权限
        if (RequestPermissionUtil.requestPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, 1)) {
            RequestPermissionUtil.requestPermission(this, Manifest.permission.CALL_PHONE, 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the location request from onCreate, and any answer to it, granted or not,
        // triggers the call-phone request with code 2. The result for code 2 leads to nothing
        // further.
        if (requestCode == 1) {
            RequestPermissionUtil.requestPermission(this, Manifest.permission.CALL_PHONE, 2);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that DoubleClick reports as too quick are dropped, so one tap cannot start two
        // lookups or open two screens.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        String token = MySharedPreferences.get("token", "", this);
        // The empty default passed to get means no token was saved, so login opens instead of the
        // company lookup.
        if (token.equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // recruit is true only for the recruit button; the certification button passes false.
            getMyCompany(token, v.getId() == R.id.tv_recruit);
        }
    }

    //查看我的公司，决定去认证还是去招聘
    private void getMyCompany(String token, final boolean recruit) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The token is posted as a form parameter, and the reply is handled in the callback below.
        OkHttpUtils.post().url(AppUrl.mycompany).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(MainActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    CompanyMessage companyMessage = new Gson().fromJson(response, CompanyMessage.class);
                    Intent intent;
                    // Only codes 2004, 1000 and 2000 are handled; any other code falls through the
                    // switch with no visible reaction.
                    switch (companyMessage.getCode()) {
                        case 2004 /*用户未登录*/:
                            // Code 2004 clears the saved user id and token, then opens login as a
                            // fresh task so this screen's back stack is dropped.
                            MyApplication.delete(MySharedPreferences.get("sysuserid", "", MainActivity.this));
                            MySharedPreferences.save("token", "", MainActivity.this);
                            intent = new Intent(MainActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            break;
                        case 1000:
                            List<CompanyMessage.DataBean> list = companyMessage.getData();
                            // No company at all (null or empty data) opens certification with type
                            // "1" whichever button was tapped.
                            if (list == null || list.size() == 0) {
                                intent = new Intent(MainActivity.this, CertificationActivity.class);
                                intent.putExtra("type", "1");
                            } else if (!recruit) {
                                intent = new Intent(MainActivity.this, CertificationActivity.class);
                                intent.putExtra("type", "2");
                            } else {
                                //公司审核中为 "1"，已认证为 "2"
                                intent = new Intent(MainActivity.this, RecruitActivity.class);
                                // Only the first company is read: hasAuthen 1 gives "2", and every
                                // other value gives "1", e.g. hasAuthen 0 gives "1".
                                intent.putExtra("type", list.get(0).getHasAuthen() == 1 ? "2" : "1");
                            }
                            startActivity(intent);
                            break;
                        case 2000:
                            Toast.makeText(MainActivity.this, companyMessage.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    // A malformed reply or null field only prints a stack trace; the user sees
                    // nothing.
                    e.printStackTrace();
                }
            }
        });
    }
}
