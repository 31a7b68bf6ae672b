/*
 * Lists the recruitment posts fetched with the saved token and lets each one be deleted after a
 * confirmation dialog. getData replaces the whole list on code 1000 and runs on every onResume and
 * whenever the page becomes visible after its view exists; deleteRecruitment sends the post's
 * eprecruitid and removes just that item on success. Both requests show the server message on code
 * 2000 and hand code 2004 to loginAgain. Unlike AdmittedFragment, it has no initData override and
 * relies on onResume for the first load.
 */
package com.example.my.baqi.mine.recruit;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.my.baqi.MyApplication;
import com.example.my.baqi.R;
import com.example.my.baqi.adapter.HistoryAdapter;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.MyHistoryWork;
import com.example.my.baqi.fragment.BaseFragment;
import com.example.my.baqi.mine.LoginActivity;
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

import org.json.JSONObject;

/**
 * 招聘记录：我发布的招聘，可查看编辑和删除
 */
public class HistoryFragment extends BaseFragment {
    RecyclerView recyclerView;
    ImageView ivNoFind;
    /**
     * Shared with the adapter, so every change mutates this list in place and then calls
     * notifyDataSetChanged.
     */
    List<MyHistoryWork.DataBean> data = new ArrayList<>();
    HistoryAdapter historyAdapter;

    @Override
    protected View initView() {
        // Reuses the fragment_admitted layout, which supplies the recyclerView and iv_no_find ids
        // looked up below.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.fragment_admitted, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        ivNoFind = view.findViewById(R.id.iv_no_find);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
        historyAdapter = new HistoryAdapter(mcontext, data);
        recyclerView.setAdapter(historyAdapter);
        //删除
        historyAdapter.setOnClick(new HistoryAdapter.OnHistorylClick() {
            @Override
            public void OnClick(View view, final int position) {
                AlertDialog dialog = new AlertDialog.Builder(mcontext)
                        .setTitle("温馨提示")
                        .setMessage("确定删除这条招聘信息？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteRecruitment(position);
                            }
                        })
                        .create();
                dialog.show();
                // getButton returns null until the dialog has been shown, so the positive button
                // is recolored only after show().
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#06c1ae"));
            }
        });
        return view;
    }

    //每次回到本页（从编辑页返回、切换到本页）都重新加载
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ivNoFind is null until initView runs, which skips calls that arrive before the view
        // exists; onResume covers the first load.
        if (isVisibleToUser && ivNoFind != null) {
            getData();
        }
    }

    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", mcontext));
        OkHttpUtils.post().url(AppUrl.getminerecruitment).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mcontext, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    MyHistoryWork myHistoryWork = new Gson().fromJson(response, new TypeToken<MyHistoryWork>() {
                    }.getType());
                    switch (myHistoryWork.getCode()) {
                        case 1000:
                            // Cleared only on code 1000, so a failed or error reply leaves the
                            // previous rows on screen.
                            data.clear();
                            data.addAll(myHistoryWork.getData());
                            historyAdapter.notifyDataSetChanged();
                            ivNoFind.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                            break;
                        case 2000:
                            Toast.makeText(mcontext, myHistoryWork.getMsg(), Toast.LENGTH_SHORT).show();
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

    //删除我发布的招聘
    private void deleteRecruitment(final int position) {
        // The item is taken before the request is sent and removed by object on success, so the
        // row that disappears is the one whose id was sent even if positions change while waiting.
        final MyHistoryWork.DataBean bean = data.get(position);
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", mcontext));
        map.put("eprecruitid", bean.getEprecruitid() + "");
        OkHttpUtils.post().url(AppUrl.deleterecruitment).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mcontext, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    switch (jsonObject.getInt("code")) {
                        case 1000:
                            Toast.makeText(mcontext, "删除成功", Toast.LENGTH_SHORT).show();
                            // Only the local list changes here; no reload is requested, and the
                            // placeholder shows once the last row is removed.
                            data.remove(bean);
                            historyAdapter.notifyDataSetChanged();
                            ivNoFind.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                            break;
                        case 2000:
                            Toast.makeText(mcontext, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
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
        // Empties the saved token, then starts LoginActivity with NEW_TASK and CLEAR_TASK, which
        // removes every activity in the current task so LoginActivity becomes its root.
        MyApplication.delete(MySharedPreferences.get("sysuserid", "", mcontext));
        MySharedPreferences.save("token", "", mcontext);
        Intent intent = new Intent(mcontext, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
