package com.dorvolio.huiqi_project_user.gloable;

import android.content.Context;

/**
 * Server addresses and local paths. The server is a setting: system property "huiqi.server",
 * read when this class is loaded, else the backend on this machine.
 */
public class ConstantValue {

    //接口地址baseurl
    public static final String API_SERVER_URL = serverUrl(System.getProperty("huiqi.server", "http://127.0.0.1:8089/"));

    // Server media paths carry their folder (img/..., video/...), so all three are the root.
    //图片地址
    public static final String BASE_IMG_URL = API_SERVER_URL;

    //视频地址
    public static final String BASE_VIDEO_URL = API_SERVER_URL;

    //视频封面地址
    public static final String BASE_COVER_URL = API_SERVER_URL;

    //隐私政策与注册协议（AgreementActivity只下载.pdf）
    public static final String CONTRACT_URL_PRIVACY = API_SERVER_URL + "contract/privacy.pdf";
    public static final String CONTRACT_URL_AGREEMENT = API_SERVER_URL + "contract/agreement.pdf";

    //微信 AppID（设置：系统属性 huiqi.weixin.appid）
    public static final String WEIXIN_APP_ID = System.getProperty("huiqi.weixin.appid", "wx_huiqi_app_id");

    private static String serverUrl(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    public static class LOCAL_PATH {
        /**
         * The app's own files folder, ending in "/": callers append a file name, with or without
         * a leading "/".
         */
        public static final String SD_PATH = localPath();

        private static String localPath() {
            Context context = BaseApplication.getContext();
            String dir = context != null ? context.getFilesDir().getAbsolutePath() : System.getProperty("java.io.tmpdir");
            return dir + "/";
        }
    }
}
