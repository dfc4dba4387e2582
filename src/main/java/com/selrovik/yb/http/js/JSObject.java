/*
 * Bridge object for page scripts: each method marked @JavascriptInterface becomes callable from
 * JavaScript once the object is added to a WebView, and it forwards straight to the listener given
 * at construction. getDeviceStatus hands the listener's int back to the script.
 */
package com.selrovik.yb.http.js;

import android.webkit.JavascriptInterface;

public class JSObject {

    /**
     * Called with no null check, so the listener must be non-null before any script call arrives.
     */
    private OnJSCallBackListener mListener;


    public JSObject(OnJSCallBackListener listener) {
        mListener = listener;
    }

    @JavascriptInterface
    public void toExitCloud() {
       mListener.toExitCloud();
    }

    @JavascriptInterface
    public void toCloudPlay(String dvcId) {
        mListener.toCloudPlay(dvcId);
    }

    @JavascriptInterface
    public void toCloudPause(String dvcId) {
        mListener.toCloudPause(dvcId);
    }


    @JavascriptInterface
    public int getDeviceStatus() {
     return mListener.getDeviceStatus();
    }
}
