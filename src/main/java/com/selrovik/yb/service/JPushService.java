/*
 * Subclasses the JPush library's JCommonService without adding any behaviour.
 */
package com.selrovik.yb.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
