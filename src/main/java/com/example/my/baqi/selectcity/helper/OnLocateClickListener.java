package com.example.my.baqi.selectcity.helper;

/**
 * 描述：定位城市点击的监听
 */

public interface OnLocateClickListener {

    /**
     * 定位城市点击的回调
     */
    void onLocateClick();
}
