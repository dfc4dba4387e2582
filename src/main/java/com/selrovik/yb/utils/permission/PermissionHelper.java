/*
 * Wraps Android runtime permission checks and requests for one Activity and reports outcomes
 * through a PermissionInterface. A request reports success at once when nothing is missing, or
 * else calls ActivityCompat.requestPermissions. The Activity must forward its
 * onRequestPermissionsResult to requestPermissionsResult, which matches the code stored by the
 * last single-permission request and issues one callback per grant result.
 */
package com.selrovik.yb.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    private Activity mActivity;
    private PermissionInterface mPermissionInterface;

    /**
     * Set only by the single-permission overload; requestPermissionsResult compares incoming codes
     * against callBackCode.
     */
    private String permission;
    private int callBackCode;

    public PermissionHelper(Activity activity, PermissionInterface permissionInterface) {
        this.mActivity = activity;
        this.mPermissionInterface = permissionInterface;
    }

    /**
     * 判断有没有相关权限
     */
    public static boolean hasPermission(Context context, String permission) {
        // Below API 23 permissions are granted at install time, so the check always passes there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求权限
     */
    public void requestPermissions(String permission, int callBackCode) {
        this.permission = permission;
        this.callBackCode = callBackCode;
        // When already granted, success is reported synchronously with callBackCode and no system
        // dialog appears.
        if (hasPermission(mActivity, permission)) {
            mPermissionInterface.requestPermissionsSuccess(callBackCode);
        } else {
            ActivityCompat.requestPermissions(mActivity, new String[]{permission}, callBackCode);
        }
    }

    /**
     * 请求权限
     */
    public void requestPermissions(List<String> permissions, int requestCode) {
        List<String> noPer = new ArrayList<>();

        // An empty list, or one where all entries are already granted, reports success with code
        // 0. Otherwise only the missing ones are requested, e.g. CAMERA and RECORD_AUDIO with
        // CAMERA granted requests just RECORD_AUDIO.
        if(permissions.size() == 0)
        {
            mPermissionInterface.requestPermissionsSuccess(0);
        }else{
            for (String per : permissions) {
                if(!hasPermission(mActivity, per))
                {
                    noPer.add(per);
                }
            }
            if(noPer.size() == 0)
            {
                mPermissionInterface.requestPermissionsSuccess(0);
            }else{
                ActivityCompat.requestPermissions(mActivity, noPer.toArray(new String[noPer.size()]), requestCode);
            }
        }
    }

    /**
     * 是否添加权限
     */
    public void requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The list overload leaves callBackCode unchanged, so its results reach the listener only
        // when its code equals the stored value, which is 0 before any single request.
        if (requestCode == callBackCode) {
            // For example, grants of GRANTED then DENIED give a success call followed by a fail
            // call.
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    // One callback per result, with the request code.
                    mPermissionInterface.requestPermissionsSuccess(requestCode);
                } else {
                    mPermissionInterface.requestPermissionsFail(requestCode);
                }
            }
        }
    }

    /**
     * 判断是否缺少权限
     */
    public boolean lacksPermissions(String... permissions) {
        // Returns true at the first denied permission; with no arguments it returns false. Unlike
        // hasPermission, it has no API-level shortcut.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    // 判断是否缺少权限
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
}
