/*
 * Runs the publish screen for a recorded video: on startup it composes the edited project into an
 * MP4, lets the user enter a title or topic, a description and a place, then uploads the video
 * with its cover and reports the result to the server. Composition and upload callbacks never
 * touch views themselves; they post coded messages to a Handler, which updates a shared progress
 * dialog and finishes the activity once the server report succeeds or fails. Sending follows a
 * fixed chain: verdictData validates input, the presenter fetches temporary upload credentials,
 * getDataSuccess starts uploadVideoFile, and the upload callback hands the video id back to the
 * presenter. Location comes either from a picker activity or from a periodic location client, and
 * both write the coordinates later sent with the report.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_upload;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.aliyun.qupai.editor.AliyunIComposeCallBack;
import com.aliyun.qupai.editor.AliyunIVodCompose;
import com.aliyun.qupai.editor.impl.AliyunComposeFactory;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.common.tools.ImageRecyleUtil;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.entity.location.MyLocation;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.home_video.PublishPresenter;
import com.dorvolio.huiqi_project_user.mvp.home_video.PublishView;
import com.dorvolio.huiqi_project_user.mvp.home_video.UploadInfoResult;
import com.dorvolio.huiqi_project_user.utils.FileUtils;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.ObjectSaveUtils;
import com.dorvolio.huiqi_project_user.utils.PermissionHelper;
import com.dorvolio.huiqi_project_user.utils.RecordUtils;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.view.MyEditText;

import io.github.luckyandyzhang.mentionedittext.MentionEditText;

import java.io.File;

/**
 * Acts as the view for PublishPresenter: the presenter calls getDataSuccess, uploadSuccess and
 * uploadFailure to drive the upload chain, and calls showLoading and hideLoading around its
 * requests.
 */
public class PublishActivity extends MvpActivity<PublishPresenter> implements PublishView {
    /**
     * A failed credential request leaves the screen as it is, and no upload starts.
     */
    @Override
    public void getDataFailure(String s) {

    }

    @Override
    public void getDataSuccess(UploadInfoResult uploadInfoResult) {
        // The credential fields come from getObj(), and requestId goes in as the vid argument,
        // which uploadVideoFile passes to setRequestID.
        if (uploadInfoResult != null) {
            // The progress dialog is reused for the upload; it was dismissed when composition
            // completed, so it is shown again here and its text is reset to 0%.
            if (loadingDialog!=null && !loadingDialog.isShowing()){
                loadingDialog.show();
            }
            tvProgress.setText("视频上传中"+"0%");
            uploadVideoFile(mThumbnailPath, mComposeOutputPath, title,des
                    , uploadInfoResult.getObj().getAccessKeyId(),
                    uploadInfoResult.getObj().getAccessKeySecret(),
                    uploadInfoResult.getObj().getSecurityToken(),
                    uploadInfoResult.getObj().getExpiration(),
                    uploadInfoResult.getObj().getRequestId());

        }
    }

    @Override
    public void uploadSuccess(CommonResultParamet result) {
        // Called once the server has recorded the uploaded video; the message makes the handler
        // delete the local MP4 and finish the activity.
        android.os.Message msg = new android.os.Message();
        msg.what=UPLOAD_COMPLETE;
        if (handler != null) handler.sendMessage(msg);
    }

