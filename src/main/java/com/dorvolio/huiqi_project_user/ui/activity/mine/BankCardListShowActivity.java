/*
 * Shows a scrollable bank list with a side index bar and returns the bank the user taps to the
 * calling activity. loadData puts a CityAdapter inside a header wrapper, adds sticky-section and
 * divider decorations, and attaches the IndexBar to the same layout manager. It then fills the
 * shared mDatas list and pushes it to the adapter, the index bar and the section decoration. An
 * int extra named type decides whether three header rows and four hot-bank entries appear. A
 * tapped entry is sent back with result code 16.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.content.Intent;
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
import com.dorvolio.huiqi_project_user.entity.jsonbean.BankCardDetailsBean;
import com.dorvolio.huiqi_project_user.entity.jsonbean.BankTypeTopBean;
import com.dorvolio.huiqi_project_user.ui.adapter.CityAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.ViewHolder;
import com.dorvolio.huiqi_project_user.ui.decoration.DividerItemDecoration;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 支行列表选择Demo
 */
public class BankCardListShowActivity extends BaseActivity implements CityAdapter.OnClickListener {
    ImageView headerLeft;

    TextView headerCenterLeft;

    TextView headerRightTv;

    ImageView headerRightIv;

    TextView headAddressAdd;

    ImageView headerRight;

    TextView headerCenter;

    ImageView titleTag;

    RelativeLayout layoutHeader;

    RecyclerView recycler;

    IndexBar indexBar;

    TextView tvSideBarHint;

    LinearLayout llParent;

    /**
     * mManager and mDatas are shared by the adapter, the sticky decoration and the index bar, so
     * all three work from the same list and positions.
     */
    private LinearLayoutManager mManager;
    private CityAdapter mAdapter;
    private List<BankCardDetailsBean> mDatas = new ArrayList<>();
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private SuspensionDecoration mDecoration;
    private BankTypeTopBean bankTypeTopBean;
    private int type ;//非0时显示卡分类与热门银行

