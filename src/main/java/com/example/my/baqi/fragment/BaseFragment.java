/*
 * Gives fragments a fixed setup order: onAttach stores the context in mcontext, onCreateView
 * returns whatever initView builds, and onActivityCreated then calls initData, so subclasses build
 * their views before they load data.
 */
package com.example.my.baqi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

//fragment基类：initView返回界面，界面创建后调用initData
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach, so it is non-null in initView and initData but null before the fragment is
     * attached.
     */
    protected Context mcontext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    protected abstract View initView();

    protected void initData() {
    }
}
