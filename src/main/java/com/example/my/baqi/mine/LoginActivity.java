/*
 * Logs a user in: the button handler checks both fields, login posts phone and password to
 * AppUrl.login, and a code 1000 reply stores token and sysuserid before closing with RESULT_OK. A
 * code 2000 reply shows the server's msg; any other code, or a reply that fails to parse, leaves
 * the screen as it is. Other screens read the stored token for their requests.
 */
package com.example.my.baqi.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.my.baqi.BaseActivity;
import com.example.my.baqi.MainActivity;
import com.example.my.baqi.R;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.utils.MySharedPreferences;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

//登录：保存token和sysuserid
public class LoginActivity extends BaseActivity {
    EditText etPhone;
    EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone is trimmed; the password is sent exactly as typed, so a password
                // made only of spaces passes the empty check.
                String phone = etPhone.getText().toString().trim();
                String password = etPassword.getText().toString();
                if (phone.equals("") || password.equals("")) {
                    Toast.makeText(LoginActivity.this, "请输入手机号和密码", Toast.LENGTH_SHORT).show();
                } else {
                    login(phone, password);
                }
            }
        });
    }

    private void login(String phone, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        OkHttpUtils.post().url(AppUrl.login).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(LoginActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt throws if code is missing or not a number; the catch below only logs
                    // it, so the user sees nothing.
                    switch (jsonObject.getInt("code")) {
                        case 1000:
                            JSONObject data = jsonObject.getJSONObject("data");
                            // Both values are saved before setResult and finish, so whatever runs
                            // after this screen closes already sees the new token.
                            MySharedPreferences.save("token", data.getString("token"), LoginActivity.this);
                            MySharedPreferences.save("sysuserid", data.getString("sysuserid"), LoginActivity.this);
                            //token失效后在新任务中打开的登录界面，先回到首页
                            if (isTaskRoot()) {
                                // When the fragments' code 2004 handling opened this screen with
                                // NEW_TASK and CLEAR_TASK, it is alone in its task, and finishing
                                // it without starting MainActivity first would leave no screen.
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            }
                            setResult(RESULT_OK);
                            finish();
                            break;
                        case 2000:
                            Toast.makeText(LoginActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
