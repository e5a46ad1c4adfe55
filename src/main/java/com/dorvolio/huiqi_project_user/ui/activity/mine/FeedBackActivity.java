/*
 * Runs the feedback form: the user picks a feedback type, writes text capped at 140 non-space
 * characters, may give a contact, and may attach photos, then submits all of it through the
 * presenter. Photos come from the camera or the gallery, go through a crop step, and are then
 * decoded, compressed and saved to a file. Each photo is appended to two lists that stay
 * index-aligned: bitmapList feeds the grid adapter and files is what gets submitted. The header
 * submit button validates the fields, which also fills the content and contact fields the
 * presenter call reads. Leaving through the header back button or the Back key goes through a
 * confirmation dialog, and a successful submit closes the screen.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_feedback.FeedBackPresenter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_feedback.FeedBackView;
import com.dorvolio.huiqi_project_user.ui.adapter.PhotoListAdapter;
import com.dorvolio.huiqi_project_user.utils.BackgroudUtil;
import com.dorvolio.huiqi_project_user.utils.BitmapUtils;
import com.dorvolio.huiqi_project_user.utils.FileProviderUtils;
import com.dorvolio.huiqi_project_user.utils.PermissionHelper;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.StatusBarUtil;
import com.dorvolio.huiqi_project_user.utils.SystemProgramUtils;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.utils.WindowHeightUtils;
import com.dorvolio.huiqi_project_user.view.MyEditText;

import io.github.lijunguan.imgselector.ImageSelector;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends MvpActivity<FeedBackPresenter> implements FeedBackView,PhotoListAdapter.CallbackDate {
    /**
     * The single space that afterTextChanged strips out before counting characters.
     */
    private String space = " ";//一格空格
    /**
     * Holds the last text that passed the limit. When an edit goes over the limit, the field is
     * reset to this text.
     */
    private StringBuffer stringBuffer;
    private String TAG = "FeedBackActivity";
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.et_inputContent)
    MyEditText etInputContent;
    @BindView(R.id.tv_characterNum)
    TextView tvCharacterNum;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_layout)
    RelativeLayout llLayout;
    @BindView(R.id.et_inputPhone)
    EditText etInputPhone;
    @BindView(R.id.rb_function)
    RadioButton rbFunction;
    @BindView(R.id.rb_functionNeeds)
    RadioButton rbFunctionNeeds;
    @BindView(R.id.rb_sysException)
    RadioButton rbSysException;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    private PhotoListAdapter adapter;
    /**
     * Index i here and index i in files describe the same photo. Every add and remove touches both
     * lists together so the grid and the uploaded files stay in step.
     */
    private List<Bitmap> bitmapList = new ArrayList<>();
    private PopupWindow uploadPopupWindow;
    private GridLayoutManager mLayoutManager;
    /**
     * Carries the code sent to the server. The radio listener sets "0", "1" or "2", and it starts
     * at "0", the same code as rb_function.
     */
    private String feedbackType = "0";
    private String userId, feedBackContent, contactInformation;
    /**
     * One fixed path serves as the camera output and as the crop output for both the camera and
     * the gallery, so each new photo overwrites the previous one on disk.
     */
    private final String result_path = "/mnt/sdcard/tupian_out.jpg";
    private List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        // With ADJUST_PAN the window shifts to keep the focused field visible when the keyboard
        // opens, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_feed_back);
        // Binding must come before initDate, which uses the bound views at once.
        ButterKnife.bind(this);
        initDate();
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    private void initDate() {
        stringBuffer = new StringBuffer();
        headerCenter.setText("帮助及反馈");
        headerRightTv.setVisibility(View.VISIBLE);
        headerRightTv.setTextColor(getResources().getColor(R.color.color_text_content));
        headerRightTv.setText("提交");
        // Maps each radio button id to the type code sent with the feedback; any other id leaves
        // the current code unchanged.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_function:
                        feedbackType = "0";
                        break;
                    case R.id.rb_functionNeeds:
                        feedbackType = "1";
                        break;
                    case R.id.rb_sysException:
                        feedbackType = "2";
                        break;
                }
            }
        });
        etInputContent.addTextChangedListener(mTextWatcher);
        adapter = new PhotoListAdapter(this, bitmapList);
        // The photo thumbnails are laid out in a vertical grid of four columns.
        mLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycleView.setLayoutManager(mLayoutManager);
        recycleView.setAdapter(adapter);
        // The adapter reports add and delete taps back to this activity through addPhotoListener
        // and deletePhotoListener.
        adapter.setCallbackDate(this);
        userId = SharePrefManager.getUserId();
    }

    @OnClick({R.id.header_left, R.id.header_right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                showFinishDialog();
                break;
            case R.id.header_right_tv://提交反馈
                // verificationDate also fills feedBackContent and contactInformation, so it must
                // run before submitFeedBack reads them.
                if (verificationDate()) {
                    mvpPresenter.submitFeedBack(feedBackContent, feedbackType, contactInformation, files);
                }
                break;
        }
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        // The replaced text, then the start and length of the inserted span, captured across the
        // three callbacks so afterTextChanged can undo an insertion that went over the limit.
        private CharSequence beforeSeq;
        private int afterStart;
        private int afterCount;
        private int limit = 140;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Spaces do not count toward the 140-character limit, so the real ceiling is limit
            // plus the spaces already present: with 10 spaces, up to 150 characters are accepted.
            // The text about to be replaced is saved so afterTextChanged can put it back, and a
            // toast warns when the pending edit would pass it.
            beforeSeq = s.subSequence(start, start + count);
            if (s.length() + (after - count) > limit + getSpace(s.toString())) {
                ToastUtil.showToast("不能超过" + limit + "字！");
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only an insertion that leaves the text over the space-adjusted limit records its
            // span. For example, with the limit at 140, 0 spaces and 138 characters, pasting 5
            // characters at position 10 gives start 10 and count 5.
            if (count > before) {
                if (s.length() > limit + getSpace(s.toString())) {
                    afterStart = start;
                    afterCount = count;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Spaces are removed before comparing to the limit, matching how the counter below is
            // shown.
            int slength = s.toString().replace(space, "").length();
            if (slength > limit) {
                try {
                    // Swaps the recorded inserted span back to the text it replaced. If the
                    // recorded range doesn't fit the current text, the exception is only logged
                    // and the next line still restores the saved text.
                    s.replace(afterStart, afterStart + afterCount, beforeSeq);
                } catch (IndexOutOfBoundsException e) {
                    Log.d(TAG, Log.getStackTraceString(e));
                }
                // setText runs this watcher again. The saved text was accepted before, so the
                // rerun takes the else branch and refreshes the buffer and the counter.
                etInputContent.setText(stringBuffer.toString());
                ToastUtil.showToast("你输入的字数已经超过了限制");
            } else {
                stringBuffer.delete(0, stringBuffer.length());
                stringBuffer.append(s.toString());
                // Keeps the cursor at the end after each accepted edit.
                etInputContent.setSelection(s.length());
                String charNum = etInputContent.getText().toString().replace(space, "");
                // Counts characters without spaces, so "hello world" shows 10/140.
                tvCharacterNum.setText(charNum.length() + "/140");
            }
        }
    };

    /***
     * 获取字符串中空格的个数
     */
    public int getSpace(String mode) {
        // Null or empty input counts as zero spaces.
        if (TextUtils.isEmpty(mode)) {
            return 0;
        }
        int num = 0;
        for (int i = 0; i < mode.length(); i++) {
            if (mode.charAt(i) == ' ') {
                num++;
            }
        }
        return num;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the exit confirmation. The superclass handler is not called for any key, and
        // false is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showFinishDialog();
        }
        return false;
    }

    @Override
    public void OnclickListener(int position) {

    }

    @Override
    public void addPhotoListener() {
        // At most six photos are allowed; at six the picker popup does not open.
        if (bitmapList.size() < 6) {
            StatusBarUtil.hideSoftKeybord(this);//隐藏软键盘
            showUploadPhotoPopupWindow();
        } else {
            ToastUtil.showToast("图片上传超出限制。");
        }
    }

    @Override
    public void deletePhotoListener(int position) {
        // A photo is removed only when its index exists in files, and it is then removed from both
        // lists so they stay aligned.
        if (position <= bitmapList.size()) {
            if (position < files.size()) {
                files.remove(position);
                bitmapList.remove(position);
                adapter.refreshDate(bitmapList);
            }
        }
    }


    /**
     * 选择图片
     */
    private void selectImage() {
        // The selector may return at most 4 minus the photos already held; with one photo
        // attached, up to three can be chosen.
        ImageSelector.getInstance()
                .setSelectModel(1)
                .setMaxCount(4 - bitmapList.size())
                .setGridColumns(3)
                .setShowCamera(false)
                .setToolbarColor(getResources().getColor(R.color.them_color))
                .startSelect(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            Bitmap bitmap;
            // The crop step writes its result here whether the source was the camera or the
            // gallery.
            File outputImage = new File(result_path);
            switch (requestCode) {
                case SystemProgramUtils.REQUEST_CODE_PAIZHAO://拍照返回
                    // The camera saved its photo to result_path. That file is passed to the crop
                    // step as a FileProvider URI, and the crop writes back to the same path.
                    SystemProgramUtils.Caiqie(this, FileProviderUtils.uriFromFile(this, new File(result_path)), outputImage);
                    break;
                case SystemProgramUtils.REQUEST_CODE_ZHAOPIAN://系统选择照片回调
                    // A gallery result without a URI is dropped before cropping.
                    if (data == null || data.getData() == null) {
                        return;
                    }
                    SystemProgramUtils.Caiqie(this, data.getData(), outputImage);
                    break;
                case SystemProgramUtils.REQUEST_CODE_CAIQIE://剪切后回调
                    try {
                        Uri pictureUri = Uri.fromFile(outputImage);//获取图片的路径
                        // Reads the cropped file back. The stream is closed in finally even if
                        // decoding throws.
                        InputStream inputStream = getContentResolver().openInputStream(pictureUri);
                        Bitmap bitmap1;
                        try {
                            bitmap1 = BitmapFactory.decodeStream(inputStream);
                        } finally {
                            inputStream.close();
                        }
                        // Compresses the bitmap and writes it to a file. The photo is added to the
                        // grid and the upload list only when the file was created.
                        bitmap = BitmapUtils.compressImage(bitmap1);//质量压缩
                        File file = BitmapUtils.getFile(bitmap);
                        if (file != null) {
                            bitmapList.add(bitmap);
                            files.add(file);
                            adapter.refreshDate(bitmapList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private void compress(File file) {
    }

    @Override
    public void updateFeedBackSuccess(CommonResultParamet result) {
        // A successful submit closes the screen.
        finish();
    }

    @Override
    public void updateFeedBackFailure(String error) {

    }

    @Override
    public void addImgSuccess(CommonResultParamet result) {

    }

    @Override
    public void addImgFailure(String error) {

    }

    @Override
    public void deletePhotosSuccess(CommonResultParamet employToken, int position) {

    }

    @Override
    public void deletePhotosFailure(String error) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    public boolean verificationDate() {
        // Both fields are trimmed, so content made only of whitespace counts as empty.
        feedBackContent = etInputContent.getText().toString().trim();
        contactInformation = etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(feedbackType)) {
            ToastUtil.showToast("请输入反馈类型");
            return false;
        }
        // Only the content is required; the contact field may be empty.
        if (TextUtils.isEmpty(feedBackContent)) {
            ToastUtil.showToast("请输入反馈内容");
            return false;
        }
        return true;
    }

    public void showFinishDialog() {
        // Reuses a two-button dialog layout and relabels its title, message and buttons for
        // leaving this screen.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.mine_logout_dialog, null);
        dialog.setView(view);
        TextView okView = view.findViewById(R.id.my_dialog_ok);
        TextView cancelView = view.findViewById(R.id.my_dialog_cancel);
        TextView tip = view.findViewById(R.id.my_dialog_tip);
        TextView content = view.findViewById(R.id.my_dialog_content);
        okView.setText("退出");
        okView.setTextColor(getResources().getColor(R.color.them_color));
        cancelView.setText("取消");
        cancelView.setTextColor(getResources().getColor(R.color.color_text_content));
        content.setText("确定推出该页面嘛？");
        tip.setText("退出页面");
        dialog.show();
        //取消
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确定
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exiting finishes the activity and dismisses the dialog; cancel only dismisses
                // it.
                finish();
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示上传图片的弹窗
     */
    private void showUploadPhotoPopupWindow() {
        // A fresh content view is inflated on each call while the PopupWindow instance is reused,
        // so the button listeners are bound to the new view every time.
        View inflate = View.inflate(this, R.layout.item_upload_photo_layout, null);
        if (uploadPopupWindow == null) {
            uploadPopupWindow = new PopupWindow(this);
        }
        Button btn_take_photo = inflate.findViewById(R.id.btn_take_photo);
        Button btn_pick_photo = inflate.findViewById(R.id.btn_pick_photo);
        Button btn_cancel = inflate.findViewById(R.id.btn_cancel);
        // Each button dismisses the popup first, which restores the window brightness through the
        // dismiss listener before the permission check runs.
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍照
                if (uploadPopupWindow != null) {
                    uploadPopupWindow.dismiss();
                }
                checkSelfPermissionTakePhoto();
            }
        });
        btn_pick_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //从相册中选择
                if (uploadPopupWindow != null) {
                    uploadPopupWindow.dismiss();
                }
                checkSelfPermissionChoosePhoto();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uploadPopupWindow != null) {
                    uploadPopupWindow.dismiss();
                }
            }
        });
        //设置弹窗的View
        uploadPopupWindow.setContentView(inflate);
        //设置弹窗的宽
        uploadPopupWindow.setWidth(UIUtil.getScreenWidth() - 24);
        //设置弹窗的高
        uploadPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹窗的背景
        uploadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the activity to half brightness while the popup is shown; the dismiss listener sets
        // it back to full.
        BackgroudUtil.setBackground(this, 0.5f);
        uploadPopupWindow.setOutsideTouchable(true);
        uploadPopupWindow.setFocusable(true);
        uploadPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(FeedBackActivity.this, 1.0f);
            }
        });
        // The popup sits at the bottom, centered, raised by the height of the bottom system bar so
        // it is not covered by it.
        uploadPopupWindow.showAtLocation(llLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, WindowHeightUtils.getBottomStatusHeight(this));
    }

    /**
     * 检查权限后的判断
     */
    public void checkSelfPermissionTakePhoto() {
        // The camera path needs camera, read storage and write storage permissions. If any is
        // missing, all three are requested under code 1.
        if (PermissionHelper.isPermisstionGranted(Manifest.permission.CAMERA) && PermissionHelper.isPermisstionGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionHelper.isPermisstionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            takePhoto();
        } else {
            // The hint toast appears only when the system reports that a rationale should be shown
            // for the camera permission.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtil.showToast("请打开拍照权限");
            }
            PermissionHelper.requestPermission(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    public void checkSelfPermissionChoosePhoto() {
        // The gallery path needs only read storage permission and requests it under code 2.
        if (PermissionHelper.isPermisstionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            choosePhoto();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ToastUtil.showToast("请打开读取文件权限");
            }
            PermissionHelper.requestPermission(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }
    }

    /**
     * 直接拍照
     */
    private void takePhoto() {
        //调用系统相机
        SystemProgramUtils.paizhao(this, new File(result_path));
    }

    /**
     * 从相册中选择图片
     */
    private void choosePhoto() {
        // Opens the system picker. Its result returns through onActivityResult under
        // REQUEST_CODE_ZHAOPIAN and then goes to the crop step.
        SystemProgramUtils.zhaopian(this);
    }
}
