/*
 * Shows a list of applicants fetched with the saved token from url(), opening
 * PersonalInformationActivity for a tapped row with its resume and application ids plus
 * admitFlag(). The list loads once after the view exists through initData, again whenever the page
 * becomes visible, and again when the resume screen returns result code 1. Replies with code 1000
 * replace the list, 2000 shows the server message, and 2004 clears the login and restarts the task
 * at LoginActivity. AcceptedFragment changes only the two hook methods.
 */
package com.example.my.baqi.mine.recruit;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.my.baqi.MyApplication;
import com.example.my.baqi.R;
import com.example.my.baqi.adapter.AdminttedAdapter;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.BeemployPerson;
import com.example.my.baqi.fragment.BaseFragment;
import com.example.my.baqi.mine.LoginActivity;
import com.example.my.baqi.mine.PersonalInformationActivity;
import com.example.my.baqi.utils.MySharedPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 待录取：申请了我的招聘、还未处理的人
 */
public class AdmittedFragment extends BaseFragment {
    RecyclerView recyclerView;
    ImageView ivNoFind;
    /**
     * The same list object is handed to the adapter, so replies refill it in place with clear and
     * addAll and then notify the adapter.
     */
    List<BeemployPerson.DataBean> data = new ArrayList<>();
    AdminttedAdapter adminttedAdapter;

    //请求地址和简历页的"a"（"1"显示录取按钮），已录取页改写这两个
    protected String url() {
        return AppUrl.beemployed;
    }

    protected String admitFlag() {
        return "1";
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.fragment_admitted, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        ivNoFind = view.findViewById(R.id.iv_no_find);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
        adminttedAdapter = new AdminttedAdapter(mcontext, data);
        recyclerView.setAdapter(adminttedAdapter);
        //查看简历
        adminttedAdapter.setOnClick(new AdminttedAdapter.OnClickListener() {
            @Override
            public void OnClick(View view, int pos) {
                Intent intent = new Intent(mcontext, PersonalInformationActivity.class);
                // Ids are turned into strings with + "", so the resume screen must read them as
                // string extras.
                intent.putExtra("resumeId", data.get(pos).getResumeId() + "");
                intent.putExtra("applyJobId", data.get(pos).getApplyJobId() + "");
                intent.putExtra("a", admitFlag());
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult with request code 1.
                startActivityForResult(intent, 1);
            }
        });
        return view;
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //切换到本页时重新加载（界面还没建好时由initData加载）
        if (isVisibleToUser && ivNoFind != null) {
            getData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //简历页处理过申请后返回1，重新加载
        if (requestCode == 1 && resultCode == 1) {
            getData();
        }
    }

    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", mcontext));
        OkHttpUtils.post().url(url()).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mcontext, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BeemployPerson beemployPerson = new Gson().fromJson(response, new TypeToken<BeemployPerson>() {
                    }.getType());
                    switch (beemployPerson.getCode()) {
                        case 1000:
                            // The list is cleared only on success, so a failed request keeps the
                            // rows already shown.
                            data.clear();
                            data.addAll(beemployPerson.getData());
                            adminttedAdapter.notifyDataSetChanged();
                            // The placeholder image shows only when the refilled list is empty.
                            ivNoFind.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                            break;
                        case 2000:
                            Toast.makeText(mcontext, beemployPerson.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                        case 2004:
                            //登录过期
                            MyApplication.delete(MySharedPreferences.get("sysuserid", "", mcontext));
                            MySharedPreferences.save("token", "", mcontext);
                            Intent intent = new Intent(mcontext, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes every activity in the
                            // current task, leaving LoginActivity as its root, which makes
                            // LoginActivity start MainActivity after a successful login.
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
}