    @Override
    public void uploadFailure(String msg) {
        // A failed server report closes the screen through CALLBACK_FAILURE, which, unlike
        // UPLOAD_COMPLETE, does not delete the composed file.
        android.os.Message message = new android.os.Message();
        message.what=CALLBACK_FAILURE;
        if (handler != null) handler.sendMessage(message);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    private final String TAG = "PublishActivity";

    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.tv_fileName)
    MentionEditText tvFileName;
    @BindView(R.id.topic_et)
    MentionEditText topicEt;
    @BindView(R.id.tv_des)
    MyEditText tvDes;
    @BindView(R.id.iv_videoImage)
    ImageView ivVideoImage;
    @BindView(R.id.ll_addVideo)
    LinearLayout llAddVideo;
    /**
     * Project JSON path from the intent; composition reads it, and only a non-empty value lets
     * verdictData fill fileName and fileSize.
     */
    private String mConfigPath; //视频json配置路径
    /**
     * Cover image path from the intent, passed to the upload as the image file.
     */
    private String mThumbnailPath;//视频封面路径
    private AlertDialog dialog;
    private String userId;
    /**
     * title and des are refreshed by verdictData on each send, and the upload callback reads title
     * again when it reports to the server.
     */
    private String title = "";
    private String des = "";
    private String fileName;
    private String fileSize;
    /**
     * Timestamped once when the activity is constructed, so each instance writes its own file; it
     * is deleted before composing, after a completed upload and when the user abandons editing.
     */
    private String mComposeOutputPath = ConstantValue.LOCAL_PATH.SD_PATH + "/output_compose_video" + System.currentTimeMillis() + ".mp4";//合成的视频路径
    /**
     * Shared progress dialog built by showLoadingProgress; tvProgress and llCompress are views
     * inside it that the handler rewrites.
     */
    private AlertDialog loadingDialog;
    private LinearLayout llCompress;
    private TextView tvProgress;
    private LocationClient mLocationClient;
    private String current_address;
    /**
     * Coordinates kept as strings, defaulting to "0.00" until a picked place or a location fix
     * replaces them; they are sent with the server report.
     */
    private String locationLon = "0.00", locationLat = "0.00";
    private String city = "";
    /**
     * Stays "0" in this class and is sent as the group id of the report.
     */
    private String groupId = "0";
    /**
     * Shared upload client, obtained from RecordUtils in loadData.
     */
    private VODSVideoUploadClient vodsVideoUploadClient;//上传sdk
    /**
     * Intent value: "0" selects the plain title field and any other value selects the topic field,
     * both in loadData and in verdictData.
     */
    private String videoType;
    private String topic;
    @BindView(R.id.tv_sendVideo)
    TextView tvSendVideo;
    /**
     * Message codes for the handler: 0 to 2 report composition, 3 to 5 report the upload, and 6
     * reports a failed server report.
     */
    private final int ERROR = 0;
    private final int PROGRESS = 1;
    private final int COMPLETE = 2;
    private final int UPLOAD_ERROR = 3;
    private final int UPLOAD_PROGRESS = 4;
    private final int UPLOAD_COMPLETE = 5;
    private final int CALLBACK_FAILURE = 6;

