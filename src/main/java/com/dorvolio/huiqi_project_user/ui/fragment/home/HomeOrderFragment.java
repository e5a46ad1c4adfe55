/*
 * Shows the user's orders as a tabbed pager of five child fragments and offers a popup of
 * order-type labels. onCreateView inflates the layout and binds views through ButterKnife. It then
 * runs initData, which sets up the header, fills the label and tab lists and wires the ViewPager
 * to the TabLayout. The child fragments and lists live on the fragment instance, so they outlive
 * the view between onDestroyView and the next onCreateView. Clicking the right header search view
 * opens the popup, and showAsDropDownPw anchors it below the search field.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.donkingliang.labels.LabelsView;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseFragment;
import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.base.MvpFragment;
import com.dorvolio.huiqi_project_user.ui.adapter.CommonPageTabAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.OrderViewPagerAdapter;
import com.dorvolio.huiqi_project_user.ui.fragment.home_order.HomeCancelOrderFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.home_order.HomeOrderAllFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.home_order.HomeRefundCompleteFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.home_order.HomeWaitPayFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.home_order.HomeWaitReceivedFragment;
import com.dorvolio.huiqi_project_user.utils.BackgroudUtil;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.weight.MyPagerTransition;

import java.util.ArrayList;

/**
 * @Description 订单主页
 */

