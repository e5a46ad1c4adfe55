/*
 * Subclasses JPush's JCommonService, adding no members of its own.
 */
package com.dorvolio.huiqi_project_user.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
