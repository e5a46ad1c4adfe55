package com.dorvolio.huiqi_project_user.entity.wxpay;

/**
 * WeChat-pay parameters. The only caller passes an empty one.
 */
public class WxInfo {
}
