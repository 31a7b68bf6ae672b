/*
 * Shows one job posting, chosen by the eprecruitid intent extra, and lets the user apply,
 * bookmark, call, share or report it. onCreate fills the education lookup and the report reasons,
 * then requests the posting. If a token is stored, it also asks the server whether this user has
 * already applied for or bookmarked the posting. Each action posts a form and reads a numeric code
 * from the JSON reply. In most handlers, 1000 updates the screen, 2000 shows the server's msg, and
 * 2004 drops the stored session and restarts at login. The company fields that getRecruit fills
 * are later passed to CompanyIntroductionActivity.
 */
package com.example.my.baqi.work;

import android.Manifest;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.HistoryWorkSpecial;
import com.example.my.baqi.bean.MineResume;
import com.example.my.baqi.bean.WorkType;
import com.example.my.baqi.mine.LoginActivity;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.utils.MySharedPreferences;
import com.example.my.baqi.utils.RequestPermissionUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class WorkParticularActivity extends BaseActivity {
    /**
     * These views are bound by ButterKnife.bind in onCreate. They are null until that call runs,
     * so nothing may use them earlier.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_goback)
    LinearLayout llGoback;
    @BindView(R.id.ll_introduction)
    LinearLayout llIntroduction;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_work_name)
    TextView tvWorkName;
    @BindView(R.id.tv_work_salay)
    TextView tvWorkSalay;
    @BindView(R.id.tv_work_twon)
    TextView tvWorkTwon;
    @BindView(R.id.tv_work_experience)
    TextView tvWorkExperience;
    @BindView(R.id.tv_work_education)
    TextView tvWorkEducation;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_work_companypl)
    TextView tvWorkCompanypl;
    @BindView(R.id.tv_work_decribe)
    TextView tvWorkDecribe;
    @BindView(R.id.tv_work_adress)
    TextView tvWorkAdress;
    @BindView(R.id.tv_applied)
    TextView tvApplied;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    //岗位id
    String eprecruitid;
    /**
     * One field holds whichever popup was shown last. popwin and showjubao each replace it, and
     * their listeners dismiss through this field rather than a local variable.
     */
    PopupWindow pop;
    /**
     * The login prompt is built once in onCreate and reused by every action that needs a signed-in
     * user.
     */
    AlertDialog dialog;
    /**
     * Holds the resume list from the latest getMyResume reply. Only the first entry is used, for
     * applying.
     */
    List<MineResume.DataBean> data;
    /**
     * addData fills the report reasons once in onCreate, before any popup can show. showjubao
     * reads index 0 right away, so this list must not be empty.
     */
    final List<String> jubaolist = new ArrayList<>();
    //举报内容
    String jubaocontent="";
    //学历要求
    List<WorkType.DataBean> educationsData = new ArrayList<>();

    //是否已收藏
    boolean isCollect=false;
    //用于传值到公司介绍页
    String companylogo = "";
    /**
     * These are filled only by a code-1000 reply to getRecruit. Until then they are empty strings,
     * and the introduction page gets empty strings if it is opened early.
     */
    String companyname = "";
    String commentnum = "";
    String companyadress = "";
    String companyintrduce = "";
    String companyId = "";

    /**
     * The order of steps matters. Views must be bound before any of them is used, addData must
     * fill the report list before a popup can read it, and eprecruitid must be read before the
     * requests that send it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_particular);
        ButterKnife.bind(this);
        //添加学历
        educationsData.add(new WorkType.DataBean(-1, "学历不限"));
        educationsData.add(new WorkType.DataBean(1, "本科以下"));
        educationsData.add(new WorkType.DataBean(2, "本科"));
        educationsData.add(new WorkType.DataBean(3, "本科以上"));
        //取值
        eprecruitid = getIntent().getStringExtra("eprecruitid");
        //初始化视图

        ll.setBackgroundColor(0xFF06C1AE);
        // 0xFF06C1AE is the opaque ARGB form of #06c1ae. The same color is used for the prompt's
        // confirm button and the report wheel's centre text.
        tvApply.setBackgroundColor(0xFF06C1AE);
        //加载举报选项
        addData();
        //调岗位详情方法
        getRecruit();
        //已登录时判断是否已申请过此职位、是否已收藏此职位
        if (!MySharedPreferences.get("token", "", this).equals("")) {
            judgeApplyJob();
            judgeMyCollect();
        }

        // Confirming the prompt starts LoginActivity with request code 2, which onActivityResult
        // matches to reload the page after sign-in. Cancelling only closes the dialog.
        dialog = new AlertDialog.Builder(this)//
                .setTitle("温馨提示！")//
                .setMessage("手机账号登录")//
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton("确定", new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivityForResult(new Intent(WorkParticularActivity.this, LoginActivity.class), 2);
                                overridePendingTransition(R.anim.activity_bottom_top, R.anim
                                        .activity_top_bottom);
                            }
                        }).create();//创建对话框
    }

    /**
     * A sign-in started from the login prompt (request code 2) reloads the posting and both
     * checks, as onCreate does for a signed-in user.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            getRecruit();
            judgeApplyJob();
            judgeMyCollect();
        }
    }

    /**
     * One handler serves all six bound views and picks the branch by view id. Every branch except
     * going back ignores a tap that DoubleClick reports as too soon after the previous one.
     */
    @OnClick({R.id.ll_goback, R.id.ll_introduction, R.id.tv_report, R.id.tv_apply, R.id.tv_phone, R.id.iv_collect})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goback://返回
                finish();
                break;
            case R.id.tv_report://分享和举报
                if (!DoubleClick.isFastDoubleClick()) {
                    popwin();
                }
                break;
            case R.id.tv_phone://拨打电话
                if (!DoubleClick.isFastDoubleClick()) {
                    // Calling is offered only when signed in. A signed-out tap does nothing and
                    // shows no login prompt.
                    if (!MySharedPreferences.get("token", "", this).equals("")) {
                        // The number is read from the text on screen, so it is the full number
                        // only if getRecruit last ran while the user was signed in.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tvPhone.getText().toString()));
                        // Without CALL_PHONE permission the tap asks for it and calls nothing; once
                        // it is granted, the next tap places the call.
                        if (!RequestPermissionUtil.requestPermission(this, Manifest.permission.CALL_PHONE, 1)) {
                            return;
                        }
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_collect://收藏
                if (!DoubleClick.isFastDoubleClick()) {
                    if (!MySharedPreferences.get("token", "", this).equals("")) {
                        // isCollect only blocks a repeat bookmark request. Nothing in this branch
                        // removes a bookmark.
                        if (!isCollect)
                            addCollect();
                        else
                            Toast.makeText(this, "请勿重复收藏", Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.show();
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#06c1ae"));
                    }
                }
                break;
            case R.id.ll_introduction://公司介绍
                if (!DoubleClick.isFastDoubleClick()) {
                    // Passes the company fields cached by getRecruit. Each one is an empty string
                    // if the posting has not loaded yet.
                    Intent intent = new Intent(WorkParticularActivity.this, CompanyIntroductionActivity.class);
                    intent.putExtra("companylogo", companylogo);
                    intent.putExtra("companyname", companyname);
                    intent.putExtra("commentnum", commentnum);
                    intent.putExtra("companyadress", companyadress);
                    intent.putExtra("companyintrduce", companyintrduce);
                    intent.putExtra("companyId", companyId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_apply://申请职位
                if (!DoubleClick.isFastDoubleClick()) {
                    if (!MySharedPreferences.get("token", "", this).equals("")) {
                        // Applying takes two requests. getMyResume fetches the user's resumes and,
                        // on success with at least one, calls sendApple with the first resume's
                        // id.
                        getMyResume();
                    } else {
                        dialog.show();
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#06c1ae"));
                    }
                }
                break;
        }
    }

    /**
     * Builds a share-and-report popup with five options and a cancel row. Each option dismisses
     * the popup before it acts. A new PopupWindow is created on every call and stored in pop.
     */
    private void popwin() {
        View v = LayoutInflater.from(this).inflate(R.layout.pop_work_share, null);
        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        LinearLayout llPopPyq = (LinearLayout) v.findViewById(R.id.ll_pop_pyq);
        LinearLayout llPopWx = (LinearLayout) v.findViewById(R.id.ll_pop_wx);
        LinearLayout llPopQq = (LinearLayout) v.findViewById(R.id.ll_pop_qq);
        LinearLayout llPopKj = (LinearLayout) v.findViewById(R.id.ll_pop_kj);
        LinearLayout llPopJubao = (LinearLayout) v.findViewById(R.id.ll_pop_jubao);


        v.setFocusable(true); // 设置可获得焦点
        v.setFocusableInTouchMode(true); // 设置触摸模式下可获得焦点
        // The popup fills the screen in both directions. Because taps outside do not close it, it
        // closes through its own rows.
        pop = new PopupWindow(v, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        // pop动画
        pop.setAnimationStyle(R.style.popwin_anim_style);
        // Focusable, so the popup takes input instead of the activity behind it.
        pop.setFocusable(true); // 设置PopupWindow可获得焦点
        pop.setOutsideTouchable(false);
        // 第一个参数是popupwindow所依赖的view，popupwindow显示在屏幕中央
        pop.showAtLocation(tvCancel, Gravity.CENTER, 0, 0);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                }
            }
        });
        // The four share rows map to platforms as follows: pyq to WEIXIN_CIRCLE, wx to WEIXIN, qq
        // to QQ and kj to QZONE. share builds the same link for each of them.
        llPopPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            }
        });
        llPopWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                    share(SHARE_MEDIA.WEIXIN);
                }
            }
        });
        llPopQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                    share(SHARE_MEDIA.QQ);
                }
            }
        });
        llPopKj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                    share(SHARE_MEDIA.QZONE);
                }
            }
        });
        // The share popup must be dismissed first, because showjubao overwrites pop and the share
        // popup could then no longer be reached to close it. Signed-out users get the login prompt
        // instead.
        llPopJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                    if (!MySharedPreferences.get("token", "", WorkParticularActivity.this).equals("")) {
                        showjubao();
                    } else {
                        dialog.show();
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#06c1ae"));
                    }
                }
            }
        });
    }

    /**
     * Shows a wheel of report reasons. Confirming dismisses it and sends the chosen reason through
     * accus, and cancelling only dismisses it.
     */
    private void showjubao() {
        //填充对话框
        View v = LayoutInflater.from(this).inflate(R.layout.pop_mine_select, null);
        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) v.findViewById(R.id.tv_sure);
        LoopView lv = (LoopView) v.findViewById(R.id.lv);
        v.setFocusable(true); // 设置可获得焦点
        v.setFocusableInTouchMode(true); // 设置触摸模式下可获得焦点
        pop = new PopupWindow(v, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams
                .MATCH_PARENT);
        pop.setFocusable(true); // 设置PopupWindow可获得焦点
        pop.setOutsideTouchable(false);
        // 第一个参数是popupwindow所依赖的view，popupwindow显示在屏幕中央
        pop.showAtLocation(tvCancel, Gravity.CENTER, 0, 0);
        // The wheel shows jubaolist in order, and setNotLoop below stops it at the first and last
        // reason instead of wrapping around.
        lv.setItems(jubaolist);
        // A new wheel starts on the first reason, so that is what confirming without a scroll sends.
        jubaocontent = jubaolist.get(0);
        lv.setTextSize(20);
        lv.setNotLoop();
        lv.setCenterTextColor(0xFF06C1AE);
        lv.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A scroll sets the reason to the one now in the middle.
                jubaocontent = jubaolist.get(index);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                accus(jubaocontent);
            }
        });
    }

    //加载举报选项
    private void addData() {
        // The order here is the wheel order, so the listener's jubaolist.get(index) maps directly
        // to these strings.
        jubaolist.add("中介");
        jubaolist.add("欺诈骗钱");
        jubaolist.add("薪资不符合");
        jubaolist.add("工作信息不符合");
    }

    //第4位到第7位替换为*，7位及以下返回空串
    public String setStar(String pNumber) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(pNumber)) {
            if (pNumber.length() > 6) {
                for (int i = 0; i < pNumber.length(); i++) {
                    char cr = pNumber.charAt(i);
                    if (i < 3 || i > 6) {
                        sb.append(cr);
                    } else {
                        sb.append('*');
                    }
                }
            }
        }
        return sb.toString();
    }

    //岗位举报
    private void accus(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", this));
        map.put("eprecruitid", eprecruitid);
        map.put("content", content);
        OkHttpUtils.post().url(AppUrl.accus)//
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(WorkParticularActivity.this, "请检查你的网络，或稍后再试0.0", Toast
                                .LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            Log.e("code", "" + code);
                            switch (code) {
                                case 1000://成功
                                    Toast.makeText(WorkParticularActivity.this, "感谢您的举报,我们会尽快审核和处理！",
                                            Toast.LENGTH_SHORT).show();
                                    break;
                                case 2000://失败
                                    Toast.makeText(WorkParticularActivity.this, jsonObject.getString("msg"),
                                            Toast.LENGTH_SHORT).show();
                                    break;
                                // Clears the stored user id and token, then opens login with
                                // NEW_TASK plus CLEAR_TASK. This removes the task's existing
                                // activities, this one included, so Back cannot return to a page
                                // with the expired session.
                                case 2004://token过期
                                    //清除原sysuserId
                                    MyApplication.delete(MySharedPreferences.get("sysuserid", "", WorkParticularActivity.this));
                                    //清除本地的token
                                    MySharedPreferences.save("token", "", WorkParticularActivity.this);
                                    Intent intent1 = new Intent(WorkParticularActivity
                                            .this, LoginActivity.class);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent1);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //岗位详情
    private void getRecruit() {
        Map<String, String> map = new HashMap<>();
        map.put("eprecruitid", eprecruitid);
        OkHttpUtils.post().url(AppUrl.specialrecruitment)//
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(WorkParticularActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // Gson maps the whole reply into HistoryWorkSpecial. A malformed reply, or
                        // a null data on code 1000, throws inside the try and is only logged, so
                        // the screen stays as it was.
                        try {
                            HistoryWorkSpecial historyWorkSpecial = new Gson().fromJson(response, new
                                    TypeToken<HistoryWorkSpecial>() {
                                    }.getType());
                            // This local data hides the resume-list field of the same name inside
                            // this callback.
                            HistoryWorkSpecial.DataBean data = historyWorkSpecial.getData();
                            int code = historyWorkSpecial.getCode();
                            Log.e("code", "" + code);
                            switch (code) {
                                case 1000://成功
                                    // Builds the logo path without the host. For example, type
                                    // "img", path "a" and name "b.png" give "img/zip/a/b.png".
                                    // Glide below adds AppUrl.LOGOZIP in front of the same path,
                                    // while the introduction page receives the path without it.
                                    companylogo = data.getFileType() + "/zip/" + data
                                            .getFileSavePath() + "/" +
                                            data.getFileSaveName();
                                    companyname = data.getCompanyName();
                                    // Adding "" turns the numeric comment count and company id
                                    // into strings, so they can go into the intent extras.
                                    commentnum = "" + data.getJcCommentNum();
                                    // The parts are joined with no separator. A getter that
                                    // returns null puts the text "null" into the address.
                                    companyadress = data.getJcCpProvince() + data.getJcCpTown() + data.getJcCpDistrict
                                            () + data.getJcCpAddress();
                                    companyintrduce = data.getJcCpDescribe();
                                    companyId = "" + data.getCompanyId();

                                    tvWorkName.setText(data.getCustomJobTypeName());//岗位类型
                                    // The salary is wrapped in 【】. share reuses this on-screen
                                    // text with the brackets included.
                                    tvWorkSalay.setText("【" + data.getSalary() + "】");//薪资
                                    tvWorkTwon.setText(data.getJobTown());//城镇
                                    tvWorkExperience.setText(data.getJobExperience());//工作经验

                                    // Searches the four education entries for the server's id. If
                                    // none matches, the view keeps its previous text; for example,
                                    // id 3 shows 本科以上.
                                    for (int i = 0; i < educationsData.size(); i++) {
                                        if (educationsData.get(i).getId() == data.getEducationRequire()) {
                                            tvWorkEducation.setText(educationsData.get(i).getClassifyName());
                                        }
                                    }
                                    // A type of 1 shows part-time (兼职), and any other value shows
                                    // full-time (全职).
                                    if (data.getType() == 1)//兼职或全职
                                        tvWorkType.setText("兼职");
                                    else
                                        tvWorkType.setText("全职");
                                    tvCompanyName.setText(data.getCompanyName());//公司名
                                    //公司logo
                                    Glide.with(WorkParticularActivity.this)
                                            .load(AppUrl.LOGOZIP + data
                                                    .getFileType() + "/zip/" + data
                                                    .getFileSavePath() + "/" +
                                                    data.getFileSaveName())
                                            .apply(new RequestOptions()
                                                    .error(R.mipmap.icon_work_default))
                                            .into(ivCompanyLogo);
                                    // Html.fromHtml colors only the number. For example, 5
                                    // comments render as 已有5条评论 with the 5 in #06c1ae.
                                    String content = "已有<font color='#06c1ae'>" + data
                                            .getJcCommentNum
                                                    () + "</font>条评论";
                                    tvWorkCompanypl.setText(Html.fromHtml(content));
                                    tvWorkDecribe.setText(data.getJobDescribe());//岗位描述

                                    tvWorkAdress.setText(data.getJobProvince() + data.getJobTown() + data.getJobDistrict() +
                                            data.getJobAddress());//岗位地址

                                    // Logged-out users see a masked number. Signing in from the
                                    // login prompt fetches the details again (onActivityResult),
                                    // which then show the full number.
                                    if (!MySharedPreferences.get("token", "", WorkParticularActivity.this).equals(""))
                                        tvPhone.setText(data.getContactPhone());//电话号码
                                    else
                                        tvPhone.setText(setStar(data.getContactPhone()));
                                    break;
                                default:
                                    Toast.makeText(WorkParticularActivity.this, historyWorkSpecial
                                            .getMsg(), Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //申请职位
    private void sendApple(String resumeId) {
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", this));
        map.put("eprecruitid", eprecruitid);
        map.put("resumeId", resumeId);
        OkHttpUtils.post().url(AppUrl.addapply)//
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(WorkParticularActivity.this, "请检查你的网络，或稍后再试0.0", Toast
                                .LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            Log.e("code", "" + code);
                            switch (code) {
                                case 1000://成功
                                    tvApplied.setVisibility(View.VISIBLE);
                                    tvApply.setVisibility(View.GONE);
                                    tvApplied.setBackgroundColor(0xFF06C1AE);
                                    Toast.makeText(WorkParticularActivity.this, "申请已提交", Toast.LENGTH_SHORT).show();
                                    break;
                                case 2000://失败
                                    Toast.makeText(WorkParticularActivity.this, jsonObject.getString("msg"),
                                            Toast.LENGTH_SHORT).show();
                                    break;
                                // Same session-expiry handling as in accus: the stored id and
                                // token are cleared and login replaces the whole task.
                                case 2004://token过期
                                    //清除原sysuserId
                                    MyApplication.delete(MySharedPreferences.get("sysuserid", "", WorkParticularActivity.this));
                                    //清除本地的token
                                    MySharedPreferences.save("token", "", WorkParticularActivity.this);
                                    Intent intent1 = new Intent(WorkParticularActivity
                                            .this, LoginActivity.class);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent1);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //添加收藏
    private void addCollect() {
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", this));
        map.put("eprecruitid", eprecruitid);
        OkHttpUtils.post().url(AppUrl.addcollect)//
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(WorkParticularActivity.this, "请检查你的网络，或稍后再试0.0", Toast
                                .LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            switch (code) {
                                case 1000://成功
                                    isCollect = true;
                                    ivCollect.setImageResource(R.mipmap.icon_work_collect);
                                    Toast.makeText(WorkParticularActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                                    break;
                                case 2000://失败
                                    Toast.makeText(WorkParticularActivity.this, jsonObject.getString("msg"),
                                            Toast.LENGTH_SHORT).show();
                                    break;
                                // Same session-expiry handling as in accus.
                                case 2004://token过期
                                    //清除原sysuserId
                                    MyApplication.delete(MySharedPreferences.get("sysuserid", "", WorkParticularActivity.this));
                                    //清除本地的token
                                    MySharedPreferences.save("token", "", WorkParticularActivity.this);
                                    Intent intent1 = new Intent(WorkParticularActivity
                                            .this, LoginActivity.class);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent1);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //获取我的简历，用第一份简历申请职位
    private void getMyResume() {
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", this));
        OkHttpUtils.post().url(AppUrl.getmyallresume)//
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(WorkParticularActivity.this, "请检查你的网络，或稍后再试0.0", Toast
                                .LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            MineResume mineResume = new Gson().fromJson(response, new
                                    TypeToken<MineResume>() {
                                    }.getType());
                            data = mineResume.getData();
                            int code = mineResume.getCode();
                            switch (code) {
                                case 1000://成功
                                    //若简历为空不能申请
                                    if (data.size() == 0) {
                                        Toast.makeText(WorkParticularActivity.this, "请先填写简历", Toast
                                                .LENGTH_SHORT).show();
                                    } else {
                                        sendApple(data.get(0).getResumeId() + "");
                                    }
                                    break;
                                case 2000://失败
                                    Toast.makeText(WorkParticularActivity.this, mineResume.getMsg(), Toast
                                            .LENGTH_SHORT).show();
                                    break;
                                // Same session-expiry handling as in accus.
                                case 2004://token过期
                                    //清除原sysuserId
                                    MyApplication.delete(MySharedPreferences.get("sysuserid", "", WorkParticularActivity.this));
                                    //清除本地的token
                                    MySharedPreferences.save("token", "", WorkParticularActivity.this);
                                    Intent intent1 = new Intent(WorkParticularActivity
                                            .this, LoginActivity.class);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent1);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //判断该岗位是否已被自己申请过
    private void judgeApplyJob() {
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", this));
        map.put("eprecruitid", eprecruitid);
        OkHttpUtils.post().url(AppUrl.judgeApplyJob)//
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(WorkParticularActivity.this, "请检查你的网络，或稍后再试0.0", Toast
                                .LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            switch (code) {
                                case 1000:
                                    //如果有数据，说明已经申请过该职位
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    if (data != null) {
                                        tvApplied.setVisibility(View.VISIBLE);
                                        tvApply.setVisibility(View.GONE);
                                        tvApplied.setBackgroundColor(0xFF06C1AE);
                                    } else {
                                        tvApplied.setVisibility(View.GONE);
                                        tvApply.setVisibility(View.VISIBLE);
                                        tvApplied.setBackgroundColor(0xFF06C1AE);
                                    }
                                    break;
                                case 2000://失败
                                    Toast.makeText(WorkParticularActivity.this, jsonObject.getString("msg"),
                                            Toast.LENGTH_SHORT).show();
                                    break;
                                // Same session-expiry handling as in accus.
                                case 2004://token过期
                                    //清除原sysuserId
                                    MyApplication.delete(MySharedPreferences.get("sysuserid", "", WorkParticularActivity.this));
                                    //清除本地的token
                                    MySharedPreferences.save("token", "", WorkParticularActivity.this);
                                    Intent intent1 = new Intent(WorkParticularActivity
                                            .this, LoginActivity.class);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent1);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //判断该岗位是否已被自己收藏过
    private void judgeMyCollect() {
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", this));
        map.put("eprecruitid", eprecruitid);
        OkHttpUtils.post().url(AppUrl.judgeMyCollect)//
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(WorkParticularActivity.this, "请检查你的网络，或稍后再试0.0", Toast
                                .LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            switch (code) {
                                case 1000:
                                    //如果有数据，说明已经收藏过该职位
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    if (data != null) {
                                        ivCollect.setImageResource(R.mipmap.icon_work_collect);
                                        isCollect = true;
                                    } else {
                                        isCollect = false;
                                        ivCollect.setImageResource(R.mipmap.icon_work_nocollect);
                                    }
                                    break;
                                case 2000://失败
                                    Toast.makeText(WorkParticularActivity.this, jsonObject.getString("msg"),
                                            Toast.LENGTH_SHORT).show();
                                    break;
                                // Same session-expiry handling as in accus.
                                case 2004://token过期
                                    //清除原sysuserId
                                    MyApplication.delete(MySharedPreferences.get("sysuserid", "", WorkParticularActivity.this));
                                    //清除本地的token
                                    MySharedPreferences.save("token", "", WorkParticularActivity.this);
                                    Intent intent1 = new Intent(WorkParticularActivity
                                            .this, LoginActivity.class);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent1);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //第三方分享回调
    UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(WorkParticularActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(WorkParticularActivity.this, "分享失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(WorkParticularActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Builds the link from AppUrl.turnwork, the posting id and ".do"; for example, id 42 gives
     * turnwork + "42.do". WEIXIN_CIRCLE gets one title made of name plus salary. Other platforms
     * get the name as title and the salary as description. Both texts are read from the screen, so
     * they are whatever getRecruit last set.
     */
    public void share(SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(AppUrl.turnwork + eprecruitid + ".do");
        if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            web.setTitle(tvWorkName.getText().toString() + tvWorkSalay.getText().toString());
        } else {
            web.setTitle(tvWorkName.getText().toString());//标题
            web.setDescription(tvWorkSalay.getText().toString());//描述
        }
        // The thumbnail is the app's own logo resource, not the company logo loaded by getRecruit.
        UMImage thumb = new UMImage(this, R.mipmap.logo);
        web.setThumb(thumb);  //缩略图

        new ShareAction(this).setPlatform(platform)//传入平台
                .withMedia(web)
                .setCallback(umShareListener)//回调监听器
                .share();
    }
}
