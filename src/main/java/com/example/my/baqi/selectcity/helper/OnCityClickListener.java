package com.example.my.baqi.selectcity.helper;

/**
 * 描述：城市点击接口
 */

public interface OnCityClickListener {

    /**
     * 点击城市的回调
     * @param name 城市名字
     */
    void onCityClick(String name);
}
