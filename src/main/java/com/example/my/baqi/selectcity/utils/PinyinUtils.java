/*
 * Maps a pinyin string to the index header it belongs under: either an upper-case letter or one of
 * two fixed Chinese headers.
 */
package com.example.my.baqi.selectcity.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 描述：拼音工具相关
 */

public class PinyinUtils {

    public static String getFirstLetter(String pinyin){

        String firstLetter;
        if (TextUtils.isEmpty(pinyin)){
            firstLetter = "定位";
        }else {
            // Only the first character decides: "beijing" gives "B", a leading "1" gives "热门", and
            // null, empty, "0" or any other character gives "定位".
            String tempPinyin = pinyin.substring(0, 1);
            Pattern pattern = Pattern.compile("^[A-Za-z]+$");
            if (pattern.matcher(tempPinyin).matches()){
                firstLetter = tempPinyin.toUpperCase();
            }else if ("0".equals(tempPinyin)){
                firstLetter = "定位";
            }else if ("1".equals(tempPinyin)){
                firstLetter = "热门";
            }else {
                firstLetter = "定位";
            }
        }

        return firstLetter;
    }

}
