/*
 * Shows a company's logo, name, introduction, address and comment count, all taken from string
 * extras of the launching Intent, and leads to that company's appraisal page. onCreate binds the
 * views, fills them and builds a login dialog once. OnClick is reached through the ButterKnife
 * binder and either finishes the screen or handles the appraise row. For the appraise row, a
 * non-empty stored token opens CompanyAppraiseActivity with the company id. Otherwise it shows the
 * login dialog, whose positive button starts LoginActivity for a result under request code 2.
 */
package com.example.my.baqi.work;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.my.baqi.BaseActivity;
import com.example.my.baqi.R;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.mine.LoginActivity;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.utils.MySharedPreferences;

/**
 * 公司介绍
 */
public class CompanyIntroductionActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_company_appraise)
    TextView tvCompanyAppraise;
    @BindView(R.id.ll_to_appraise)
    LinearLayout llToAppraise;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_intrduce)
    TextView tvCompanyIntrduce;
    @BindView(R.id.tv_company_adress)
    TextView tvCompanyAdress;
    /**
     * Read from the "companyId" extra in onCreate and passed on unchanged to
     * CompanyAppraiseActivity. It is null when the extra is absent.
     */
    String companyId;
    /**
     * Built once in onCreate and reused for every click on the appraise row made while not logged
     * in.
     */
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_introduction);
        // Must come after setContentView, because binding looks the views up in the layout just
        // set. Every view field below is used only after this call.
        ButterKnife.bind(this);
        // 0xff06c1ae is the fully opaque form of the #06c1ae used for the highlighted count and
        // the dialog's positive button.
        rlTop.setBackgroundColor(0xff06c1ae);
        //得到公司ID
        companyId = getIntent().getStringExtra("companyId");
        // Glide builds the logo address by appending the "companylogo" extra to AppUrl.LOGOZIP,
        // and shows icon_work_default when the load fails.
        Glide.with(this)
                .load(AppUrl.LOGOZIP + getIntent().getStringExtra("companylogo"))
                .apply(new RequestOptions().error(R.mipmap.icon_work_default))
                .into(ivCompanyLogo);
        // The count is wrapped in a font tag so that Html.fromHtml colours only the number. With a
        // count of 12, the label is followed by (12), with 12 drawn in #06c1ae.
        String s = "公司评价 (<font color='#06c1ae'>" + getIntent().getStringExtra("commentnum") + "</font>)";
        tvCompanyAppraise.setText(Html.fromHtml(s));
        tvCompanyName.setText(getIntent().getStringExtra("companyname"));
        tvCompanyIntrduce.setText(getIntent().getStringExtra("companyintrduce"));
        tvCompanyAdress.setText(getIntent().getStringExtra("companyadress"));
        /**
         *弹窗登陆
         */
        dialog=new AlertDialog.Builder(this)
                .setTitle("温馨提示！")
                .setMessage("手机账号登录")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Cancel adds nothing beyond the dialog's own dismissal.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(CompanyIntroductionActivity.this, LoginActivity.class);
                        // The login screen is started for a result under request code 2 rather
                        // than with a plain startActivity.
                        startActivityForResult(intent, 2);
                        // The two animations replace the default transition when the login screen
                        // opens.
                        overridePendingTransition(R.anim.activity_bottom_top, R.anim.activity_top_bottom);
                    }
                }).create();
    }

    /**
     * Both row ids share this handler, which the binder calls from its debounced listeners.
     */
    @OnClick({R.id.ll_back, R.id.ll_to_appraise})
    public void OnClick(View view) {
        // A second check on top of the binder's debouncing: a click that DoubleClick judges too
        // fast is dropped entirely.
        if (!DoubleClick.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.ll_back:
                    finish();
                    break;
                case R.id.ll_to_appraise:
                    //判断是否登陆
                    if (!MySharedPreferences.get("token", "", CompanyIntroductionActivity.this).equals("")) {
                        Intent intent = new Intent(this, CompanyAppraiseActivity.class);
                        intent.putExtra("companyId", companyId);
                        startActivity(intent);
                    }else {
                        dialog.show();
                        // getButton can only return the button after show(), so this line must
                        // stay after it.
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#06c1ae"));
                    }
                    break;
            }
        }
    }
}
