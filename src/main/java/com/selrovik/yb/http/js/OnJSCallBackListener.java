/*
 * Callbacks that JSObject relays from page scripts. The value returned by getDeviceStatus goes
 * back to the script.
 */
package com.selrovik.yb.http.js;

public interface OnJSCallBackListener {

    void toExitCloud();

    void toCloudPlay(String dvcId);

    void toCloudPause(String dvcId);


    int getDeviceStatus();
}
