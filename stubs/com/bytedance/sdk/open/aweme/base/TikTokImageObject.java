/*
 * Plain stand-in for the TikTok open SDK (not served by any registry; the TikTok app is not on this machine): images to share, by path.
 */
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class TikTokImageObject {
    public ArrayList<String> mImagePaths;
}
