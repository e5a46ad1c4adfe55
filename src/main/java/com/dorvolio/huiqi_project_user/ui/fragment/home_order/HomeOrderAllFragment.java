/*
 * Lists the signed-in user's orders for status type "0" in a single-column paged list, with a
 * banner carousel above it and a repurchase action. On lazy load, initLazyData sets up the adapter
 * and the refresh listener. It also adds a scroll listener that slides the banner away and back
 * and sets three fixed banner pages, then asks OrderPresenter for page 0; results come back
 * through getDataSuccess or getDataFailure. Repurchase takes two steps: the click stores the row's
 * shop id and asks the presenter, and repurchaseDataSuccess then opens the order confirmation
 * screen with that id. The carousel plays from onResume until onStop, and two view bindings are
 * released in onDestroyView.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home_order;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpFragment2;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.entity.jsonbean.VPBannerBean;
import com.dorvolio.huiqi_project_user.mvp.other_page.order.OrderListResultBean;
import com.dorvolio.huiqi_project_user.mvp.other_page.order.OrderPresenter;
import com.dorvolio.huiqi_project_user.mvp.other_page.order.OrderView;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_pay.AliPayResult;
import com.dorvolio.huiqi_project_user.ui.activity.order.OrderDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.ConfirmOrderActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.HomeOrderAdapter;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.HidingScrollListener;
import com.dorvolio.huiqi_project_user.weight.LoadingPager;
import com.lxj.xrefreshlayout.XRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's OrderView and the adapter's CallbackDate, so both data and item clicks
 * come back into this fragment.
 */