    private static final String INDEX_STRING_TOP = "热";
    private static final String INDEX_STRING_HEAD_TOP = "↑";
    private List<BankCardDetailsBean> headDates= new ArrayList<>();//数据集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_bank_card_list_show);
        ButterKnife.bind(this);
        loadData();
    }

    private void loadData() {
        headerCenter.setText("支持银行");
        Intent intent = getIntent();
        // A missing extra yields 0, which skips the category and hot-bank headers and leaves the
        // list without hot entries.
        type = intent.getIntExtra("type", 0);
        recycler.setLayoutManager(mManager = new LinearLayoutManager(this));
        mAdapter = new CityAdapter(this, mDatas);
        mAdapter.setOnClickListener(this);
        // Header rows are bound here by layout id, and the object stored with each header is cast
        // to match. item_city_head and item_city expect a String and item_bank_type expects a
        // BankTypeTopBean, so passing another type to setHeaderView throws a ClassCastException
        // here.
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                switch (layoutId) {
                    case R.layout.item_city_head:
                        holder.setText(R.id.tv_selectBankType, (String) o);
                        break;
                    case R.layout.item_city:
                        holder.setText(R.id.tv_bankName, (String) o);
                        break;
                    case R.layout.item_bank_type://选择的银行类型头部
                        BankTypeTopBean bankTypeTopBean = (BankTypeTopBean) o;
                        holder.setText(R.id.tv_depositedCard, bankTypeTopBean.getBankTypeOne());
                        holder.setText(R.id.tv_creditCard, bankTypeTopBean.getBankTypeTwo());
                        holder.setText(R.id.tv_tips, "(本订单不支持信用卡支付)");
                        break;
                }
            }
        };

        if (type != 0) {
            // Adds header rows at positions 0, 1 and 2: the category title, the card type row and
            // the hot-bank title.
            mHeaderAdapter.setHeaderView(0, R.layout.item_city_head, "选择卡分类");
            mHeaderAdapter.setHeaderView(1, R.layout.item_bank_type, new BankTypeTopBean("储蓄卡", "信用卡", true, false, "类型", "类"));
            mHeaderAdapter.setHeaderView(2, R.layout.item_city_head, "热门银行");
        }
        recycler.setAdapter(mHeaderAdapter);

        // The header count is read after the headers above are added, so the decoration is given a
        // count that includes them.
        recycler.addItemDecoration(mDecoration = new SuspensionDecoration(this, mDatas).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()));
        recycler.addItemDecoration(new DividerItemDecoration(this, 1));
        //右侧 IndexBar

        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        if (type != 0) {
            // Hot banks are marked as top and tagged with the index tag 热, and are added before
            // the generated rows, so they sit at the start of mDatas.
            BankCardDetailsBean cityBean = (BankCardDetailsBean) new BankCardDetailsBean("中国银行", R.drawable.icon_redund).setTop(true).setBaseIndexTag(INDEX_STRING_TOP);
            mDatas.add(cityBean);
            cityBean = (BankCardDetailsBean) new BankCardDetailsBean("招商银行", R.drawable.icon_redund).setTop(true).setBaseIndexTag(INDEX_STRING_TOP);
            mDatas.add(cityBean);
            cityBean = (BankCardDetailsBean) new BankCardDetailsBean("华夏银行", R.drawable.icon_redund).setTop(true).setBaseIndexTag(INDEX_STRING_TOP);
            mDatas.add(cityBean);
            cityBean = (BankCardDetailsBean) new BankCardDetailsBean("建设银行", R.drawable.icon_redund).setTop(true).setBaseIndexTag(INDEX_STRING_TOP);
            mDatas.add(cityBean);
        }
        // Fills 100 rows named by range. The boundary values 10, 15, 20, 30 and so on up to 90
        // match no range and fall to the last branch, so i = 10 yields 建设银行10 while i = 9 yields
        // 中国银行9.
        for (int i = 0; i < 100; i++) {
            BankCardDetailsBean cityBean;
            if (i < 10) {
                cityBean = new BankCardDetailsBean("中国银行" + i, R.drawable.icon_customer);
            } else if (i > 10 && i < 15) {
                cityBean = new BankCardDetailsBean("工商银行" + i, R.drawable.icon_customer);
            } else if (i > 15 && i < 20) {
                cityBean = new BankCardDetailsBean("瑞士银行" + i, R.drawable.icon_customer);
            } else if (i > 20 && i < 30) {
                cityBean = new BankCardDetailsBean("交通银行" + i, R.drawable.icon_customer);
            } else if (i > 30 && i < 40) {
                cityBean = new BankCardDetailsBean("阿里银行" + i, R.drawable.icon_customer);
            } else if (i > 40 && i < 50) {
                cityBean = new BankCardDetailsBean("北京银行" + i, R.drawable.icon_customer);
            } else if (i > 50 && i < 60) {
                cityBean = new BankCardDetailsBean("邯郸银行" + i, R.drawable.icon_customer);
            } else if (i > 60 && i < 70) {
                cityBean = new BankCardDetailsBean("石家庄银行" + i, R.drawable.icon_customer);
            } else if (i > 70 && i < 80) {
                cityBean = new BankCardDetailsBean("蛋蛋银行" + i, R.drawable.icon_customer);
            } else if (i > 80 && i < 90) {
                cityBean = new BankCardDetailsBean("香港银行" + i, R.drawable.icon_customer);
            } else if (i > 90 && i < 100) {
                cityBean = new BankCardDetailsBean("邮政储蓄银行" + i, R.drawable.icon_customer);
            } else {
                cityBean = new BankCardDetailsBean("建设银行" + i, R.drawable.icon_customer);
            }
            mDatas.add(cityBean);
        }

        // The index bar gets the data only after every row is added, and invalidate redraws it
        // with the new index.
        indexBar.setmSourceDatas(mDatas)//设置数据
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())//设置HeaderView数量
                .invalidate();
        // The adapter, the wrapper and the decoration are refreshed after filling because the list
        // was empty when they were attached.
        mAdapter.setDatas(mDatas);
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);
    }

    /**
     * Only the back arrow is handled; the binding attaches this method to header_left alone.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    @Override
    public void onClickListener(BankCardDetailsBean bean) {
        if(bean != null){
            Intent mIntent = new Intent();
            mIntent.putExtra("bean",bean);
            setResult(16,mIntent);
            finish();
        }
    }
}
