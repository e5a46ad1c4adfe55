/*
 * Edits the signed-in user's profile. On creation it asks the presenter for the stored profile,
 * and getDataSuccess fills the form and the fields that will later be submitted. Date and option
 * pickers, an area screen and an avatar flow (popup, then permission check, then camera or
 * gallery, then crop, then decode) each update those fields or the views. On submit,
 * verificationData copies the edited text back into the fields before they are passed to
 * updateUserInfo. onActivityResult tells the results apart by request code: 1 for the camera, 2
 * for the gallery and 3 for the crop, while an area selection comes back as result code 4.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.UserInfoBeanResult;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_update_info.MineUpdateInfoPresenter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_update_info.MineUpdateInfoView;
import com.dorvolio.huiqi_project_user.utils.BackgroudUtil;
import com.dorvolio.huiqi_project_user.utils.BitmapUtils;
import com.dorvolio.huiqi_project_user.utils.DateUtil;
import com.dorvolio.huiqi_project_user.utils.FileProviderUtils;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.PermissionHelper;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.StatusBarUtil;
import com.dorvolio.huiqi_project_user.utils.SystemProgramUtils;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.utils.WindowHeightUtils;
import com.dorvolio.huiqi_project_user.view.MyEditText;
import com.dorvolio.huiqi_project_user.view.OvalImageView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;

/**
 * 完善用户信息
 */
public class UpdateUserInfoActivity extends MvpActivity<MineUpdateInfoPresenter> implements MineUpdateInfoView {

