package com.selrovik.yb.utils.permission;

/**
 * Outcomes from PermissionHelper. The int may be a request code, 0 or a grant value.
 */
public interface PermissionInterface {

    /**
     * 成功
     * @param requestCode 请求码
     */
    void requestPermissionsSuccess(int requestCode);
    /**
     * 失败
     * @param requestCode 请求码
     */
    void requestPermissionsFail(int requestCode);
}
