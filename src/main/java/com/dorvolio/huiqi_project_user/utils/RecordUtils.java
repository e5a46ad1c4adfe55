/*
 * Keeps one lazily created instance that holds two upload clients, sets up the short-video
 * recorder, lets the user record only when a user id is stored, and uploads a recorded video with
 * its cover image. initRecord must run before uploadVideoFile or releaseRecord, because both use
 * the clients it creates. releaseRecord tears those clients down and drops the instance, so the
 * next getInstance builds a new one. startRecord and startTopicRecord read the user id from
 * SharePrefManager; when it is empty they post a LoginEvent on the EventBus instead of opening the
 * recorder. Upload results are only logged, and an expired token is refreshed with the credentials
 * first passed in.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.aliyun.demo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.demo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideo.base.AliyunSvideoActionConfig;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.ui.activity.video_upload.PublishActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class RecordUtils {
    public static final String TAG = "RecordUtils";
    /**
     * Shared instance; getInstance creates it and releaseRecord sets it back to null.
     */
    private static RecordUtils recordUtils;

    public VODSVideoUploadClient getVodsVideoUploadClient() {
        return vodsVideoUploadClient;
    }

    public VODUploadClientImpl getmVODUploadClientImpl() {
        return mVODUploadClientImpl;
    }

    /**
     * Created on the first initRecord call and reused after that; uploadVideoFile sends the video
     * and its cover through it.
     */
    private VODSVideoUploadClient vodsVideoUploadClient;
    /**
     * Exposed through getmVODUploadClientImpl; releaseRecord clears its queued files before
     * dropping it.
     */
    private VODUploadClientImpl mVODUploadClientImpl;

    /**
     * Clears queued files and releases the short-video client, then nulls both clients and the
     * instance, so the next getInstance returns a fresh object that needs initRecord again. Both
     * clients are used before the null checks, so initRecord must have run first.
     */
    public void releaseRecord(){
        mVODUploadClientImpl.clearFiles();
        vodsVideoUploadClient.release();
        vodsVideoUploadClient = null;
        mVODUploadClientImpl = null;
        recordUtils = null;
    }

    /**
     * Double-checked creation: the outer null test skips the lock once an instance exists, and the
     * inner test under the class lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static RecordUtils getInstance(){
        if (recordUtils == null) {
            synchronized (RecordUtils.class) {
                if (recordUtils == null){
                    recordUtils = new RecordUtils();
                }
            }
        }
        return recordUtils;
    }

    /**
     * The null checks let repeated calls reuse existing clients, but the recorder setup below runs
     * on every call, using default input parameters from an empty builder.
     */
    public void initRecord(Context context){
        if (vodsVideoUploadClient == null) {
            vodsVideoUploadClient = new VODSVideoUploadClientImpl(context);
            // init is called only on a newly created client, so a reused client is not initialised
            // twice.
            vodsVideoUploadClient.init();
        }
        if (mVODUploadClientImpl == null) {
            mVODUploadClientImpl = new VODUploadClientImpl(context);
        }
        final AlivcRecordInputParam build = new AlivcRecordInputParam.Builder().build();
        AliyunSvideoActionConfig instance = AliyunSvideoActionConfig.getInstance();
        // Registers PublishActivity's class name in the shared action config before the recorder
        // is initialised with the same context.
        instance.registerPublishActivity(PublishActivity.class.getName());
        AlivcSvideoRecordActivity.initRecord(context,build);
    }

    public void startRecord(final Context context){
        // TextUtils.isEmpty is true for both null and an empty id, and getUserId defaults to an
        // empty string, so a user who never logged in takes the LoginEvent branch.
        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            EventBus.getDefault().post(new LoginEvent());
        } else {
            AlivcSvideoRecordActivity.startRecord(context);
        }

    }

    /**
     * Same login check as startRecord, but opens the topic variant of the recorder.
     */
    public void startTopicRecord(final Context context){
        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            EventBus.getDefault().post(new LoginEvent());
        } else {
            AlivcSvideoRecordActivity.startTopicRecord(context);
        }

    }

    public void uploadVideoFile2(String imagePath, String videoPath, String requestID, String acl, String filename, String ACCESS_KEY_ID, String SECRET_KEY, String token,String bucketName){


    }

    /**
     * Builds an HTTP config with 2 retries and 15 000 ms connection and socket timeouts, video
     * metadata with category 1 and the watermark on, and a session holding the temporary
     * credentials. It then starts an upload of video and image on the client from initRecord and
     * returns without waiting for the outcome.
     */
    public void uploadVideoFile(String imagePath, String videoPath, String title, String desc, String ACCESS_KEY_ID, String SECRET_KEY, String token, String expiredTime, String requestID){

        VodHttpClientConfig config = new VodHttpClientConfig.Builder()
                .setMaxRetryCount(2)
                .setConnectionTimeout(15*1000)
                .setSocketTimeout(15*1000)
                .build();

        SvideoInfo svideoInfo = new SvideoInfo();
        File file;
        file = new File(videoPath);
        svideoInfo.setTitle(file.getName());
        svideoInfo.setTitle(title);
        svideoInfo.setDesc(desc);
        svideoInfo.setCateId(1);
        svideoInfo.setShowWaterMark(true);


        VodSessionCreateInfo vodSessionCreateInfo = new VodSessionCreateInfo.Builder()
                .setImagePath(imagePath)
                .setVideoPath(videoPath)
                .setAccessKeyId(ACCESS_KEY_ID)
                .setAccessKeySecret(SECRET_KEY)
                .setSecurityToken(token)
                .setExpriedTime(expiredTime)
                .setRequestID(requestID)
                .setIsTranscode(true)//是否转码
                .setSvideoInfo(svideoInfo)
                .setVodHttpClientConfig(config)
                .build();

        // The caller gets no return value; every outcome below only writes to the log.
        vodsVideoUploadClient.uploadWithVideoAndImg(vodSessionCreateInfo, new VODSVideoUploadCallback() {
            @Override
            public void onUploadSucceed(String videoId, String imageUrl) {
                Log.d(TAG, "onUploadSucceedvideoId:" + videoId + "imageUrl" +imageUrl);
            }

            @Override
            public void onUploadFailed(String code, String message) {
                Log.d(TAG, "onUploadFailedcode" + code + "message" + message);
            }

            @Override
            public void onUploadProgress(long uploadedSize, long totalSize) {
                // Integer percentage: 512 bytes uploaded of 2048 gives 51200 / 2048 = 25.
                Log.d(TAG, "onUploadProgress" + (long)  ((uploadedSize * 100) / totalSize));
            }

            @Override
            public void onSTSTokenExpried() {
                Log.d(TAG, "onSTSTokenExpried");
                // Sends back the same key, secret, token and expiry taken from this method's
                // parameters; no new credentials are fetched here.
                vodsVideoUploadClient.refreshSTSToken(ACCESS_KEY_ID, SECRET_KEY,token,expiredTime);
            }

            @Override
            public void onUploadRetry(String code, String message) {
                Log.d(TAG, "onUploadRetrycode" + code + "message" + message);
            }

            @Override
            public void onUploadRetryResume() {
                Log.d(TAG, "onUploadRetryResume");
            }
        });

    }

    /**
     * Listener for the multi-file client that logs each event with the file path, error code or
     * message through OSSLog.
     */
    VODUploadCallback callback = new VODUploadCallback() {
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            OSSLog.logDebug("onsucceed ------------------" + info.getFilePath());
        }

        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            OSSLog.logError("onfailed ------------------ "+info.getFilePath()+" "+code+" "+message);
        }

        @Override
        public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
            OSSLog.logDebug("onProgress ------------------ "+ info.getFilePath() + " "+uploadedSize+" "+totalSize);
        }

        @Override
        public void onUploadTokenExpired() {
            OSSLog.logError("onExpired ------------- ");
        }

        @Override
        public void onUploadRetry(String code, String message) {
            OSSLog.logError("onUploadRetry ------------- ");
        }

        @Override
        public void onUploadRetryResume() {
            OSSLog.logError("onUploadRetryResume ------------- ");
        }

        @Override
        public void onUploadStarted(UploadFileInfo info) {
            OSSLog.logError("onUploadStarted ------------- ");
        }
    };
}
