/*
 * Builds and opens a one-key share dialog for a title, text, image, comment and link, and shows a
 * toast when sharing fails, completes or is cancelled. Each call creates a new share object, fills
 * in its fields and listener, then shows it with the given context.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.HashMap;

public class ShareSdkUtils {

    // 类加载时视频是否正在播放
    static final boolean playing = GSYVideoManager.instance().isPlaying();

    /**
     * 分享界面
     *
     * @param context
     * @param title
     * @param text
     * @param imageUrl
     * @param comment
     * @param url
     */
    public static  void showShare(Context context, String title, String text, String imageUrl,
                           String comment, String url) {

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        // titleUrl是标题的网络链接，仅在Linked-in,QQ和QQ空间使用
        oks.setTitleUrl(url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(text);
        // With no image URL, a fixed local file path is used as the image; otherwise the URL is
        // passed on.
        if (imageUrl == null) {
            oks.setImagePath("/sdcard/test.jpg");
        } else {
            oks.setImageUrl(imageUrl);
        }
        oks.setUrl(url);//组装微信、微信朋友圈、新浪、QQ、QZone等平台分享成功后的链接
        oks.setComment(comment);
        // Each outcome only shows a toast; the platform, action code and result map are not read.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                ToastUtil.showToast("分享出错！");
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                ToastUtil.showToast("分享成功！");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtil.showToast("取消分享！");
            }
        });
        // 启动分享GUI
        oks.show(context);
    }

}
