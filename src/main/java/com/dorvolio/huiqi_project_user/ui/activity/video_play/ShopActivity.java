/*
 * Shows one shop's page: a header with the shop's name, address and logo, and a one-tab pager
 * holding an OrderMenuFragment that receives the shop's categories and goods. Loading runs as a
 * chain of presenter calls. The details request fires from onCreate only when the stored user id
 * and the shopId extra are both non-empty. Its success triggers the menu request, and menu success
 * triggers the goods request, so results reach the fragment in that order. An empty menu or goods
 * reply, or a failure of either, closes the screen after one second. An optional aim_bean extra
 * marks one goods row by id before the list is handed over.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_play;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home.GoodsListResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home.ShopCategoryResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home.ShopDetailView;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home.ShopDetailsPresenter;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home.ShopResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_shopping.ShoppingCartListResultBean;
import com.dorvolio.huiqi_project_user.ui.adapter.MyTabAdapter;
import com.dorvolio.huiqi_project_user.ui.fragment.shop.OrderMenuFragment;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;

/**
 * 商店详情页
 */
public class ShopActivity extends MvpActivity<ShopDetailsPresenter> implements ShopDetailView {

    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.header_right_search)
    ImageView headerRightSearch;
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.header_right_collect)
    ImageView headerRightCollect;
    @BindView(R.id.header_right_menu)
    ImageView headerRightMenu;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.tv_deliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_extremeRefund)
    TextView tvExtremeRefund;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shopAddress)
    TextView tvShopAddress;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.iv_shopLogo)
    ImageView ivShopLogo;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    private ShoppingCartListResultBean shoppingCartListResultBean;
    private ShopResultBean shopResultBean;
    public String userId;
    /**
     * Read from the "shopId" intent extra in loadData and reused for every presenter request in
     * the chain. It is also reachable through getShopId and setShopId.
     */
    public String shopId;
    /**
     * Set only by a non-null details reply. onClick reads it for the phone number, so tapping the
     * number before that reply arrives does nothing.
     */
    private ShopResultBean shopDetails;
    /**
     * The pager's sole page. It is created in loadData before any request is sent, so it already
     * exists when the menu and goods callbacks use it.
     */
    private OrderMenuFragment orderMenuFragment;
    //起始商品
    private FindShopBean.ObjBean.RowsBean aim_bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);

        loadData();


    }


    private void loadData() {
        //隐藏居中标题
        headerCenter.setVisibility(View.GONE);
        // Creates the fragment only when none exists, so a repeat call to loadData keeps the same
        // page instance.
        if (orderMenuFragment == null) {
            orderMenuFragment = new OrderMenuFragment();
        }

        MyTabAdapter pagerAdapter = new MyTabAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(orderMenuFragment);
        vp.setOffscreenPageLimit(1);
        vp.setAdapter(pagerAdapter);
        // Links the tab strip to the pager so the tabs follow the adapter's pages, here a single
        // page.
        tabs.setupWithViewPager(vp);
        userId = SharePrefManager.getUserId();
        // Null when the extra is absent, which TextUtils.isEmpty treats as empty, so the request
        // below is skipped.
        shopId = getIntent().getStringExtra("shopId");
        // Optional. When it is absent, the goods list is handed over with no marked row and a null
        // id.
        aim_bean = (FindShopBean.ObjBean.RowsBean) getIntent().getSerializableExtra("aim_bean");

        // Starts the request chain. With either id empty nothing is requested, and only the header
        // changes from the layout defaults.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(shopId)) {
            mvpPresenter.queryShopDetails(userId, shopId);
        }
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public void queryShopDataSuccess(ShopResultBean resultBean) {
        // A null reply skips filling the header but still moves on to the menu request.
        if (null != resultBean) {
            shopDetails = resultBean;
            tvShopName.setText(shopDetails.getObj().getShopName());
            tvShopAddress.setText(shopDetails.getObj().getAddr());
            // The logo URL is the image base URL with the shop's image id appended.
            GlideUitl.loadCornersImg(ConstantValue.BASE_IMG_URL + shopDetails.getObj().getShopImgIds(), ivShopLogo);
        }
        mvpPresenter.queryShopMenuList(userId, shopId);
    }

    @Override
    public void queryShopDataFailure(String msg) {

    }

    @Override
    public void queryShopMenuDataSuccess(ShopCategoryResultBean resultBean) {
        // Categories go to the fragment before the goods are requested, so the fragment already
        // has them when the goods arrive.
        if (resultBean != null) {
            orderMenuFragment.refreshCategoryDate(resultBean);
            mvpPresenter.queryShopGoodsList(userId, shopId);
        } else {
            ToastUtil.showToast("暂无数据，即将返回");
            // The toast stays up during the 1000 ms delay, and then finish closes the screen.
            UIUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }

    }

    @Override
    public void queryShopMenuDataFailure(String msg) {
        // Closes after the same one-second delay, but without a toast.
        UIUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);

    }

    @Override
    public void queryShopGoodsListDataSuccess(GoodsListResultBean resultBean) {

        // Needs a non-null list with at least one entry. A null reply, a null list or an empty
        // list all take the closing path below.
        if (resultBean != null && resultBean.getObj() != null && resultBean.getObj().size() > 0) {

            // The aim row's baseId is matched against each goodsId and also passed to the
            // fragment, which lets it find the marked row.
            if (aim_bean != null) {
                //商品标记起始
                orderMenuFragment.refreshGoodListDate(signAimGoods(aim_bean.getBaseId(), resultBean), aim_bean.getBaseId());
            } else {
                orderMenuFragment.refreshGoodListDate(resultBean, null);
            }
        } else {
            ToastUtil.showToast("暂无数据，即将返回");
            UIUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void queryShopGoodsListDataFailure(String msg) {
        UIUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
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
    protected ShopDetailsPresenter createPresenter() {
        return new ShopDetailsPresenter(this);
    }


    @OnClick({R.id.header_left, R.id.tv_mobile})
    public void onClick(View view) {
        // header_left closes the screen. tv_mobile offers the shop's number once details have
        // loaded, or shows a toast when the number is null.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.tv_mobile:
                if (shopDetails != null) {
                    if (shopDetails.getObj().getShopTel() != null) {
                        showTelephoneDialog(shopDetails.getObj().getShopTel());
                    } else {
                        ToastUtil.showToast("暂无店家联系方式");
                    }

                }
                break;
        }
    }

    /**
     * Reuses the logout dialog layout with its buttons relabelled. Confirming opens the dialer
     * with the number filled in via ACTION_DIAL, which needs no permission.
     */
    public void showTelephoneDialog(final String telephone) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        //加载自定义布局
        View view = View.inflate(this, R.layout.mine_logout_dialog, null);
        dialog.setView(view);
        TextView okButton = view.findViewById(R.id.my_dialog_ok);
        TextView cancelButton = view.findViewById(R.id.my_dialog_cancel);
        TextView my_dialog_tip = view.findViewById(R.id.my_dialog_tip);
        TextView my_dialog_content = view.findViewById(R.id.my_dialog_content);
        okButton.setText("拨打");
        okButton.setTextColor(getResources().getColor(R.color.them_color));
        cancelButton.setText("取消");
        cancelButton.setTextColor(getResources().getColor(R.color.color_text_content));
        my_dialog_content.setText(telephone);
        // The listeners are attached after show; they only run on a tap, so this order does not
        // matter.
        dialog.show();
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拨打店家电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // For a number 5551234, the URI becomes tel:5551234.
                intent.setData(Uri.parse("tel:" + telephone));
                startActivity(intent);
                // Dismisses after the dialer is launched, so the dialog is gone when the user
                // returns.
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 商品标记起始
     */
    private GoodsListResultBean signAimGoods(String aimId, GoodsListResultBean originBean) {
        // Marks rows in place and returns the same bean. It walks the goods in order and flags
        // only the first row whose goodsId equals aimId. For example, ids [7, 9, 9] with aimId "9"
        // flag index 1 only, because the break stops the loop. No match, a null list or an empty
        // list leave the bean unchanged.
        if (originBean.getObj() != null) {
            if (originBean.getObj().size() > 0) {
                for (int i = 0; i < originBean.getObj().size(); i++) {
                    if (originBean.getObj().get(i).getGoodsId().equals(aimId)) {
                        originBean.getObj().get(i).setAimGoods(true);
                        break;
                    }
                }
            }
        }
        return originBean;
    }
}
