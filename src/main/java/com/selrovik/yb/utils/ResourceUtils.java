package com.selrovik.yb.utils;

import com.selrovik.yb.app.App;

/**
 * 资源读取工具：从应用上下文读取资源
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return App.getConText().getString(resId);
    }
}