    /**
     * Created on the thread that constructs the activity, so every message is handled there and
     * callbacks never update views directly. It is nulled in onDestroy, and every sender checks
     * for null so that late callbacks are dropped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {

                // arg1 carries the compose progress as a percentage.
                case PROGRESS:
                    //合成中
                    tvProgress.setText("视频合成进度"+msg.arg1 + "%");
                    break;
                // Closes the dialog and loads the composed file into the preview image.
                case COMPLETE:
                    //合成完成
                    llCompress.setVisibility(View.GONE);
                    tvProgress.setText("视频合成完成");

                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();

                    }
                    GlideUitl.showImg(PublishActivity.this, ivVideoImage, mComposeOutputPath);
                    break;
                // Shows the button row, whose confirm button reruns compress().
                case ERROR:
                    //合成出错
                    llCompress.setVisibility(View.VISIBLE);
                    tvProgress.setText("视频合成出错，是否尝试再次合成？");
                    break;
                // obj holds the Long percentage computed in onUploadProgress.
                case UPLOAD_PROGRESS://视频上传
                    tvProgress.setText("视频上传中" + msg.obj + "%");
                    break;
                // Final step of a successful publish: the local MP4 is removed before the screen
                // closes.
                case UPLOAD_COMPLETE://视频上传完成
                    FileUtils.delete(mComposeOutputPath);
                    llCompress.setVisibility(View.GONE);
                    tvProgress.setText("视频上传完成");
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    finish();
                    break;
                case CALLBACK_FAILURE:
                    llCompress.setVisibility(View.GONE);
                    tvProgress.setText("视频上传失败");
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    finish();
                    break;
                // An SDK upload failure keeps the activity open and shows the button row again.
                case UPLOAD_ERROR:
                    llCompress.setVisibility(View.VISIBLE);
                    tvProgress.setText("上传视频失败");
                    break;
            }
        }
    };

    /**
     * One instance is reused for every fix that MyLocationListener receives, and it is persisted
     * each time.
     */
    private MyLocation location = new MyLocation();
    private BDLocationListener myListener = new MyLocationListener();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_publish);
        // Views must be bound before loadData, because it sets text on them immediately.
        ButterKnife.bind(this);
        loadData();
    }

    @Override
    protected PublishPresenter createPresenter() {
        return new PublishPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Clears pending messages and nulls the handler, so SDK callbacks that arrive later post
        // nothing; mvpPresenter is nulled, so the upload callback then skips its server report.
        ButterKnife.bind(this).unbind();
        super.onDestroy();
        ImageRecyleUtil.recycleImageView(ivVideoImage);
        loadingDialog.dismiss();
        handler.removeCallbacksAndMessages(null);
        vodsVideoUploadClient = null;
        mvpPresenter=null;
        loadingDialog=null;
        handler = null;
        // The location client exists only after loadData has run initBaiDu; the listener is
        // removed before the client is stopped.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        myListener=null;
    }

    private void loadData() {
        // The shared upload client is fetched before any upload can start, because uploadVideoFile
        // and the token refresh both call it.
        vodsVideoUploadClient = RecordUtils.getInstance().getVodsVideoUploadClient();
        mThumbnailPath = null;

        headerCenter.setText("发布");
        headerRightTv.setVisibility(View.VISIBLE);
        headerRightTv.setText("取消");

        // Extras from the editing screen: project JSON, cover path and video type.
        mConfigPath = getIntent().getStringExtra("project_json_path");
        mThumbnailPath = getIntent().getStringExtra("svideo_thumbnail");
        videoType=getIntent().getStringExtra("videoType");

        // Type "0" shows the add-video row and hides the topic field; other types do the opposite.
        if (TextUtils.equals(videoType,"0")){
            llAddVideo.setVisibility(View.VISIBLE);
            topicEt.setVisibility(View.GONE);
        }else {
            llAddVideo.setVisibility(View.GONE);
            topicEt.setVisibility(View.VISIBLE);
            // A topic saved in preferences is consumed once: it prefills the field, is cleared,
            // and shows in topic_color until the watcher below resets the color on the first edit.
            topic= SharePrefManager.getTopic();
            if (!TextUtils.isEmpty(topic)){
                topicEt.setText(topic);
                SharePrefManager.setTopic(null);
                topicEt.setTextColor(getResources().getColor(R.color.topic_color));
            }
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit switches the whole field back to the normal edit color.
                topicEt.setTextColor(getResources().getColor(R.color.edit));
            }
        };
        topicEt.addTextChangedListener(textWatcher);

        topicEt.getMentionList(true);
        topicEt.setMentionTextColor(Color.rgb(255, 96, 0));
        // A mention is a # followed by one or more CJK ideographs, word characters, hyphens or
        // emoticons, and matches are drawn in orange; the title field below uses the same rule.
        topicEt.setPattern("#[\\u4e00-\\u9fa5\\w\\-\\uD83D\\uDE00-\\uD83D\\uDE4F]+");

        topicEt.setOnMentionInputListener(new MentionEditText.OnMentionInputListener() {
            @Override
            public void onMentionCharacterInput() {
            }
        });
        tvFileName.setMentionTextColor(Color.rgb(255, 96, 0));
        tvFileName.setPattern("#[\\u4e00-\\u9fa5\\w\\-\\uD83D\\uDE00-\\uD83D\\uDE4F]+");

        tvFileName.setOnMentionInputListener(new MentionEditText.OnMentionInputListener() {
            @Override
            public void onMentionCharacterInput() {
            }
        });


        ivVideoImage.setBackgroundResource(R.drawable.img_default);
        // Removes any file left at the output path before composing into it.
        FileUtils.delete(mComposeOutputPath);
        Log.e("mThumbnailPath:--->", mThumbnailPath);
        Log.e("videoType:--->", videoType);
        // The dialog must exist before compress(), because its callbacks post messages that the
        // handler applies to tvProgress and llCompress.
        showLoadingProgress();
        compress();
        // A location saved by an earlier fix fills the address label; a non-empty cached address
        // also keeps startLocation from starting the client.
        if (SharePrefManager.getLocation() != null) {
            current_address = SharePrefManager.getLocation().getAddrStr();
            tvAddress.setText("当前位置: " + current_address);
        }
        initBaiDu();
    }

    private void initBaiDu() {

        // Configured here but not started; startLocation starts it only when no address is known
        // yet.
        mLocationClient=new LocationClient(this);
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.registerLocationListener( myListener );
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        option.setCoorType("bd09ll");
        // 3600000 ms is one hour between fixes.
        option.setScanSpan(3600000); // 设置发起定位请求的间隔时间为3600000ms
        // Address text is requested because the listener reads getAddrStr and getCity.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
    }

    public void onClick(View view) {
        // Dispatches by view id: the back arrow and the cancel text both go through the abandon
        // dialog.
        switch (view.getId()) {
            case R.id.header_left:
            case R.id.header_right_tv:
                showLogoutDialog();

                break;
            case R.id.tv_sendVideo:
                // Only a valid form triggers the credential request; the upload itself starts in
                // getDataSuccess.
                if (verdictData()) {
                    Log.d("vvv", "pulish "+fileName+","+fileSize);
                    mvpPresenter.queryUploadInfo(userId, title, fileName, fileSize);
                }
                break;
            // Adding an address goes through the permission check before the picker opens.
            case R.id.ll_addAddress:
                openLocationPermission();

                break;
        }
    }

    /**
     * Reads the form into fields and returns true only when the user id, title and file name are
     * all present, showing a toast for the first one missing.
     */
    public boolean verdictData() {
        userId = SharePrefManager.getUserId();
        title = tvFileName.getText().toString();
        des=tvDes.getText().toString();
        // For types other than "0", the topic text replaces the title field.
        if (!videoType.equals("0")){
            title=topicEt.getText().toString();
        }
        if (!TextUtils.isEmpty(mConfigPath)){
            // fileName is the part after the last slash, for example
            // output_compose_video<millis>.mp4; fileSize is whole kilobytes by integer division,
            // so a 1,536,000-byte file gives "1500".
            fileName=mComposeOutputPath.substring(mComposeOutputPath.lastIndexOf("/")+1,mComposeOutputPath.length());
            fileSize=new File(mComposeOutputPath).length()/1024+"";
        }

        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast("请登录");
            return false;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast("请输入主题");
            return false;
        }
        // fileName is never set when no project path came in, so that case ends here with a
        // parameter error.
        if (TextUtils.isEmpty(fileName)) {
            ToastUtil.showToast("参数错误");
            return false;
        }

        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断keyCode是否是返回键
        if(KeyEvent.KEYCODE_BACK == keyCode) {
            showLogoutDialog();
            return true;
        }
        return false;
    }

    public void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = View.inflate(this, R.layout.mine_logout_dialog, null);
        // The dialog is created on first use and reused afterwards.
        if (dialog == null) {
            dialog = builder.create();
            dialog.setView(view);
        }
        TextView confirm = view.findViewById(R.id.my_dialog_ok);
        TextView cancel = view.findViewById(R.id.my_dialog_cancel);
        TextView content = view.findViewById(R.id.my_dialog_content);

        cancel.setText("放弃");
        cancel.setTextColor(getResources().getColor(R.color.gray));

        confirm.setTextColor(getResources().getColor(R.color.pop_blue));
        confirm.setText("继续编辑");
        content.setText("正在编辑视频，确定要放弃吗？");

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Abandoning finishes the screen and deletes the composed file.
                finish();
                FileUtils.delete(mComposeOutputPath);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void compress() {
        // Each call makes a new composer that renders the project at mConfigPath into
        // mComposeOutputPath and reports through three callbacks, each of which posts to the
        // handler.
        AliyunIVodCompose mCompose = AliyunComposeFactory.createAliyunVodCompose();
        mCompose.init(this);
        mCompose.compose(mConfigPath, mComposeOutputPath, new AliyunIComposeCallBack() {
            @Override
            public void onComposeError(int errorCode) {
                //合成出错
                android.os.Message msg = new android.os.Message();
                msg.what = ERROR;
                if (handler != null) handler.sendMessage(msg);
                Log.e("compose", "合成出错");
            }

            @Override
            public void onComposeProgress(int progress) {
                //合成进度
                android.os.Message msg = new android.os.Message();
                msg.what = PROGRESS;
                msg.arg1 = progress;
                if (handler != null) handler.sendMessage(msg);
                Log.e("compose", "合成进度" + progress + "%");
            }

            @Override
            public void onComposeCompleted() {
                //合成完成
                android.os.Message msg = new android.os.Message();
                msg.what = COMPLETE;
                if (handler != null) handler.sendMessage(msg);

                Log.e("compose", "合成完成");

            }
        });
    }

    public void showLoadingProgress() {
        // Builds the dialog and the tvProgress and llCompress references that the handler relies
        // on; loadData calls this before compress().
        loadingDialog = new AlertDialog.Builder(this).create();
        final View view = View.inflate(this, R.layout.loading_progress_view, null);
        loadingDialog.setView(view);
        tvProgress = (TextView) view.findViewById(R.id.tv_content);
        llCompress = (LinearLayout) view.findViewById(R.id.ll_compress);
        TextView confirm = view.findViewById(R.id.my_dialog_ok);
        TextView cancel = view.findViewById(R.id.my_dialog_cancel);
        tvProgress.setText("视频合成中 " + 0 + "%");
        loadingDialog.setCanceledOnTouchOutside(false);
        confirm.setText("视频合成");
        confirm.setTextColor(getResources().getColor(R.color.pop_blue));
        cancel.setText("取消");
        cancel.setTextColor(getResources().getColor(R.color.gray));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling here abandons publishing altogether by finishing the activity.
                loadingDialog.dismiss();
                finish();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry: hides the buttons and starts composition again into the same output path.
                llCompress.setVisibility(View.GONE);
                compress();
            }
        });
        loadingDialog.show();
    }


    //视频上传
    public void uploadVideoFile(String thumbnailPath, String videoPath, String title, String desc,
                                String accessKeyId, String accessKeySecret, String securityToken, String expriedTime, String vid) {


        //上传参数
        VodHttpClientConfig vodHttpClientConfig = new VodHttpClientConfig.Builder().
                setMaxRetryCount(1).
                setConnectionTimeout(15 * 1000).
                setSocketTimeout(15 * 1000).
                build();

        //创建上传信息参数
        SvideoInfo svideoInfo = new SvideoInfo();
        // The second setTitle replaces the file name, so the video is titled with the user's text;
        // the category id of 1 and the watermark flag are fixed.
        svideoInfo.setTitle(new File(videoPath).getName());
        svideoInfo.setTitle(title);
        svideoInfo.setDesc(desc);
        svideoInfo.setCateId(1);
        svideoInfo.setShowWaterMark(true);
        // The session bundles the cover, the video and the temporary credentials, with one retry
        // and 15 * 1000 = 15000 ms connect and socket timeouts; expiry and request id come
        // straight from getDataSuccess, and transcoding is requested.
        VodSessionCreateInfo vodSessionCreateInfo = new VodSessionCreateInfo.Builder().
                setImagePath(thumbnailPath). //封面路径
                        setVideoPath(videoPath).    //视频文件路径
                        setAccessKeyId(accessKeyId). //调用程序服务端生成的临时token获取
                        setAccessKeySecret(accessKeySecret).
                        setSecurityToken(securityToken).
                        setExpriedTime(expriedTime).
                        setRequestID(vid).
                        setIsTranscode(true).
                        setSvideoInfo(svideoInfo). //视频上传信息
                        setVodHttpClientConfig(vodHttpClientConfig).
                        build();

        //开始上传
        vodsVideoUploadClient.uploadWithVideoAndImg(vodSessionCreateInfo, new VODSVideoUploadCallback() {

            // Reports the video id and cover URL to the server along with the title, size, group
            // and location fields; the activity's title field is read explicitly.
            @Override
            public void onUploadSucceed(String videoId, String imageUrl) {
                Log.d(TAG, "onUploadSucceed" + "videoId:" + videoId + "imageUrl" +
                        imageUrl);
                //将videoId和封面地址提交到服务端
                if (mvpPresenter != null) mvpPresenter.uploadSuccess(userId,videoId,imageUrl,PublishActivity.this.title,fileSize,groupId,locationLon,locationLat,city);
            }

            // Posts UPLOAD_ERROR, which shows the button row again.
            @Override
            public void onUploadFailed(String code, String message) {
                Log.d(TAG, "onUploadFailed" + "code" + code + "message" + message);

                android.os.Message msg = new android.os.Message();
                msg.what = UPLOAD_ERROR;
                if (handler != null) handler.sendMessage(msg);

            }

            @Override
            public void onUploadProgress(long uploadedSize, long totalSize) {
                // Percentage by integer arithmetic: 512000 of 2048000 bytes gives 25. Multiplying
                // first keeps the result from truncating to 0.
                long progress = uploadedSize * 100 / totalSize;
                Log.d(TAG, "onUploadProgress" + progress);
                android.os.Message msg = new android.os.Message();
                msg.what = UPLOAD_PROGRESS;
                msg.obj = progress;
                if (handler != null) handler.sendMessage(msg);
            }

            // The token is refreshed with the same key, secret, token and expiry that this upload
            // started with.
            @Override
            public void onSTSTokenExpried() {
                Log.d(TAG, "onSTSTokenExpried");
                //refreshSTSToken时，设置新的AK，AS，token，以及过期时间。
                vodsVideoUploadClient.refreshSTSToken(accessKeyId, accessKeySecret, securityToken, expriedTime);
            }

            @Override
            public void onUploadRetry(String code, String message) {
                // Retries are only logged; the progress text is left as it was.
                Log.d(TAG, "onUploadRetry" + "code" + code + "message" + message);
            }

            @Override
            public void onUploadRetryResume() {
                Log.d(TAG, "onUploadRetryResume");
            }

        });
    }

    private void openLocationPermission() {
        // Runtime permission checks apply from API 23; older versions start at once.
        if (Build.VERSION.SDK_INT >= 23) {
            checkSelfPermissionLocation();
        } else {
            startLocation();
        }
    }

    public void checkSelfPermissionLocation() {
        //android6.0 需要权限检查
        if (PermissionHelper.isPermisstionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocation();
        } else {
            // The rationale toast only informs the user; the request is made either way with code
            // 25, which onRequestPermissionsResult answers.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ToastUtil.showToast("请打开定位权限");
            }
            PermissionHelper.requestPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 25);
        }
    }

    private void startLocation() {
        // The client starts only when no address is known; the picker opens every time with
        // request code 41.
        if (TextUtils.isEmpty(current_address)) {
            mLocationClient.start();
        }
        Intent intent=new Intent(this,SelectAddressPointActivity.class);
        startActivityForResult(intent,41);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 25) {
            // A denied permission still opens the picker, just without starting the location
            // client.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                Intent intent=new Intent(this,SelectAddressPointActivity.class);
                startActivityForResult(intent,41);
            }
        }
    }
    private SuggestionResult.SuggestionInfo currentAddress;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 41) {
            // The previous pick is cleared first, so a result without an address leaves the label
            // and the coordinates unchanged.
            currentAddress=null;
            if (data != null && data.getParcelableExtra("address") != null) {
                currentAddress = data.getParcelableExtra("address");

            }
            if (currentAddress == null) {
                return;
            } else {
                tvAddress.setText(currentAddress.key);
                // A suggestion without a point resets the coordinates to "0.00".
                if (currentAddress.getPt()!=null){
                    locationLat=currentAddress.getPt().latitude+"";
                    locationLon=currentAddress.getPt().longitude+"";
                }else {
                    locationLat="0.00";
                    locationLon="0.00";
                }
            }
        }
    }

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.ll_addAddress)
    LinearLayout llAddAddress;
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;


    /**
     * Receives fixes from the location client; each fix is saved for other screens and overwrites
     * the address, coordinates and city used in the server report.
     */
    public class MyLocationListener implements BDLocationListener {
        public MyLocationListener() {
            super();
        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            StringBuilder currentPosition = new StringBuilder();
            currentPosition.append("纬度：").append(bdLocation.getLatitude()).append("\n");
            currentPosition.append("经度：").append(bdLocation.getLongitude()).append("\n");
            currentPosition.append("定位方式：");
            if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {
                // gps定位结果
                currentPosition.append("GPS");

            } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                // 网络定位结果
                currentPosition.append("网络");
            }

            Log.e("location",String.valueOf(bdLocation.getCity()));
            location.setCity(bdLocation.getCity());
            location.setLatitude(bdLocation.getLatitude());
            location.setLongitude(bdLocation.getLongitude());
            location.setAddrStr(bdLocation.getAddrStr());
            location.setBuildingName(bdLocation.getBuildingName());
            location.setStreet(bdLocation.getStreet());
            
            // The location is persisted twice: to preferences and as an object saved under the key
            // LOCATION.
            SharePrefManager.setLocation(location);
            ObjectSaveUtils.saveObject(PublishActivity.this, "LOCATION", location);

            // A fix that arrives after a place was picked overwrites that place's coordinates.
            current_address = bdLocation.getAddrStr();
            locationLon = bdLocation.getLongitude() + "";
            locationLat = bdLocation.getLatitude() + "";
            city=bdLocation.getCity();
            String address = bdLocation.getBuildingName();
            tvAddress.setText("当前位置: " +current_address);

            // An empty address stops the client; a non-empty one leaves it scanning hourly.
            if (TextUtils.isEmpty(current_address)){
                mLocationClient.stop();
            }

        }

    }
}
