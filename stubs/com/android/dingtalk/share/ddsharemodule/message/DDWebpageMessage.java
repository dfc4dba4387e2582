/*
 * Plain stand-in for the DingTalk share SDK (not served by any registry; the DingTalk app is not on this machine): a web page to share.
 */
package com.android.dingtalk.share.ddsharemodule.message;

public class DDWebpageMessage {
    public String mUrl;
}