public class HomeOrderFragment extends MvpFragment {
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
    @BindView(R.id.header_left_search)
    ImageView headerLeftSearch;
    @BindView(R.id.header_center_search)
    EditText headerCenterSearch;
    @BindView(R.id.head_right_search)
    TextView headRightSearch;
    @BindView(R.id.layout_header_search)
    RelativeLayout layoutHeaderSearch;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the view fields
     * are valid only between those two calls.
     */
    Unbinder unbinder;
    /**
     * Tab titles; entry i must name the page at index i of fragmentList.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Labels shown in the popup; the selection listener picks the toast text from this list by
     * label position.
     */
    private ArrayList<String> list=new ArrayList<>();
    private ArrayList<String> imgList=new ArrayList<>();
    /**
     * Child pages are kept across view recreation and are built once, on the first initData that
     * finds them null.
     */
    private HomeOrderAllFragment allFragment;
    private HomeWaitPayFragment waitPayFragment;
    private HomeWaitReceivedFragment completePayFragment;
    private HomeCancelOrderFragment offlinePaymentFragment;
    private HomeRefundCompleteFragment offlinePaymentCompleteFragment;
    private PopupWindow orderTypePopupWindow;
    private OrderViewPagerAdapter orderViewPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_order, container, false);
        // Binding must come before initData, which reads the bound header, tab and pager views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        headerLeft.setVisibility(View.GONE);
        headerLeftSearch.setVisibility(View.GONE);
        headRightSearch.setVisibility(View.GONE);
        // Clearing first keeps the list at nine labels when the view is recreated and initData
        // runs again on the same instance.
        list.clear();
        list.add("全部订单");
        list.add("美食");
        list.add("外卖");
        list.add("电影");
        list.add("休闲娱乐");
        list.add("旅游/周边游");
        list.add("霸王餐");
        list.add("抽奖单");
        list.add("其他");
        headerCenter.setText("我的订单");
        headerCenter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        headerCenter.setTextColor(getResources().getColor(R.color.color_text_content));
        headerCenterLeft.setTextColor(getResources().getColor(R.color.white));
        if (allFragment == null)
            allFragment = new HomeOrderAllFragment();
        if (waitPayFragment == null)
            waitPayFragment = new HomeWaitPayFragment();
        if (completePayFragment == null)
            completePayFragment = new HomeWaitReceivedFragment();

        if (offlinePaymentFragment == null)
            offlinePaymentFragment = new HomeCancelOrderFragment();
        if (offlinePaymentCompleteFragment == null)
            offlinePaymentCompleteFragment = new HomeRefundCompleteFragment();

        // Page order here pairs with titleList below: 0 all, 1 awaiting payment, 2 awaiting
        // receipt, 3 cancelled, 4 refunded.
        fragmentList.clear();
        fragmentList.add(allFragment);
        fragmentList.add(waitPayFragment);
        fragmentList.add(completePayFragment);
        fragmentList.add(offlinePaymentFragment);
        fragmentList.add(offlinePaymentCompleteFragment);
        titleList.clear();
        titleList.add("全部订单");
        titleList.add("待付款");
        titleList.add("待收货");
        titleList.add("已取消");
        titleList.add("已退款");
        // The child fragment manager is used because the pages are nested inside this fragment.
        CommonPageTabAdapter adapter=new CommonPageTabAdapter(titleList,fragmentList,getChildFragmentManager());
        vp.setPageTransformer(false, new MyPagerTransition());
        // A limit equal to the page count, five, keeps every page alive, since at most four pages
        // lie on either side of the current one.
        vp.setOffscreenPageLimit(fragmentList.size());
        vp.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from the pager's adapter.
        tabs.setupWithViewPager(vp);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this fragment runs without a presenter.
        return null;
    }

    @OnClick(R.id.head_right_search)
    public void onClick(View v) {
        // Dispatches on the view ID; only the right header search view is routed to this handler.
        switch (v.getId()) {
            case R.id.head_right_search:
                showOperatePopupWindow();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the click listener; initData must not run again until
        // the next onCreateView binds afresh.
        unbinder.unbind();
    }
    public void showOperatePopupWindow() {
        View contentView = View.inflate(getActivity(), R.layout.pop_order_type, null);
        // The PopupWindow is created on the first call and reused on later ones.
        if (orderTypePopupWindow == null) {
            orderTypePopupWindow = new PopupWindow(getActivity());
            orderTypePopupWindow.setContentView(contentView);
        }
        LabelsView labelsView = contentView.findViewById(R.id.lv_container);
        LinearLayout linearLayout= contentView.findViewById(R.id.ll_placeholder);
        labelsView.setLabels(list);
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect) {
                    ToastUtil.showToast(list.get(position));
                    orderTypePopupWindow.dismiss();
                }
            }
        });
        // Tapping the placeholder area of the popup layout closes it.
        linearLayout .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderTypePopupWindow.dismiss();
            }
        });
        // Sets the popup to full-screen size; on API 24 and above showAsDropDownPw replaces this
        // height.
        orderTypePopupWindow.setWidth(UIUtil.getScreenWidth());
        orderTypePopupWindow.setHeight(UIUtil.getScreenHeight());
        // A non-null background together with outside-touchable and focusable lets outside touches
        // and the back key dismiss the window.
        orderTypePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        orderTypePopupWindow.setOutsideTouchable(true);
        orderTypePopupWindow.setFocusable(true);
        showAsDropDownPw(orderTypePopupWindow,headerCenterSearch,0,0);
        // Runs on every dismissal, whatever closed the window, and calls
        // BackgroudUtil.setBackground with 1.0f.
        orderTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(getActivity(), 1.0f);
            }
        });
    }

    /**
     * Shows pw below anchor, shifted by offX and offY pixels. From API 24 it first sets the height
     * to the space between the anchor's bottom edge on screen and the bottom of the display. With
     * a 1920-pixel display and an anchor ending at 300, the height becomes 1620. Below API 24 the
     * height already set on pw is kept.
     */
    public static void showAsDropDownPw(PopupWindow pw , View anchor, int offX, int offY) {
        if (Build.VERSION.SDK_INT >= 24/*Build.VERSION_CODES.N*/) {
            Rect visibleFrame = new Rect();
            // Fills visibleFrame with the anchor's visible bounds in screen coordinates; its
            // bottom is the edge the popup hangs from.
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, offX, offY);
        } else {
            pw.showAsDropDown(anchor, offX, offY);
        }
    }
}
