/*
 * Feeds a ViewPager from two parallel lists, pairing fragment i with title i. The page count
 * follows the fragment list, so the title list needs at least as many entries or getPageTitle
 * throws IndexOutOfBoundsException.
 */
package com.example.my.baqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

//标题和页面一一对应的ViewPager适配器
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<String> mTitleList;
    private List<Fragment> mViewList;

    public MyFragmentPagerAdapter(FragmentManager fm, List<String> mTitleList, List<Fragment> mViewList) {
        super(fm);
        this.mTitleList = mTitleList;
        this.mViewList = mViewList;
    }

    @Override
    public Fragment getItem(int position) {
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}
