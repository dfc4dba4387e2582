/*
 * No-op base for OnJSCallBackListener, so subclasses override only the calls they need.
 * getDeviceStatus reports 0 unless overridden.
 */
package com.selrovik.yb.http.js;

public abstract class SimpleJsCallbackListener implements OnJSCallBackListener {
    @Override
    public void toExitCloud() {

    }

    @Override
    public void toCloudPlay(String dvcId) {

    }

    @Override
    public void toCloudPause(String dvcId) {

    }

    @Override
    public int getDeviceStatus() {
        return 0;
    }
}
