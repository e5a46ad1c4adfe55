/*
 * Shows the member privilege screen: two vertical lists, one of privileges already held and one of
 * further privileges. Each list is filled from hard-coded MyPrivilegeBean items that carry an
 * icon, a name and a description. onCreate sets the layout, binds the view fields through
 * ButterKnife and then builds both lists, so the view fields are usable only after bind. Only the
 * header back button is wired, and it closes the screen.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.MyPrivilegeBean;
import com.dorvolio.huiqi_project_user.ui.adapter.MyPrivilegeAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.MyPrivilegeMoreAdapter;
import com.dorvolio.huiqi_project_user.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class MyPrivilegeActivity extends BaseActivity {


    /**
     * Each adapter is handed its list in initLazyData, and only after that list has been filled.
     */
    private MyPrivilegeAdapter adapter;
    private MyPrivilegeMoreAdapter moreAdapter;
    private List<MyPrivilegeBean> beanList = new ArrayList<>();
    private List<MyPrivilegeBean> moreList = new ArrayList<>();

    /**
     * These fields carry no annotations. ButterKnife.bind assigns them through
     * MyPrivilegeActivity_ViewBinding, which throws if any of these ids is missing from the
     * layout.
     */
    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    ImageView ivBackTop;
    RecyclerView recyclerOwned;
    RecyclerView recyclerMore;
    LinearLayout llParent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();//设置状态栏改色
        // The layout must be set before ButterKnife.bind, because bind looks the views up in the
        // window's decor view.
        setContentView(R.layout.activity_my_privilege);
        //绑定初始化
        ButterKnife.bind(this);
        //初始化UI和数据
        initLazyData();
    }



    /**
     * 数据的初始化
     */
    private void initLazyData() {
        headerCenter.setText("我的特权");
        // Clearing first keeps a repeated call from duplicating entries. The owned list ends with
        // two items and the more list with three.
        beanList.clear();
        beanList.add(new MyPrivilegeBean(R.drawable.icon_nameplate_identify, "身份名牌", "身份的象征，彰显您的会员身份，会随着等级的不同发生改变，当真是牛逼闪闪的身份名牌,"+"身份的象征，彰显您的会员身份，会随着等级的不同发生改变，当真是牛逼闪闪的身份名牌！"));
        beanList.add(new MyPrivilegeBean(R.drawable.icon_integral_plate, "积分抵现", "身份的象征，彰显您的会员身份，会随着等级的不同发生改变，当真是牛逼闪闪的身份名牌,"+"身份的象征，彰显您的会员身份，会随着等级的不同发生改变，当真是牛逼闪闪的身份名牌！"));
        moreList.clear();
        moreList.add(new MyPrivilegeBean(R.drawable.icon_restaurant, "免费试吃", "身份的象征，彰显您的会员身份，会随着等级的不同发生改变，当真是牛逼闪闪的身份名牌,"+"身份的象征，彰显您的会员身份，会随着等级的不同发生改变，当真是牛逼闪闪的身份名牌！"));
        moreList.add(new MyPrivilegeBean(R.drawable.icon_redund, "极速退款", "身份的象征，彰显您的会员身份，会随着等级的不同发生改变，当真是牛逼闪闪的身份名牌,"+"身份的象征，彰显您的会员身份，会随着等级的不同发生改变，当真是牛逼闪闪的身份名牌！"));
        moreList.add(new MyPrivilegeBean(R.drawable.icon_customer, "客服有线接入", "身份的象征，彰显您的会员身份，会随着等级的不同发生改变，当真是牛逼闪闪的身份名牌,"+"身份的象征，彰显您的会员身份，会随着等级的不同发生改变，当真是牛逼闪闪的身份名牌！"));
        adapter = new MyPrivilegeAdapter(this, beanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerOwned.setLayoutManager(linearLayoutManager);
        // Each RecyclerView gets its own LayoutManager, because one manager cannot be attached to
        // two RecyclerViews. Each also gets its own vertical divider.
        recyclerOwned.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        recyclerOwned.setAdapter(adapter);

        moreAdapter = new MyPrivilegeMoreAdapter(this, moreList);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recyclerMore.setLayoutManager(linearLayoutManager2);
        recyclerMore.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        recyclerMore.setAdapter(moreAdapter);


    }


    /**
     * This is reached through the debounced listener that the binding class sets on header_left.
     * Any other id falls through with no effect.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.header_left) {
            finish();
        }
    }
}