public class HomeOrderAllFragment extends MvpFragment2<OrderPresenter> implements OrderView, HomeOrderAdapter.CallbackDate {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll_container)
    FrameLayout llContainer;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    /**
     * Moved by translation in the scroll listener set up in initLazyData; its autoplay is started
     * in onResume and paused in onStop.
     */
    @BindView(R.id.banner)
    MZBannerView mMZBanner; // 广告栏

    private HomeOrderAdapter adapter;
    /**
     * Static, so all instances of this class share one page index; the first load and
     * pull-to-refresh set it back to 0.
     */
    private static int PAGE_NO;
    private String userId;
    /**
     * Status filter sent with every queryOrder call and given to the adapter.
     */
    private String statusType = "0";
    /**
     * Written by OnRepurchaseClickListener and read by repurchaseDataSuccess, because the success
     * callback carries no shop id; a later repurchase click overwrites it.
     */
    private String currentShopId;
    /**
     * Owned here and handed to the adapter as the same instance; only a page-0 result clears it.
     */
    private List<OrderListResultBean.ObjBean.RowsBean> orderList = new ArrayList<>();
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Pages given to the banner carousel; they are cleared before each refill in initLazyData so a
     * repeated load does not add them twice.
     */
    private List<VPBannerBean> list = new ArrayList<>();

    public HomeOrderAllFragment() {
        // Required empty public constructor
    }



    @Override
    public View createSuccessView() {
        View mView = UIUtil.inflate(R.layout.fragment_order_all);
        // Binding here gives the @BindView fields, including the banner, the views of
        // R.layout.fragment_order_all that initLazyData uses.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    @Override
    protected void loadLazyData() {
        initLazyData();
    }

    private void initLazyData() {
        tvTips.setText("暂无数据");
        // The adapter must exist before the first queryOrder below, because getDataSuccess calls
        // adapter.refreshDate.
        adapter = new HomeOrderAdapter(getActivity(), orderList, statusType);
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recycleView.setAdapter(adapter);
        adapter.setCallbackDate(this);
        adapter.setEmpty(rlEmpty);

        // 布局完成时停止列表滚动
        recycleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recycleView.stopScroll();
            }
        });

        setRefresh();

        // HidingScrollListener decides when onHide and onShow run; here they only animate the
        // banner.
        recycleView.addOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
                DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
                final float screenDensity = metrics.density;
                final int screenWidth = metrics.widthPixels;
                final int screenHeight = metrics.heightPixels;
                // Moves the banner up by the full screen height in pixels over 800 ms, speeding
                // up; on a 1920-pixel-tall screen translationY becomes -1920, which takes it above
                // the screen.
                mMZBanner.animate().translationY(-screenHeight).setDuration(800).setInterpolator(new AccelerateInterpolator(2)).start();
            }

            @Override
            public void onShow() {
                // Returns the banner to its laid-out position over 800 ms, slowing down at the
                // end.
                mMZBanner.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).setDuration(800).start();
            }
        });

        list.clear();
        VPBannerBean banner = new VPBannerBean("http://g.hiphotos.baidu.com/image/pic/item/f603918fa0ec08fa574b063653ee3d6d54fbdad3.jpg", "鸡肋");
        list.add(banner);
        banner = new VPBannerBean("http://a.hiphotos.baidu.com/image/pic/item/9a504fc2d5628535bdaac29e9aef76c6a6ef63c2.jpg", "机芯");
        list.add(banner);
        banner = new VPBannerBean("http://b.hiphotos.baidu.com/image/pic/item/f9dcd100baa1cd11cb2d45bfb312c8fcc2ce2d91.jpg", "毛线");
        list.add(banner);
        // The holder creator returns a new BannerViewHolder on each call, so each holder keeps its
        // own image and title views.
        mMZBanner.setPages(list, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });


        // Resetting before the request makes getDataSuccess treat the reply as the first page and
        // clear old rows; without a user id no request is sent.
        PAGE_NO = 0;
        userId = SharePrefManager.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            mvpPresenter.queryOrder(userId, statusType, "" + PAGE_NO);
        }
    }

    /**
     * Static, so it holds no reference to the fragment; createView inflates one banner item and
     * keeps its image and title views, and onBind fills them for the page's VPBannerBean.
     */
    public static class BannerViewHolder implements MZViewHolder<VPBannerBean> {
        private ImageView mImageView;
        private TextView tvTitle;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_vp_banner, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            return view;
        }

        @Override
        public void onBind(Context context, int position, VPBannerBean data) {
            // Loads the page's image URL into the image view through GlideUitl.
            GlideUitl.loadCornersImg(data.getImgUrl(), mImageView);
            tvTitle.setText(data.getTitle());
        }
    }


    /**
     * 刷新设置
     */
    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 0 makes getDataSuccess replace orderList instead of appending to it.
                PAGE_NO = 0;
                mvpPresenter.queryOrder(userId, statusType, "" + PAGE_NO);
            }

            @Override
            public void onLoadMore() {
                // The index advances before the request: after page 0, the first load-more sends
                // "1" and its rows are appended.
                PAGE_NO++;
                mvpPresenter.queryOrder(userId, statusType, "" + PAGE_NO);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 开始轮播
        mMZBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 暂停轮播
        mMZBanner.pause();
    }

    @Override
    public void OnclickListener(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId",orderId);
        // The detail screen gets the order id under the key "orderId".
        UIUtil.openActivity(getActivity(),OrderDetailsActivity.class,bundle);
    }

    @Override
    public void OnRepurchaseClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {
        // The shop id is stored before the request because repurchaseDataSuccess receives only the
        // server result.
        currentShopId = rowsBean.getShopId();
        mvpPresenter.reperchaseOrder(userId, rowsBean.getOrderId());
    }

    @Override
    public void OnRemindDeliverOrderClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {

    }

    @Override
    public void OnCancelOrderClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {

    }

    @Override
    public void OnApplayRefundClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {

    }

    @Override
    public void OnViewRefundClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {

    }

    @Override
    public void OnPayOrderClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {

    }

    @Override
    public void OnViewLogisticsClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {

    }

    @Override
    public void OnConfirmReceiptOrderClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {

    }

    @Override
    public void getDataSuccess(OrderListResultBean orderListResultBean) {
        // Ends the refresh or load-more indicator before the rows are handled.
        refresh.completeRefresh();
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        // Example: page 0 with 10 rows leaves 10 in orderList; a following page 1 with 5 rows
        // makes 15.
        if (PAGE_NO == 0) {
            orderList.clear();
        }
        // A null result adds nothing, but orderList is still passed to the adapter.
        if (orderListResultBean != null && orderListResultBean.getObj().getRows().size() >= 0) {
            orderList.addAll(orderListResultBean.getObj().getRows());
        }
        adapter.refreshDate(orderList);
    }

    @Override
    public void getDataFailure(int statusCode, String msg) {
        refresh.completeRefresh();
        refreshPage(LoadingPager.PageState.STATE_ERROR, msg);
        // After showing the error state with the message, installs a retry listener on mPage.
        refreshData();
    }

    @Override
    public void repurchaseDataSuccess(CommonResultParamet baseBean) {
        // Opens the confirmation screen only for a non-null result and a stored shop id, passing
        // that id under the key "shopId".
        if (baseBean != null && !TextUtils.isEmpty(currentShopId)) {
            Bundle bundle = new Bundle();
            bundle.putString("shopId", currentShopId);
            UIUtil.openActivity(getActivity(), ConfirmOrderActivity.class, bundle);
        }
    }

    @Override
    public void repurchaseDataFailure(String msg) {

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
    public void payOrderSuccess(AliPayResult aliPayResult) {
    }

    @Override
    public void payOrderFailure(String msg) {
    }

    @Override
    public void cancelOrderSuccess(CommonResultParamet commonResultParamet) {
    }

    @Override
    public void cancelOrderFailure(String msg) {
    }

    @Override
    public void remindOrderSuccess(CommonResultParamet commonResultParamet) {
    }

    @Override
    public void remindOrderFailure(String msg) {
    }

    @Override
    public void confirmReceiptOrderSuccess(CommonResultParamet commonResultParamet) {
    }

    @Override
    public void confirmReceiptOrderFailure(String msg) {
    }

    private void refreshData() {
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                // Shows the loading state, then retries the current PAGE_NO, so a failed load-more
                // at page 2 asks for page 2 again.
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                if (!TextUtils.isEmpty(userId)) {
                    mvpPresenter.queryOrder(userId, statusType, "" + PAGE_NO);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields again against the view returned by the base class; this binding is kept
        // in unbinder1.
        unbinder1 = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each Unbinder may be released once; a second unbind on the same one throws
        // IllegalStateException.
        unbinder.unbind();
        unbinder1.unbind();
    }
}
