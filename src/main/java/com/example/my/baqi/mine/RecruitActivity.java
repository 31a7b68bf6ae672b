/*
 * Hosts the recruiting screen: a fixed four-tab TabLayout linked to a ViewPager whose pages are
 * the pending admission, admitted, post recruitment and recruitment history fragments. onCreate
 * binds the views, styles the header, and uses the intent extra "type" to choose which top section
 * is shown. Titles and fragments are kept in two parallel lists that the pager adapter receives
 * together, so their order must match.
 */
package com.example.my.baqi.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.my.baqi.BaseActivity;
import com.example.my.baqi.R;
import com.example.my.baqi.adapter.MyFragmentPagerAdapter;
import com.example.my.baqi.mine.recruit.AcceptedFragment;
import com.example.my.baqi.mine.recruit.AdmittedFragment;
import com.example.my.baqi.mine.recruit.HistoryFragment;
import com.example.my.baqi.mine.recruit.RecruitmentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要招聘
 *
 */

public class RecruitActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tl_title)
    TabLayout tlTitle;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.ll_is_review)
    LinearLayout llIsReview;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    /**
     * Tab titles; entry i names the page at index i of mViewList.
     */
    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mViewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit);
        ButterKnife.bind(this);

        // Same opaque ARGB color as #06c1ae, used for the header bar.
        rlTop.setBackgroundColor(0xff06c1ae);
        tvTitle.setText("我要招聘");

        // A value of "1" shows llIsReview and hides llTop; any other value does the opposite.
        if (getIntent().getStringExtra("type").equals("1")) {
            llTop.setVisibility(View.GONE);
            llIsReview.setVisibility(View.VISIBLE);
        } else {
            llTop.setVisibility(View.VISIBLE);
            llIsReview.setVisibility(View.GONE);
        }

        //添加页卡标题
        mTitleList.add("待录取");
        mTitleList.add("已录取");
        mTitleList.add("发布招聘");
        mTitleList.add("招聘记录");
        //添加页卡视图
        mViewList.add(new AdmittedFragment());
        mViewList.add(new AcceptedFragment());
        mViewList.add(new RecruitmentFragment());
        mViewList.add(new HistoryFragment());
        // MODE_FIXED splits the width evenly among the four tabs without scrolling.
        tlTitle.setTabMode(TabLayout.MODE_FIXED);
//设置Tab的几种模式，也可以在布局文件中设置
//一种是MODE_FIXED表示每个Tab平分屏幕宽度，不可滚动；
//另一种是MODE_SCROLLABLE表示的是每个Tab不会平分屏幕宽度，可滚动
        //添加
        tlTitle.addTab(tlTitle.newTab().setText(mTitleList.get(0).toString()));
        tlTitle.addTab(tlTitle.newTab().setText(mTitleList.get(1).toString()));
        tlTitle.addTab(tlTitle.newTab().setText(mTitleList.get(2).toString()));
        tlTitle.addTab(tlTitle.newTab().setText(mTitleList.get(3).toString()));
        MyFragmentPagerAdapter fAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mTitleList, mViewList);
        // The adapter gets the support fragment manager along with both lists, so pages are looked
        // up by index in mViewList.
        vpContent.setAdapter(fAdapter);
        //把TabLayout和viewpage联动
        tlTitle.setupWithViewPager(vpContent);
    }

    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        // Only the back view is bound to this handler, so any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                RecruitActivity.this.finish();
                break;
        }

    }

}
