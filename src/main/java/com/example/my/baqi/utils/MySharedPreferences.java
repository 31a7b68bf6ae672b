/*
 * Static helpers that read and write string values in one private preferences file named
 * "shared_data", which other code uses for keys such as "token" and "sysuserid". Each call looks
 * the file up again from the given Context, so any Context of the app reaches the same data.
 */
package com.example.my.baqi.utils;

import android.content.Context;
import android.content.SharedPreferences;

//保存数据在本地
public class MySharedPreferences {

    //保存字符串数据
    public static void save(String key, String object, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("shared_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously, but its success flag is not checked; saving to an existing
        // key overwrites its value.
        editor.putString(key, object).commit();
    }

    /**
     * 得到保存的字符串数据，没有时返回默认值
     */
    public static String get(String key, String defaultObject, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("shared_data", Context.MODE_PRIVATE);
        return sp.getString(key, defaultObject);
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove( String key, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("shared_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("shared_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removes every key in this file, including any saved token.
        editor.clear();
        editor.commit();
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(String key, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("shared_data", Context.MODE_PRIVATE);
        return sp.contains(key);
    }

}
