/*
 * Plain stand-in for the DingTalk share SDK (not served by any registry; the DingTalk app is not on this machine): a message to share.
 */
package com.android.dingtalk.share.ddsharemodule.message;

public class DDMediaMessage {
    public DDWebpageMessage mMediaObject;
    public String mTitle;
    public String mContent;
}
