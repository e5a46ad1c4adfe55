/*
 * Shows a customer-service help screen whose single row opens a confirmation dialog and then
 * places a direct phone call. A click on the row stores the number in currentPhone, then
 * requestPermission either shows the dialog at once or asks for CALL_PHONE. The answer comes back
 * through onRequestPermissionsResult, which shows the dialog only on a grant. The dialog's OK
 * button calls daiPhone, which reads currentPhone, so that field must be set before the dialog can
 * appear.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.utils.PermissionHelper;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;

public class ServiceHelpActivity extends BaseActivity {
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
    @BindView(R.id.ll_serviceHelp)
    LinearLayout llServiceHelp;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    private PopupWindow uploadPopupWindow;

    private String currentPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_service_help);
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and loadDate runs last since headerCenter is null until binding.
        ButterKnife.bind(this);
        loadDate();


    }

    private void loadDate() {
        headerCenter.setText("客服帮助");

    }

    /**
     * Reached through the listeners ServiceHelpActivity_ViewBinding puts on header_left and
     * ll_serviceHelp; any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.ll_serviceHelp:
                // Set before the permission flow starts because the dialog may open later, from
                // the permission callback, and daiPhone reads this field then.
                currentPhone = "010-55501234";
                requestPermission();
                break;

        }
    }

    private void requestPermission() {
        // Below API 23 the permission is granted at install time, so the dialog is shown without a
        // runtime check.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 40 must match the check in onRequestPermissionsResult, or a grant
                // never reaches showTelephoneDialog.
                PermissionHelper.requestPermission(this, new String[]{Manifest.permission.CALL_PHONE}, 40);
            } else {
                showTelephoneDialog();
            }
        } else {
            showTelephoneDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 40) {
            // grantResults can be empty when the request is interrupted, so the length test comes
            // before reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showTelephoneDialog();
            } else {
                ToastUtil.showToast("拒绝该权限将无法联系客服，请手动开启！");
            }
        }
    }

    /**
     * ACTION_CALL dials at once and needs CALL_PHONE; in this class it is reached only from the
     * dialog's OK button, shown after the permission checks, and the intent data is "tel:"
     * followed by currentPhone.
     */
    public void daiPhone() {
        Intent in = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + currentPhone);
        in.setData(data);
        startActivity(in);
    }

    public void showTelephoneDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View v = View.inflate(this, R.layout.mine_logout_dialog, null);//布局对话框
        dialog.setView(v);//设置布局
        // A touch outside does not close the dialog, so the user picks a button (the back key can
        // still cancel it).
        dialog.setCanceledOnTouchOutside(false);
        final TextView okTv = v.findViewById(R.id.my_dialog_ok);
        final TextView cancelTv = v.findViewById(R.id.my_dialog_cancel);


        final TextView tip = v.findViewById(R.id.my_dialog_tip);
        final TextView  content = v.findViewById(R.id.my_dialog_content);
        //根据UI进行设置样式
        okTv.setTypeface(Typeface.DEFAULT_BOLD);
        okTv.setTextSize(18);
        okTv.setText("确定");
        okTv.setTextColor(getResources().getColor(R.color.pop_blue));
        cancelTv.setText("取消");
        cancelTv.setTextSize(18);
        cancelTv.setTextColor(getResources().getColor(R.color.pop_blue));
        // The shown text is its own literal, separate from currentPhone, so a change to the number
        // has to be made in both places.
        content.setText("010-55501234");
        content.setTextSize(18);
        content.setTextColor(getResources().getColor(R.color.color_text_content));
        dialog.show();//显示对话框

        cancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();//取消对话框

            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                daiPhone();
                dialog.dismiss();
            }
        });


    }


}
