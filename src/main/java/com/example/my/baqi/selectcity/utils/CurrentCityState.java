/*
 * Integer codes for the current-city states: locating, failed and success.
 */
package com.example.my.baqi.selectcity.utils;

/**
 * 描述：设置当前城市的几种状态
 */

public class CurrentCityState {
    public static final int LOCATING = 11;
    public static final int FAILED = 22;
    public static final int SUCCESS = 33;
}
