/*
 * Shows a balance withdrawal screen. onCreate sets the layout, binds the view fields through
 * ButterKnife, then initLazyData sets the header title and attaches a CashierInputFilter to the
 * amount field. Clicks reach onClick through CashOutActivity_ViewBinding: the back icon closes the
 * screen, and the withdrawal button opens AddBankCardsActivity.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.weight.CashierInputFilter;

public class CashOutActivity extends BaseActivity {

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
    TextView tvWithdrawal;
    LinearLayout llParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_cash_out);
        // Binding must come after setContentView and before initLazyData, because every view field
        // stays null until ButterKnife fills it.
        ButterKnife.bind(this);
        initLazyData();
    }

    /**
     * 懒加载数据
     */
    private void initLazyData() {
        headerCenter.setText("余额提现");
        CashierInputFilter cashierInputFilter = new CashierInputFilter();
        InputFilter[] filters = {cashierInputFilter};
        // setFilters replaces the whole filter array, so any filter set earlier on this EditText,
        // such as one from the layout, is dropped and only CashierInputFilter applies.
        edInputBankAccount.setFilters(filters);
    }

    /**
     * Reached only through the listeners that CashOutActivity_ViewBinding sets on header_left and
     * tv_withdrawal.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.tv_withdrawal:
                UIUtil.openActivity(this, AddBankCardsActivity.class);
                break;
            default:
                break;
        }
    }
}
