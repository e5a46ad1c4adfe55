/*
 * Shows a form for entering a bank card number and validates it before moving on. onCreate binds
 * the views through ButterKnife before loadData sets the title and attaches a formatting watcher
 * to the input. The binding class routes clicks to onClick. Both the supported-banks link and the
 * next button open the same list screen, and the next button does so only after the input passes
 * judgeDate.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.BankCardTextWatcher;

public class AddBankCardsActivity extends BaseActivity {

    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    EditText edInputBankAccount;
    TextView tvSupportBank;
    TextView tvNext;
    LinearLayout llParent;
    /**
     * Holds the last value read by judgeDate. It is overwritten on every check.
     */
    private String bankAccount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_add_bank_cards);
        // The binding has to run before loadData, because until then every view field is still
        // null.
        ButterKnife.bind(this);

        loadData();
    }

    private void loadData() {
        headerCenter.setText("添加银行卡");
        BankCardTextWatcher.bind(edInputBankAccount);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.tv_supportBank://支持的银行列表
                UIUtil.openActivity(this, BankCardListShowActivity.class);
                break;
            case R.id.tv_next:
                if(judgeDate()){
                    UIUtil.openActivity(this, BankCardListShowActivity.class);
                }
                break;
        }
    }
    //判断银行卡号
    public boolean judgeDate() {
        // Trimming happens before the checks. "  1234  " becomes "1234", which has 4 characters
        // and is rejected as too short, while "123456" passes. The only rules are non-empty and at
        // least 6 characters.
        bankAccount = edInputBankAccount.getText().toString().trim();
        if (TextUtils.isEmpty(bankAccount)) {
            ToastUtil.showToast("请输入银行卡号");
            return false;
        }
        if (bankAccount.length() < 6) {
            ToastUtil.showToast("银行卡号格式错误");
            return false;
        }
        return true;
    }
}
