/*
 * Shows an applicant's resume and, when the launching intent carries extra "a" equal to "1", lets
 * the recruiter answer the job application. onCreate reads resumeId and applyJobId from the
 * intent, then fires two independent POST requests: getoneemploy, which acts only on an expired
 * session, and getResumeId, which fills the text views. Tapping save opens a three-way dialog
 * whose choice addemployed sends; on success it sets result 1 and closes the screen. All three
 * requests send the stored token, and each handles code 2004 the same way: it drops the saved
 * user, blanks the token and restarts at LoginActivity in a fresh task.
 */
package com.example.my.baqi.mine;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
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
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.ResumeIdPerson;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.utils.MySharedPreferences;
import com.example.my.baqi.utils.RequestPermissionUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 个人信息(简历信息)
 */

public class PersonalInformationActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_userIntention)
    TextView tvUserIntention;
    @BindView(R.id.tv_userExperience)
    TextView tvUserExperience;
    /**
     * Sent as resumeId to load the resume; it comes from the launching intent and is null if that
     * extra is absent.
     */
    String resumeId;
    /**
     * Identifies the application being answered, and is sent by both addemployed and getoneemploy.
     */
    String applyJobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; the fields stay null before this.
        ButterKnife.bind(this);

        resumeId = getIntent().getStringExtra("resumeId");
        applyJobId = getIntent().getStringExtra("applyJobId");

        // Both requests are asynchronous, so their replies may arrive in either order; neither one
        // depends on the other.
        getoneemploy();
        getResumeId(resumeId);
        // Only a caller passing "1" can answer the application; any other value hides the save
        // button, which leaves addemployed unreachable from this screen.
        if (getIntent().getStringExtra("a").equals("1")) {
            tvSave.setVisibility(View.VISIBLE);
            // 0xff06c1ae is the opaque ARGB form of #06c1ae, the same color given to the dialog's
            // accept and interview buttons.
            tvSave.setBackgroundColor(0xff06c1ae);

        } else {
            tvSave.setVisibility(View.GONE);
        }

        rlTop.setBackgroundColor(0xff06c1ae);
    }

    @OnClick({R.id.ll_back, R.id.tv_save, R.id.tv_phone})
    public void OnClick(View view) {
        // Taps inside the helper's double-click window are ignored, on top of the binder's own
        // debouncing.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_phone:
                // The number is read from tvPhone, so it is whatever the resume reply wrote there,
                // or the layout's text if that reply has not arrived. requestPermission returns
                // true only when CALL_PHONE is already granted; request code 2 tags the permission
                // request.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tvPhone.getText().toString()));
                //判断是否有权限，没有则请求（同意后再点一次拨打）
                if (RequestPermissionUtil.requestPermission(this, Manifest.permission.CALL_PHONE, 2)) {
                    //有权限直接拨打电话
                    startActivity(intent);
                }
                break;
            case R.id.tv_save:
                // Each button maps to one employStatus value: negative sends no, positive sends
                // yes, neutral sends offer.
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("是否同意对方申请？")
                        .setNegativeButton("不录取", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                addemployed("no");
                            }
                        })
                        .setPositiveButton("录取", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                addemployed("yes");
                            }
                        })
                        .setNeutralButton("邀请面试", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                addemployed("offer");
                            }
                        })
                        .create();
                dialog.show();
                // AlertDialog creates its buttons when it is shown, so the colors can only be set
                // after show().
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#ff0000"));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#06c1ae"));
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.parseColor("#06c1ae"));
                break;
            case R.id.ll_back:
                // No result is set, so the caller gets the default canceled result rather than the
                // 1 that addemployed sets.
                PersonalInformationActivity.this.finish();
                break;
        }

    }

    /**
     * Loads the resume for id and writes its fields into the views; nothing on screen changes
     * until the reply arrives.
     */
    private void getResumeId(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", this));
        map.put("resumeId", id);

        PostFormBuilder build = OkHttpUtils.post().url(AppUrl.getresume);
        build.params(map).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(PersonalInformationActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int q) {
                        try {
                            Gson gson = new Gson();
                            // The TypeToken gives Gson the full ResumeIdPerson type. A body that
                            // fails to parse, or a null data object in the 1000 case, throws and
                            // ends in the catch below, leaving the views as they were.
                            ResumeIdPerson resumeIdPerson = gson.fromJson(response, new TypeToken<ResumeIdPerson>() {
                            }.getType());
                            ResumeIdPerson.DataBean resume = resumeIdPerson.getData();

                            int code = resumeIdPerson.getCode();
                            // Codes other than 1000, 2000 and 2004 are ignored and the user sees
                            // nothing.
                            switch (code) {
                                case 1000:
                                    tvTitle.setText(resume.getActualName() + "简历");
                                    tvName.setText(resume.getActualName());
                                    // Any sex value other than 1 is shown as female.
                                    if (resume.getSex() == 1) {
                                        tvSex.setText("男");
                                    } else
                                        tvSex.setText("女");

                                    tvHeight.setText(resume.getHeight() + "cm");
                                    tvAge.setText(resume.getAge() + "岁");
                                    // Only 0, 1 and 2 are mapped (below bachelor, bachelor, above
                                    // bachelor); any other value leaves the education view
                                    // unchanged.
                                    switch (resume.getEducation()) {
                                        case 0:
                                            tvEducation.setText("本科以下");
                                            break;
                                        case 1:
                                            tvEducation.setText("本科");
                                            break;
                                        case 2:
                                            tvEducation.setText("本科以上");
                                            break;
                                    }
                                    tvEmail.setText(resume.getEmail());
                                    tvPhone.setText(resume.getPhoneNum());
                                    tvUserIntention.setText(resume.getUserIntention());
                                    tvUserExperience.setText(resume.getUserExperience());
                                    break;
                                //fail
                                case 2000:
                                    // On 2000 the server's msg is shown and the views keep their
                                    // layout text.
                                    Toast.makeText(PersonalInformationActivity.this, resumeIdPerson.getMsg(), Toast.LENGTH_SHORT).show();
                                    break;

                                case 2004:
                                    //登录过期
                                    MyApplication.delete(MySharedPreferences.get("sysuserid", "", PersonalInformationActivity.this));
                                    MySharedPreferences.save("token", "", PersonalInformationActivity.this);
                                    Intent intent = new Intent(PersonalInformationActivity.this, LoginActivity.class);
                                    // CLEAR_TASK, which requires NEW_TASK, empties the current
                                    // task, so Back cannot return to this screen after the token
                                    // has been blanked.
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

    //    雇佣
    private void addemployed(String employStatus) {
        // employStatus is yes, no or offer, as chosen in the dialog; applyJobId is sent exactly as
        // the launching intent gave it.
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", this));
        map.put("applyJobId", applyJobId);
        map.put("employStatus", employStatus);

        PostFormBuilder build = OkHttpUtils.post().url(AppUrl.addemployed);
        build.params(map).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(PersonalInformationActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int q) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getInt throws if code is missing or not numeric, which skips every
                            // branch and leaves the screen open.
                            int code = jsonObject.getInt("code");

                            switch (code) {
                                case 1000:
                                    Toast.makeText(PersonalInformationActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent();
                                    // Result code 1 with an empty intent tells the launching
                                    // screen the application was answered; it is set before finish
                                    // so the caller receives it.
                                    PersonalInformationActivity.this.setResult(1, intent);
                                    PersonalInformationActivity.this.finish();
                                    break;
                                //fail
                                case 2000:
                                    // On 2000 the msg is shown and the screen stays open, so the
                                    // recruiter can send another choice.
                                    Toast.makeText(PersonalInformationActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                    break;

                                case 2004:
                                    //登录过期
                                    MyApplication.delete(MySharedPreferences.get("sysuserid", "", PersonalInformationActivity.this));
                                    MySharedPreferences.save("token", "", PersonalInformationActivity.this);
                                    Intent intent2 = new Intent(PersonalInformationActivity.this, LoginActivity.class);
                                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    // Same session-expired handling as in getResumeId: the task is
                                    // cleared and login starts fresh.
                                    startActivity(intent2);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Posts the application id with the token but reacts only to code 2004; every other reply,
     * including success or a parse failure, is ignored. Its only visible effect is sending the
     * user to login when the session has expired.
     */
    private void getoneemploy() {
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", this));
        map.put("applyJobid", applyJobId);

        PostFormBuilder build = OkHttpUtils.post().url(AppUrl.getoneemploy);
        build.params(map).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(PersonalInformationActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int q) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            switch (code) {
                                case 2004:
                                    //登录过期
                                    MyApplication.delete(MySharedPreferences.get("sysuserid", "", PersonalInformationActivity.this));
                                    MySharedPreferences.save("token", "", PersonalInformationActivity.this);
                                    Intent intent = new Intent(PersonalInformationActivity.this, LoginActivity.class);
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
