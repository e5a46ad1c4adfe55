/*
 * Shows the account balance screen: it inflates the balance layout, binds its views, sets the
 * header title and the right-hand detail label, and turns clicks on the back arrow, recharge and
 * withdrawal views into finishing or opening the matching activity.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.utils.UIUtil;

/**
 * 余额界面
 */
public class BalanceActivity extends BaseActivity {
    TextView headAddressAdd;
    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    TextView tvAccountBalance;
    TextView tvRecharge;
    TextView tvWithdrawal;
    TextView tvMoreQuestion;
    LinearLayout llParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        // The content view must be set before ButterKnife.bind, because binding looks views up in
        // the window's decor view and throws if they are missing.
        setContentView(R.layout.activity_balance);
        ButterKnife.bind(this);
        initLazyData();
    }
    private void initLazyData() {
        headerCenter.setText("余额");
        headerRightTv.setText("余额明细");
        headerRightTv.setVisibility(View.VISIBLE);
        headerRightTv.setTextColor(getResources().getColor(R.color.white));

    }
    /**
     * Called through the binding's click listeners; any id other than the three handled cases
     * falls through and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
             finish();
                break;
            case R.id.tv_recharge://点击充值
                UIUtil.openActivity(BalanceActivity.this,OnlineRechargeActivity.class);
                break;
            case R.id.tv_withdrawal://点击提现
                UIUtil.openActivity(BalanceActivity.this,CashOutActivity.class);
                break;
        }
    }
}
