/*
 * Inflates the recharge layout, binds its radio buttons, its text view and edInputBankAccount, and
 * limits what can be typed into edInputBankAccount with a CashierInputFilter whose maximum is set
 * to 1000. No presenter is created.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.mine;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.base.MvpFragment;
import com.dorvolio.huiqi_project_user.weight.CashierInputFilter;

/**
 * 在线充值
 */
public class OnlineRechargeFragment extends MvpFragment {
    @BindView(R.id.rb_aliPay)
    RadioButton rbAliPay;
    @BindView(R.id.rb_weChatPayType)
    RadioButton rbWeChatPayType;
    @BindView(R.id.rg_payType)
    RadioGroup rgPayType;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.ed_inputBankAccount)
    EditText edInputBankAccount;
    Unbinder unbinder;
    Unbinder unbinder1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_online_recharge_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must run after binding, because loadData writes to edInputBankAccount.
        loadData();
        return view;
    }

    protected void loadData() {
        CashierInputFilter filter = new CashierInputFilter();      //過濾器
        // setMaxValue is called on the class rather than on filter, so it is a static setting.
        CashierInputFilter.setMaxValue(1000);               //設置輸入的最大值
        InputFilter[] filters = {filter};                               //添加過濾
        // setFilters replaces any filters the EditText already had, including any set in the
        // layout, with this single one.
        edInputBankAccount.setFilters(filters);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
