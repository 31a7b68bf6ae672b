/*
 * Keeps the running Application in a static field so static delete can reach a Context and remove
 * the stored sysuserid.
 */
package com.example.my.baqi;

import android.app.Application;

import com.example.my.baqi.utils.MySharedPreferences;

public class MyApplication extends Application {
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    //清除原sysuserId
    public static void delete(String sysuserid) {
        if (instance != null) {
            MySharedPreferences.remove("sysuserid", instance);
        }
    }
}
