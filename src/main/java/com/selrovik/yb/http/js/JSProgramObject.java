/*
 * Script-callable bridge for starting and stopping a program and exiting it, relaying each call to
 * an OnJsProgramCallBack. Every bridge method checks the callback for null, so a call that arrives
 * without a callback is dropped.
 */
package com.selrovik.yb.http.js;

import android.webkit.JavascriptInterface;

public class JSProgramObject {

    private OnJsProgramCallBack callBack;


    public JSProgramObject(OnJsProgramCallBack listener) {
        this.callBack = listener;
    }

    @JavascriptInterface
    public void toProgramStart(String dvcId) {
        if (callBack != null) {
            callBack.toProgramStart(dvcId);
        }
    }

    @JavascriptInterface
    public void toProgramStop(String dvcId) {
        if (callBack != null) {
            callBack.toProgramStop(dvcId);
        }
    }

    @JavascriptInterface
    public void toExitProgram() {
        if (callBack != null) {
            callBack.toExitProgram();
        }
    }


    /**
     * Receives the relayed calls. The device id string the script passed arrives as the code
     * argument, unchanged.
     */
    public interface OnJsProgramCallBack {
        void toProgramStart(String code);

        void toProgramStop(String code);

        void toExitProgram();
    }
}
