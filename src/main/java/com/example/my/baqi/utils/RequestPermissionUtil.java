/*
 * Checks one runtime permission and, if it is not held, asks the user for it.
 */
package com.example.my.baqi.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

//检查并请求权限
public class RequestPermissionUtil {
    /**
     * Returns true only when the permission is already granted; otherwise it starts the request
     * and returns false, and the user's answer arrives later in the activity's permission-result
     * callback under requestCode.
     */
    public static boolean requestPermission(Activity activity,String permission, int requestCode){
       //检测是否有权限
        int result = ContextCompat.checkSelfPermission(activity,permission);
        //没有权限
        if (result == PackageManager.PERMISSION_DENIED){
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }else if(result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }else {
            //请求权限
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
        return false;
    }
}
