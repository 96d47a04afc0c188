/*
 * A push service that subclasses JCommonService and adds no behaviour of its own.
 */
package com.garbeza.eeyes.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
