/*
 * Reuses the pending list with AppUrl.beenemployed as the endpoint and "0" as the resume screen's
 * "a" flag.
 */
package com.example.my.baqi.mine.recruit;

import com.example.my.baqi.appconfig.AppUrl;

/**
 * 已录取：与待录取同样的列表，简历页不显示录取按钮
 */
public class AcceptedFragment extends AdmittedFragment {

    @Override
    protected String url() {
        return AppUrl.beenemployed;
    }

    @Override
    protected String admitFlag() {
        return "0";
    }
}