    @BindView(R.id.headImg)
    OvalImageView headImg;
    @BindView(R.id.upName)
    MyEditText upName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.up_sex)
    TextView upSex;
    @BindView(R.id.etIdCard)
    MyEditText etIdCard;
    @BindView(R.id.authenticationWithRealName)
    LinearLayout authenticationWithRealName;
    @BindView(R.id.phone)
    MyEditText phone;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.cashCard)
    LinearLayout cashCard;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.etAddressDetails)
    MyEditText etAddressDetails;
    @BindView(R.id.addaess)
    LinearLayout addaess;
    @BindView(R.id.tvPct)
    TextView tvPct;
    @BindView(R.id.llSignature)
    LinearLayout llSignature;
    @BindView(R.id.metInputSignature)
    MyEditText metInputSignature;
    @BindView(R.id.rlInputSignature)
    RelativeLayout rlInputSignature;
    @BindView(R.id.tvSignature)
    MyEditText tvSignature;
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.rout)
    RelativeLayout rout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.item_name)
    RelativeLayout itemName;
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.layoutHeader)
    RelativeLayout layoutHeader;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    /**
     * Last profile returned by the presenter; it stays null until a successful query.
     */
    private UserInfoBeanResult.ObjBean objBean;
    /**
     * Avatar file sent with the update. It stays null until a crop result has been decoded, so a
     * submit with no new avatar passes null here.
     */
    private File file;
    /**
     * Fixed path shared by the camera output and the crop output, so both steps read and write the
     * same file.
     */
    private final String result_path = "/mnt/sdcard/tupian_out.jpg";
    private String userBirthday;
    private TimePickerView mTimePicker;
    private String userName;
    private String userSignature;
    /**
     * Backing list for the sex picker; selectSex rebuilds it each time the picker opens.
     */
    private ArrayList<String> sexList = new ArrayList<>();
    /**
     * Sex code sent to the server: "1" for the first option (男) and "2" for the second (女). It
     * starts as "1" until the profile loads or the user picks.
     */
    private String sex = "1";
    private String userId;
    private PopupWindow uploadPopupWindow;
    private String previousImageId;
    private String currentImageId;
    private String province;
    private String city;
    private String area;

    @Override
    protected MineUpdateInfoPresenter createPresenter() {
        return new MineUpdateInfoPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_update_user_info);
        ButterKnife.bind(this);
        initDate();
    }

    /**
     * Sets the header title and the "提交" submit button, then loads the profile. The query runs
     * only when a user id is stored, so with no id the form stays empty and every submitted field
     * starts unset.
     */
    private void initDate() {
        headerCenter.setText("编辑资料");
        headerRightTv.setText("提交");
        headerRightTv.setTextSize(16f);
        headerRightTv.setVisibility(View.VISIBLE);
        userId = SharePrefManager.getUserId();
        if (!TextUtils.isEmpty(userId)){
            // The same id is passed for both arguments; the result arrives in getDataSuccess, or
            // in getDataFailure.
            mvpPresenter.queryUserInfo(userId,userId);
        }
    }

    @OnClick({R.id.headImg,R.id.up_sex,R.id.tv_area,R.id.header_right_tv,R.id.header_left,R.id.ll_birthday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headImg://上传头像
                StatusBarUtil.hideSoftKeybord(this);//隐藏软键盘
                showUploadPhotoPopupWindow();
                break;
            case R.id.header_right_tv:
                // verificationData must run first: besides checking input, it refreshes userName,
                // userBirthday and userSignature from the views. Without it the values loaded from
                // the server would be sent. Province and city come from the area result or the
                // loaded profile, and area is never sent.
                if (verificationData()){
                    mvpPresenter.updateUserInfo(userId,userName,userBirthday,sex,userSignature,province,city,file);
                }
                break;
            case R.id.header_left:
                finish();
                break;
            case R.id.ll_birthday:
                StatusBarUtil.hideSoftKeybord(this);
                showTimePicker();
                break;
            case R.id.up_sex:
                StatusBarUtil.hideSoftKeybord(this);
                selectSex();
                break;
            case R.id.tv_area://选择用户地址
                StatusBarUtil.hideSoftKeybord(this);
                // The area screen is started with request code 3, the same code as the crop. Its
                // result is recognised by result code 4 rather than by the request code.
                Intent intent=new Intent(UpdateUserInfoActivity.this,SelectAreaActivity.class);
                startActivityForResult(intent,3);
                break;
        }
    }

    /**
     * 时间选择器相关
     */
    public void showTimePicker() {
        // Builds a new picker on every call. A selection only writes the formatted date into
        // tvBirthday; userBirthday is read back from that text when the user submits.
        mTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvBirthday.setText(DateUtil.getFormatDateTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(28)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("生日")
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setSubmitColor(Color.rgb(68, 222, 208))//确定按钮文字颜色
                .setCancelColor(Color.rgb(68, 222, 208))//取消按钮文字颜色
                .setTitleColor(Color.rgb(0, 0, 0))//标题文字颜色
                 .setDividerColor(Color.rgb(102, 102, 102))//设置分割线的颜色
                 .setTextColorCenter(Color.rgb(68, 222, 208))//设置选中项的颜色
                .setDate(DateUtil.long2Calendar(DateUtil.getOldDate(-7300)))
                .setRangDate(DateUtil.long2Calendar(DateUtil.getOldDate(-43800)),
                        DateUtil.long2Calendar(DateUtil.getFullCurrentDateLong(DateUtil.getCurrentDateTime())))//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(true)
                .isDialog(false)//是否显示为对话框样式
                .setItemVisibleCount(7)//设置可见的子项数(必须是奇数)
                .setLineSpacingMultiplier(2.0f)//设置两横线的间距倍数,范围在1.0f-2.0f
                .build();
        mTimePicker.show();
    }

    /**
     * 选择性别选择器
     */
    private void selectSex() {
        sexList.clear();
        sexList.add("男");
        sexList.add("女");
        OptionsPickerView sexPV = new OptionsPickerBuilder(UpdateUserInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                upSex.setText(sexList.get(options1));
                // Converts the zero-based wheel index into the server code. Index 0 (男) gives "1"
                // and index 1 (女) gives "2".
                sex=""+(options1+1);
            }
        })

                .setTitleText("选择性别")
                .setSubmitColor(Color.rgb(68, 222, 208))//确定按钮文字颜色
                .setCancelColor(Color.rgb(68, 222, 208))//取消按钮文字颜色
                .setTitleColor(Color.rgb(0, 0, 0))//标题文字颜色
                .setDividerColor(Color.rgb(102, 102, 102))//设置分割线的颜色
                .setContentTextSize(24)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTextColorCenter(Color.rgb(68, 222, 208))//设置选中项的颜色
                .build();
        sexPV.setPicker(sexList);
        sexPV.show();
    }

    private void showUploadPhotoPopupWindow() {
        // A new content view is inflated on every call, while the PopupWindow object itself is
        // created once and reused, so its listeners and size are reset each time.
        View contentView = View.inflate(this, R.layout.item_upload_photo_layout, null);
        if (uploadPopupWindow == null) {
            uploadPopupWindow = new PopupWindow(this);
        }
        Button take_photo = contentView.findViewById(R.id.btn_take_photo);//立即拍照
        Button pick_photo = contentView.findViewById(R.id.btn_pick_photo);//从相册中选择
        Button cancel = contentView.findViewById(R.id.btn_cancel);//取消

        //--------------------点击事件--------------------
        take_photo.setOnClickListener(new View.OnClickListener() {//拍照上传
            @Override
            public void onClick(View v) {
                // Each button dismisses the popup first, which also fires the dismiss listener
                // that restores the window alpha.
                if (uploadPopupWindow != null) {
                    uploadPopupWindow.dismiss();
                }
                checkSelfPermissionTakePhoto();
            }
        });
        pick_photo.setOnClickListener(new View.OnClickListener() {//图库选择
            @Override
            public void onClick(View v) {
                if (uploadPopupWindow != null) {
                    uploadPopupWindow.dismiss();
                }
                checkSelfPermissionChoosePhoto();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                if (uploadPopupWindow != null) {
                    uploadPopupWindow.dismiss();
                }
            }
        });
        //--------------------点击事件--------------------

        uploadPopupWindow.setContentView(contentView);
       //防止window溢出, popupWindow宽度等于屏幕宽度减去左右两边边距
        uploadPopupWindow.setWidth(UIUtil.getScreenWidth() - 24);
        uploadPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        // The popup gets a background drawable together with outside-touchable and focusable, so
        // that a tap outside or the back key dismisses it.
        uploadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the activity to half alpha while the popup is shown; the dismiss listener sets it
        // back to 1.
        BackgroudUtil.setBackground(this, 0.5f);
        //设置焦点问题
        uploadPopupWindow.setOutsideTouchable(true);//点击外部消失
        uploadPopupWindow.setFocusable(true);//获得焦点
        //dismiss时的事件
        uploadPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //--------------------恢复窗口透明度的逻辑--------------------
                BackgroudUtil.setBackground(UpdateUserInfoActivity.this, 1f);
            }
        });
        //popupWindow在父view的弹出位置
        uploadPopupWindow.showAtLocation(llParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, WindowHeightUtils.getBottomStatusHeight(this));
    }

    /**
     * 权限请求
     */
    public void checkSelfPermissionTakePhoto() {
        // The camera path needs all three permissions. If any one is missing, all three are
        // requested together under code 1, and onRequestPermissionsResult retries takePhoto.
        if (PermissionHelper.isPermisstionGranted(Manifest.permission.CAMERA)
                && PermissionHelper.isPermisstionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionHelper.isPermisstionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            takePhoto();
        } else {
            // The toast only appears when the platform says a rationale should be shown, for
            // example after an earlier denial. The request is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtil.showToast("请打开拍照权限");
            }
            PermissionHelper.requestPermission(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }
    /**
     * 权限请求
     */
    public void checkSelfPermissionChoosePhoto() {
        // The gallery path only needs read access, requested under code 2.
        if (PermissionHelper.isPermisstionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            choosePhoto();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ToastUtil.showToast("请打开读取文件权限");
            }
            PermissionHelper.requestPermission(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }
    }

    private void takePhoto() { //拍照
        // Hands the fixed result_path file to the camera helper; the result comes back in
        // onActivityResult with request code 1.
        SystemProgramUtils.paizhao(this, new File(result_path));
    }

    //调用系统相册-选择图片
    private void choosePhoto() {
        // The chosen image comes back in onActivityResult with request code 2, and its Uri is in
        // the intent data.
        SystemProgramUtils.zhaopian(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // takePhoto runs only if every entry was granted. The loop stops at the first denial and
        // shows a toast. An empty result array leaves granted false, so nothing happens.
        if (requestCode == 1) {
            boolean granted = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                } else {
                    ToastUtil.showToast("您已拒绝相机权限");
                    granted = false;
                    break;
                }
            }
            if (granted) {
                takePhoto();
            }
        } else if (requestCode == 2) {
            // The length check guards against an empty result, such as an interrupted request,
            // before index 0 is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK or 4 is ignored, so a cancelled camera, gallery,
        // crop or area screen changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            final File file = new File(result_path);
            switch (requestCode) {
                case 1:// 如果是拍照

                    // The captured file is passed to the crop step as a FileProvider Uri, and the
                    // crop output goes back into the same file at result_path.
                    SystemProgramUtils.Caiqie(this, FileProviderUtils.uriFromFile(this, new File(result_path)), file);//这里去裁剪
                    break;
                case 2:// 如果是调用相册
                    // A gallery result without a Uri returns early and skips cropping.
                    if (data == null || data.getData() == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    //这里去裁剪
                    SystemProgramUtils.Caiqie(this, uri, file);
                    break;
                case 3://裁剪
                    // Reads the cropped image from result_path. The stream is closed in finally
                    // even if decoding throws. Any exception is printed and swallowed, so the
                    // previous avatar and file stay as they were.
                    try {
                        Uri photoUri = Uri.fromFile(file);
                        InputStream in = getContentResolver().openInputStream(photoUri);
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            if (in != null) {
                                in.close();
                            }
                        }
                        senBitmap(bitmap, file);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }else if (resultCode==4){
            // Area result from SelectAreaActivity. province and city replace the loaded values and
            // are sent on submit. The label shows all three parts, for example "P-C-A".
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            area =data.getStringExtra("area");
            tvArea.setText(province+"-"+city+"-"+area);
        }
    }

    //显示裁剪后的头像并保存为待上传文件
    private void senBitmap(Bitmap image, File file) {
        // Clears the image before setting the new bitmap, so the view does not keep showing the
        // previous image.
        headImg.setImageBitmap(null);
        headImg.setImageBitmap(image);
        // The bitmap is written out by BitmapUtils.getFile and that returned file becomes the
        // upload file. The file parameter is not used for this.
        this.file = BitmapUtils.getFile(image);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void getDataSuccess(UserInfoBeanResult result) {
        // A null result or null obj leaves the form and fields untouched.
        if (result!=null && result.getObj()!=null){
            objBean =result.getObj();
            previousImageId = objBean.getUserHeadIds();
            // previousImageId and currentImageId both start as the stored head ids.
            currentImageId = objBean.getUserHeadIds();
            userName =objBean.getUserNickName();
            userSignature = objBean.getUserSignature();
            // The avatar URL is built by joining BASE_IMG_URL and the relative head URL.
            GlideUitl.loadRandImg(UpdateUserInfoActivity.this, ConstantValue.BASE_IMG_URL + objBean.getUserHeadUrl(), headImg);
            upName.setText(objBean.getUserNickName());
            tvBirthday.setText(DateUtil.getCurrentDateTimes(objBean.getUserBirthday()));
            // sex keeps the raw server value as a string, while the label shows 女 only for 2 and 男
            // for every other value. For example, a stored 0 shows 男 but is sent back as "0"
            // unless the user picks again.
            sex = objBean.getUserSex()+"";
            if(objBean.getUserSex()==2){
                upSex.setText("女");
            }else{
                upSex.setText("男");
            }
            province=objBean.getProvince();
            city=objBean.getCity();
            // Only province and city are shown here. The area part appears only after a new
            // selection.
            tvArea.setText(objBean.getProvince()+"-"+objBean.getCity());
            tvSignature.setText(objBean.getUserSignature());
        }
    }

    @Override
    public void getDataFailure(int code, String message) {

    }

    @Override
    public void updateSuccess(CommonResultParamet result) {
            // A successful update closes the screen.
            finish();
    }

    @Override
    public void updateFailure(String message) {

    }

    @Override
    public void uploadImgSuccess(CommonResultParamet result) {

    }

    @Override
    public void uploadImgFailure(int code, String message) {

    }
    /**
     * Copies the form into the fields and checks them in order: an empty trimmed name fails first,
     * then an empty birthday. Each failure shows one toast and returns false. The signature may be
     * empty, and the birthday text is not trimmed.
     */
    public boolean verificationData(){
        userName =upName.getText().toString().trim();
        userBirthday=tvBirthday.getText().toString();
        userSignature=tvSignature.getText().toString().trim();
       if (TextUtils.isEmpty(userName)){
           ToastUtil.showToast("请输入用户名字");
           return false;
       }else if (TextUtils.isEmpty(userBirthday)){
           ToastUtil.showToast("请选择生日");
           return false;
       }
       return true;
    }
}
