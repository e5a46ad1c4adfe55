/*
 * Form for adding or editing a delivery address that returns the address to the caller as an
 * activity result instead of saving it. loadData reads the "edit" and "bean" extras: with no bean
 * it shows an add title, otherwise it fills the form from the bean. Clicks arrive through
 * EditAddressActivity_ViewBinding at onclick. The gender checkboxes act as a pair that keeps sex
 * in step. The address row checks fine-location permission on API 23+ and then opens
 * SelectAddressActivity, whose chosen place comes back in onActivityResult with result code 24.
 * Saving runs judgeField, copies its trimmed values into the bean, and finishes with result code
 * 19 or 21.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_address.FindReceivingAddressResultBean;
import com.dorvolio.huiqi_project_user.utils.PermissionHelper;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;

public class EditAddressActivity extends BaseActivity {

    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    TextView tvName;
    EditText edInputName;
    CheckBox cbMan;
    CheckBox cbFemale;
    TextView tvPhone;
    EditText edPhone;
    TextView tvSelectAddress;
    TextView tvClickAddress;
    TextView tvShowAddress;
    ImageView ivSelectAddress;
    RelativeLayout rlInputAddress;
    TextView tvAddressDetails;
    EditText edAddressDetails;
    TextView tvZipCode;
    EditText edZipCode;
    CheckBox cbIsDefault;
    TextView tvIsDefault;
    LinearLayout llParent;
    /**
     * These five strings are filled by judgeField, and the save branch reads them right after, so
     * judgeField must run before they are used.
     */
    private String etName;
    private String etPhone;
    private String etAddress;
    private String etAddressDetails;
    private String etZipCode;
    /**
     * Follows the default checkbox: it is seeded from the bean in loadData and then updated by the
     * check-change listener.
     */
    private boolean isDeault;
    /**
     * 1：是 女
     * 0：否 男
     */
    private int sex = 0;
    /**
     * Only whether this extra is empty matters: it picks the result code on save.
     */
    private String edit;
    /**
     * Null in add mode until save creates one. In edit mode the bean from the intent is changed in
     * place and returned, so fields this screen never sets stay as they arrived.
     */
    private FindReceivingAddressResultBean.ObjBean addressBean;
    /*
    定位
     */
    private AlertDialog openMiuiAppDetDialog = null;
    private AlertDialog openAppDetDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Both extras may be absent, and then the screen works as an add form.
        edit = getIntent().getStringExtra("edit");
        addressBean = (FindReceivingAddressResultBean.ObjBean) getIntent().getSerializableExtra("bean");
        if (addressBean == null) {
            headerCenter.setText("添加收货地址");
        } else {
            headerCenter.setText("编辑收货地址");
            edInputName.setText(addressBean.getUserName());
            // Any userSex other than "0", including null, is shown as female with sex = 1.
            if ("0".equals(addressBean.getUserSex())) {
                //0：否 男
                cbMan.setChecked(true);
                cbFemale.setChecked(false);
                sex = 0;
            } else {
                //1：是 女
                cbMan.setChecked(false);
                cbFemale.setChecked(true);
                sex = 1;
            }
            edPhone.setText(addressBean.getUserTelephone());
            // Shows the stored region in place of the pick prompt, so judgeField reads a real
            // region from tvShowAddress.
            tvClickAddress.setVisibility(View.GONE);
            tvShowAddress.setVisibility(View.VISIBLE);
            tvShowAddress.setText(addressBean.getUserRegion());
            edAddressDetails.setText(addressBean.getUserDetailedArea());
            edZipCode.setText(addressBean.getUserZipCode());
            cbIsDefault.setChecked(addressBean.isIsDefault());
            // Set directly because the check-change listener is only registered below, so the
            // setChecked call above does not reach it.
            isDeault = addressBean.isIsDefault();
        }
        headerRightTv.setVisibility(View.VISIBLE);
        headerRightTv.setText("保存");

        cbIsDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isDeault = b;
            }
        });
    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            // A CheckBox toggles itself before its click listener runs, so forcing both states
            // here keeps the tapped box checked even when it was already checked. The pair
            // therefore behaves like radio buttons.
            case R.id.cb_man:
                //0：否 男
                cbMan.setChecked(true);
                cbFemale.setChecked(false);
                sex = 0;
                break;
            case R.id.cb_female:
                //1：是 女
                cbMan.setChecked(false);
                cbFemale.setChecked(true);
                sex = 1;
                break;
            case R.id.rl_inputAddress:
                /*
            当sdk不小于23时，就要调用此方法
             */
                if (Build.VERSION.SDK_INT >= 23) {
                    checkSelfPermissionLocation();
                } else {
                    startLocation();
                }
                break;
            case R.id.header_right_tv:
                // judgeField both checks the form and refreshes the et* fields copied below.
                if (judgeField()) {
                    if (addressBean == null) {
                        addressBean = new FindReceivingAddressResultBean.ObjBean();
                    }
                    addressBean.setUserName(etName);
                    // Stored as "0" or "1", the same form loadData tests for.
                    addressBean.setUserSex(sex + "");
                    addressBean.setUserTelephone(etPhone);
                    addressBean.setUserRegion(etAddress);
                    addressBean.setUserDetailedArea(etAddressDetails);
                    addressBean.setUserZipCode(etZipCode);
                    addressBean.setIsDefault(isDeault);
                    Intent intent = new Intent();
                    intent.putExtra("result", addressBean);
                    // For example, edit = "1" returns code 19, while a null or empty edit returns
                    // 21.
                    if (!TextUtils.isEmpty(edit)) {
                        setResult(19, intent);
                    } else {
                        setResult(21, intent);
                    }
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断填写的信息是否完善
     */
    public boolean judgeField() {
        // All fields are trimmed first, so input made only of spaces counts as empty. The checks
        // run in order, and only the first failing rule shows a toast and returns false.
        etName = edInputName.getText().toString().trim();
        etPhone = edPhone.getText().toString().trim();
        etAddress = tvShowAddress.getText().toString().trim();
        etAddressDetails = edAddressDetails.getText().toString().trim();
        etZipCode = edZipCode.getText().toString().trim();
        if (TextUtils.isEmpty(etName)) {
            ToastUtil.showToast("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(etName) || etName.length() < 2 || etName.length() > 15) {
            ToastUtil.showToast("姓名格式输入错误(2-15字符之间)");
            return false;
        } else if (TextUtils.isEmpty(etPhone)) {
            ToastUtil.showToast("请输入手机号码");
            return false;
        }else if (TextUtils.isEmpty(etAddress) || etAddress.startsWith("点击选择")) {
            ToastUtil.showToast("请选择收货地址");
            return false;
        }else if (TextUtils.isEmpty(etAddressDetails)) {
            ToastUtil.showToast("请输入详细收货地址");
            return false;
        } else if (etAddressDetails.length() < 5) {
            ToastUtil.showToast("详细收货地址五个字以上");
            return false;
        } else if (TextUtils.isEmpty(etZipCode)) {
            ToastUtil.showToast("请输入邮编");
            return false;
        }
        return true;
    }


    /**
     * 申请运行时定位权限
     */
    public void checkSelfPermissionLocation() {
        //若已开启定位权限，则开始定位
        if (PermissionHelper.isPermisstionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocation();
        } else {
            //用户曾拒绝过权限申请时，提示打开定位权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ToastUtil.showToast("请打开定位权限");
            }
            // Request code 25 is the one that onRequestPermissionsResult matches.
            PermissionHelper.requestPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 25);
        }
    }

    //开始定位
    private void startLocation() {
        // Request code 23 is sent, and onActivityResult acts on result code 24.
        Intent intent = new Intent(this, SelectAddressActivity.class);
        startActivityForResult(intent, 23);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 25) {
            // An empty grantResults, which means the request was interrupted, is handled the same
            // as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                ToastUtil.showToast("拒绝该权限将无法查看地址，请手动开启！");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any returning activity that sets result code 24 is
        // handled here.
        if (resultCode == 24) {
            PoiInfo result = data.getParcelableExtra("result");
            // A missing PoiInfo leaves the current address display unchanged.
            if (result != null) {
                tvClickAddress.setVisibility(View.GONE);
                tvShowAddress.setVisibility(View.VISIBLE);
                // Only the place's address text is kept, and judgeField later saves it as the
                // region.
                tvShowAddress.setText(result.getAddress());
            }
        }
    }
}
