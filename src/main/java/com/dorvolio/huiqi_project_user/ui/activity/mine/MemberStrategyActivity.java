/*
 * Shows a member growth screen. After inflating its layout and binding its views, it sets the
 * header title, configures a sectioned seek bar, and fills a list with six fixed growth rules
 * shown through TimeTreeAdapter. onClick handles only the header's left control, which closes the
 * screen.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.GrowthResultBean;
import com.dorvolio.huiqi_project_user.ui.adapter.TimeTreeAdapter;
import com.zhouyou.view.seekbar.SignSeekBar;

import java.util.ArrayList;
import java.util.List;

public class MemberStrategyActivity extends BaseActivity {

    // Views are assigned by MemberStrategyActivity_ViewBinding
    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    SignSeekBar seekBar;
    TextView tvGrowthGrade;
    RecyclerView recyclerView;
    private TimeTreeAdapter timeAdapter;
    /**
     * The list the adapter is built from. It is cleared before being filled, so running
     * initLazyData again does not duplicate rows.
     */
    private List<GrowthResultBean> resultBeanList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks up views in the
        // window's tree and throws on a missing id. initLazyData reads the bound fields, so it
        // must run last.
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_member_strategy);
        ButterKnife.bind(this);
        initLazyData();
    }

    private void initLazyData() {
        headerCenter.setText("我的会员");

        // The bar starts at 0 with progress 2 across 6 sections; every color is read from app
        // resources, and build applies the collected settings.
        seekBar.getConfigBuilder()
                .min(0)
                .progress(2)
                .sectionCount(6)
                .trackColor(ContextCompat.getColor(this, R.color.gray2))
                .secondTrackColor(ContextCompat.getColor(this, R.color.them_color))
                .thumbColor(ContextCompat.getColor(this, R.color.colorTransparency))
                .sectionTextColor(ContextCompat.getColor(this, R.color.them_color))
                .sectionTextSize(16)
                .thumbTextColor(ContextCompat.getColor(this, R.color.tab_bottom))
                .thumbTextSize(18)
                .signColor(ContextCompat.getColor(this, R.color.red))
                .signTextSize(18)
                .sectionTextPosition(2)
                .build();

        resultBeanList.clear();

        // Each entry's fourth argument is a signed point change kept as text, such as "+20" or
        // "-80"; the third argument is empty in all six entries.
        resultBeanList.add(new GrowthResultBean("设置", "设置昵称","","+20"));
        resultBeanList.add(new GrowthResultBean("绑定", "初次绑定手机号码","","+10"));
        resultBeanList.add(new GrowthResultBean("订餐", "购买外卖","","+20"));
        resultBeanList.add(new GrowthResultBean("退款", "申请退款","","-80"));
        resultBeanList.add(new GrowthResultBean("好评", "服务好评","","+10"));
        resultBeanList.add(new GrowthResultBean("差评", "服务差评","","-20"));

        timeAdapter=new TimeTreeAdapter(MemberStrategyActivity.this,resultBeanList);

        // The layout manager is set before the adapter, and rows follow insertion order, from the
        // nickname rule first to the negative review rule last.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(timeAdapter);
    }


    /**
     * Called by the binding's header_left listener; any other id falls through the switch and does
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }
}
