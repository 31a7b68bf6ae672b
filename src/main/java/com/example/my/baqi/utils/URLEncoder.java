/*
 * Percent-encodes a string as UTF-8 form data and turns null into an empty string; for example "a
 * b&c" becomes "a+b%26c".
 */
package com.example.my.baqi.utils;

import java.io.UnsupportedEncodingException;

//对中文参数进行URL编码
public class URLEncoder {

    public static String getURLEncoderString(String str) {
        if (str == null) {
            return "";
        }
        try {
            return java.net.URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
