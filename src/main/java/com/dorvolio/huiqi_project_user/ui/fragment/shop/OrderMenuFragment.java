/*
 * Runs a shop's order menu screen: a vertical category tab list tied to a scrolling goods list, a
 * banner pager, a cart bar with count badges, a bottom cart popup and a centred popup for choosing
 * goods specifications. The host activity pushes categories, goods and cart data in through the
 * public refresh methods, and user taps on goods or cart rows call add, remove or
 * showSpecifications. Those call ShoppingPresenter, which answers through the ShoppingView
 * callbacks; these re-query the cart and redraw the bar and badges. shoppingCartListResultBean is
 * the shared local cart model: cart-row taps change it in place, and it is written back with
 * updateBuyerCartToRedis. initGoodsCartPopWindow uses views that only showShopCartWindows looks
 * up, so the first cart query answered through queryDataFromRedisSuccess must come before any cart
 * redraw.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.shop;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpFragment2;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.UpdateGoodsCartEvent;
import com.dorvolio.huiqi_project_user.event.UpdateShopEvent;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home.GoodsListResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home.ShopCategoryResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_shopping.GoodsModelResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_shopping.ShoppingCartListResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_shopping.ShoppingPresenter;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_shopping.ShoppingView;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.ConfirmOrderActivity;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.ShopActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.MyVerticalTabAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.OrderViewPagerAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.PopuoShopCartListAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.ShopMenuGoodsListAdapter;
import com.dorvolio.huiqi_project_user.utils.BackgroudUtil;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.utils.WindowHeightUtils;
import com.dorvolio.huiqi_project_user.view.EmptyRecyclerView;
import com.dorvolio.huiqi_project_user.view.OvalImageView;
import com.dorvolio.huiqi_project_user.view.RecycleViewDivider;
import com.dorvolio.huiqi_project_user.view.StickHeaderOrderDecoration;
import com.dorvolio.huiqi_project_user.weight.LoadingPager;
import com.paradoxie.shopanimlibrary.AniManager;
import com.paradoxie.shopanimlibrary.BadgeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.TabView;

/**
 * Acts as the presenter's view and as the click listener for both goods adapters. There are two
 * add/remove pairs: one takes a menu goods item, the other takes a cart row together with its
 * index in the cart list.
 */
public class OrderMenuFragment extends MvpFragment2<ShoppingPresenter> implements ShoppingView, ShopMenuGoodsListAdapter.ShopOnClickListener, PopuoShopCartListAdapter.ShopCartOnClickListener {
    /**
     * 左侧商品分类
     */
    @BindView(R.id.tablayout)
    VerticalTabLayout tablayout;
    /**
     * Set when the layout is bound in createSuccessView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.vp_banner)
    ViewPager vpBanner;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.oiv_cart)
    OvalImageView oivCart;
    @BindView(R.id.tv_proPrice)
    TextView tvProPrice;
    @BindView(R.id.tv_toPrice)
    TextView tvToPrice;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.rl_shopCartBar)
    RelativeLayout rlShopCartBar;
    @BindView(R.id.rl_shopCartBarBg)
    LinearLayout rlShopCartBarBg;
    @BindView(R.id.rl_mainLayout)
    RelativeLayout mainLayout;
    @BindView(R.id.cl_layout)
    CoordinatorLayout clLayout;

    /**
     * Placeholder inside the cart popup that the EmptyRecyclerView shows while the cart list has
     * no rows.
     */
    private View empty;
    private RelativeLayout rlDelete;
    /**
     * 购物车整体
     * */
    @BindView(R.id.ll_shopCartFull)
    LinearLayout llShopCartFull;
    /**
     * Icon inside the cart popup that anchors buyNumViewCart; it is found only when the popup is
     * first built.
     */
    private OvalImageView cartIcon;
    /**
     * 购物车数量角标
     * */
    private BadgeView buyNumView,buyNumViewCart;
    /**
     * 商品总价
     * */
    private TextView productPrice;
    /**
     * 商品合计总价
     * */
    private TextView produceTotalPrice;
    /**
     * 商品总数量
     * */
    private int num;
    /**
     * 购物车列表
     * */
    private EmptyRecyclerView pop_recyclerView;
    /**
     * 选择规格模型
     * */
    private PopupWindow popupWindow;
    /**
     * 选择规则类型
     * */
    private TextView tvTaste;
    /**
     * 选择规则容器
     * */
    private LinearLayout llContainer;
    private LinearLayout llAddGoods;
    /**
     *选择规则滚动view
     */
    private ScrollView svScroll;
    /**
     * 单个商品总价格
     * */
    private TextView tvCountPrice;
    /**
     * 已选规格
     * */
    private TextView tvCountSpe;
    /**
     * 商品描述
     */
    private TextView tvDescrible;
    /**
     *商品数量
     */
    private int specification_num;
    /**
     * 最大库存
     */
    private int counts;
    /**
     * 确定按钮
     */
    private TextView tvConfirm;

    private PopuoShopCartListAdapter popuoShopCartListAdapter;
    /**
     * List handed to the cart adapter when it is created; refreshShoppingCartGoodsList replaces
     * it, and the popup's delete button clears the instance it captured.
     */
    private List<ShoppingCartListResultBean.ObjBean.GoodsListBean> goodsList = new ArrayList<>();
    /**
     * Built once, lazily, in showShopCartWindows; later calls reuse it and its views.
     */
    private PopupWindow cartPopupWindow;
    private TextView tvGoConfirm;
    private LinearLayout linearLayout;
    /**
     * 左侧标题
     */
    private ShopCategoryResultBean shopCategoryResultBean;
    /**
     * 当前选择的商品
     */
    private GoodsListResultBean.ObjBean currentGoods;
    private ShopMenuGoodsListAdapter shopMenuGoodsListAdapter;
    private AniManager mAniManager;
    /**
     * 轮播图
     */
    private ArrayList<String> imgList = new ArrayList<>();
    private OrderViewPagerAdapter orderViewPagerAdapter;
    /**
     * 规则集合
     * */
    private ArrayList<String> tastes = new ArrayList<>();
    /**
     * Spec group index to the option chosen in that group. Keys run from 0 without gaps, because
     * initModelScrollView puts a default for every group before any selection.
     */
    private Map<Integer, GoodsModelResultBean.ObjBean.ModelBean> tasteList = new HashMap<>();
    /**
     * Last specification answer; its groups supply the row titles in initModelScrollView, in the
     * same order as listMap keys.
     */
    private GoodsModelResultBean goodsModelResultBean;
    /**
     * Goods rows shown on the right; tab selection and UpdateShopEvent index into it.
     */
    private List<GoodsListResultBean.ObjBean> beanList = new ArrayList<>();
    /**
     * Spec group index to that group's options, rebuilt from scratch on each specification answer.
     */
    private Map<Integer, List<GoodsModelResultBean.ObjBean.ModelBean>> listMap = new HashMap<>();
    private ShoppingCartListResultBean shoppingCartListResultBean;
    private String userId;
    private String shopId;
    /**
     * 设置商品规则
     */
    private ShoppingCartListResultBean.ObjBean.GoodsListBean goodsListBean = new ShoppingCartListResultBean.ObjBean.GoodsListBean();
    /**
     * Reused option list, cleared on each confirm before the chosen options are added.
     */
    private List<ShoppingCartListResultBean.ObjBean.GoodsListBean.ModelBean> modelBeanList = new ArrayList<>();
    /**
     * Cart rows the popup adapter is refreshed with; initGoodsCartPopWindow takes it from the
     * model when the cart is non-empty.
     */
    private List<ShoppingCartListResultBean.ObjBean.GoodsListBean> goodsListPop = new ArrayList<>();
    /**
     * View from the last successful insert, used as the start point of the fly-to-cart animation.
     */
    private View currentView;

    @Override
    public View createSuccessView() {
        // Inflates the menu layout and binds the annotated views; they stay valid until
        // onDestroyView unbinds them.
        View view = UIUtil.inflate(R.layout.fragment_order_menue_layout);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected ShoppingPresenter createPresenter() {
        // The presenter keeps this fragment as its view, so every request it makes is answered
        // through the ShoppingView callbacks below.
        return new ShoppingPresenter(this);
    }

    @Override
    protected void loadLazyData() {
        // Setup is deferred to the lazy-load hook, so ids, badges and the first cart query wait
        // until the base fragment decides to load.
        initLazyData();
    }

    /**
     * 初始化数据
     */
    private void initLazyData() {
        // Paired with the unregister in onDestroy, so events reach this fragment while it exists.
        EventBus.getDefault().register(this);
        userId = SharePrefManager.getUserId();
        // Requires the hosting activity to be a ShopActivity, which supplies the shop id for every
        // cart request.
        shopId = ((ShopActivity) getActivity()).getShopId();
        mAniManager = new AniManager();
        // The bar badge is tied to oivCart; the popup badge gets the same styling later in
        // showShopCartWindows.
        buyNumView = new BadgeView(getActivity(), oivCart);
        buyNumView.setBadgePosition(2);
        buyNumView.setTextColor(Color.WHITE);
        buyNumView.setBadgeBackgroundColor(Color.RED);
        buyNumView.setTextSize(9);
        //左侧分类和右侧RecyclerView联动
        tablayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // Maps the tapped tab to its category's typeOrder and finds the first goods row
                // with that value, or row 0 if none has it. For example, tab 2 with typeOrder 7,
                // first matched at row 12, brings row 12 to the top: scrollToPositionWithOffset
                // with offset 0 aligns it to the top edge, which scrollToPosition alone does not
                // promise.
                int currentPosition = getCurrentPosition(beanList, shopCategoryResultBean.getObj().get(position).getTypeOrder());
                recycleView.scrollToPosition(currentPosition);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recycleView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(currentPosition, 0);
                }
            }
            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });
        // Cleared first so that a repeat load does not append the banner images twice.
        imgList.clear();
        imgList.add("http://b.hiphotos.baidu.com/image/pic/item/f9dcd100baa1cd11cb2d45bfb312c8fcc2ce2d91.jpg");
        imgList.add("http://b.hiphotos.baidu.com/image/pic/item/908fa0ec08fa513db777cf78376d55fbb3fbd9b3.jpg");
        imgList.add("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3671405965,3258755786&fm=26&gp=0.jpg");
        orderViewPagerAdapter = new OrderViewPagerAdapter(imgList, getActivity());
        vpBanner.setAdapter(orderViewPagerAdapter);
        // First cart query, with isFlag false and isShop false: the popup is built but not shown
        // and the badge is set without animation. It is skipped when either id is empty.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(shopId)) {
            mvpPresenter.selectBuyerCartFromRedis(userId, shopId, false, false);
        }
    }

    @Override
    public void queryDataFromRedisSuccess(ShoppingCartListResultBean shoppingCartListResultBean, boolean isFlag, boolean isShop) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        this.shoppingCartListResultBean = shoppingCartListResultBean;
        if (cartPopupWindow == null) {
            showShopCartWindows(isFlag, isShop);
        } else {
            if (cartPopupWindow.isShowing()) {
                cartPopupWindow.dismiss();
            } else {
                showShopCartWindows(isFlag, isShop);
            }
        }
    }

    @Override
    public void insertGoodsToRedisDataSuccess(CommonResultParamet commonResultParamet, View view, boolean isAdd) {
        // Keeps the tapped view as the animation start and re-queries the cart with isAdd as
        // isShop, so an add from the menu animates the badge while a dialog confirm (isAdd false)
        // updates it directly.
        this.currentView = view;
        mvpPresenter.selectBuyerCartFromRedis(userId, shopId, false, isAdd);
    }

    @Override
    public void queryGoodsModelDataSuccess(GoodsModelResultBean goodsModelResultBean, View view) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        // Each spec group i gets its options copied into listMap under key i. The map is
        // cleared first, so no group of an earlier goods remains.
        if (goodsModelResultBean != null && goodsModelResultBean.getObj().size() > 0) {
            this.goodsModelResultBean = goodsModelResultBean;
            listMap.clear();
            for (int i = 0; i < goodsModelResultBean.getObj().size(); i++) {
                List list = new ArrayList<GoodsModelResultBean.ObjBean.ModelBean>();
                for (int j = 0; j < goodsModelResultBean.getObj().get(i).getModel().size(); j++) {
                    list.add(goodsModelResultBean.getObj().get(i).getModel().get(j));
                }
                listMap.put(i, list);
            }
            if (listMap.size() > 0) {
                showSpecificationsWindows(view);
            }
        }
    }
    @Override
    public void updateRedisDataSuccess(CommonResultParamet commonResultParamet) {
        // Only restores the page state; the local cart model already holds the change that was
        // written.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);

    }

    @Override
    public void queryDataFromRedisFailure(String message) {

    }

    @Override
    public void insertGoodsToRedisFailure(String message) {

    }

    @Override
    public void queryGoodsModelDataFailure(String message) {

    }

    @Override
    public void updateRedisFailure(String message) {
    }

    @Override
    public void showLoading() {
        // Progress dialog shown while the presenter's requests run; hideLoading closes it.
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in createSuccessView.
        unbinder.unbind();
    }

    /**
     * 刷新商品分类信息
     *
     * @param shopCategoryResultBean
     */
    public void refreshCategoryDate(ShopCategoryResultBean shopCategoryResultBean) {
        // An empty category list hides the tab column and leaves shopCategoryResultBean as it was,
        // which keeps refreshGoodListDate inactive if no categories have arrived yet.
        if (shopCategoryResultBean.getObj().size() > 0) {
            this.shopCategoryResultBean = shopCategoryResultBean;
            MyVerticalTabAdapter tabAdapter = new MyVerticalTabAdapter(shopCategoryResultBean.getObj());
            tablayout.setTabAdapter(tabAdapter);
        } else {
            tablayout.setVisibility(View.GONE);
        }


    }

    /**
     * Ignored until categories are known. The adapter, sticky header decoration and layout manager
     * are set up on the first non-empty list only; later calls just push the new list. With a
     * goods id, the list scrolls to one row above that goods, e.g. goods at row 5 scrolls to row
     * 4; an id that is not found gives row 0.
     */
    public void refreshGoodListDate(GoodsListResultBean goodsListResultBean, String goodsId) {
        if (goodsListResultBean.getObj().size() > 0 && shopCategoryResultBean != null) {
            beanList = goodsListResultBean.getObj();
            if (shopMenuGoodsListAdapter == null) {
                shopMenuGoodsListAdapter = new ShopMenuGoodsListAdapter(getActivity(), beanList);
                recycleView.addItemDecoration(new StickHeaderOrderDecoration(getActivity()));
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recycleView.setLayoutManager(layoutManager);
                recycleView.setAdapter(shopMenuGoodsListAdapter);
                shopMenuGoodsListAdapter.setShopOnClickListener(this);

            }
            shopMenuGoodsListAdapter.refreshDate(beanList);
            if (!TextUtils.isEmpty(goodsId)) {
                int currentPosition = getCurrentGoodsPosition(beanList, goodsId);
                if (currentPosition >= 1) {
                    recycleView.scrollToPosition(currentPosition - 1);
                } else {
                    recycleView.scrollToPosition(currentPosition);
                }
            }

        }
    }

    /**
     * 刷新购物车商品信息
     *
     * @param shoppingCartListResultBean
     */
    public void refreshShoppingCartGoodsList(ShoppingCartListResultBean shoppingCartListResultBean) {
        // Always replaces the model, but the popup list is refreshed only when the cart adapter
        // exists, i.e. after the popup was built. Badges and prices are not redrawn here.
        this.shoppingCartListResultBean = shoppingCartListResultBean;
        if (popuoShopCartListAdapter != null) {
            if (shoppingCartListResultBean.getObj().getGoodsList() != null) {
                goodsList = shoppingCartListResultBean.getObj().getGoodsList();
                popuoShopCartListAdapter.refreshDate(goodsList);
            }

        }

    }

    /**
     * 获取商品栏目当前位置
     *
     * @param list
     * @param typeOrder
     * @return
     */
    public int getCurrentPosition(List<GoodsListResultBean.ObjBean> list, int typeOrder) {
        // Returns the first index whose typeOrder matches; 0 is returned both for a match at row 0
        // and for no match. For example, typeOrders [3,3,7,7] with 7 give 2.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTypeOrder() == typeOrder) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取商品数据当前位置
     *
     * @param list
     * @param goodsId
     * @return
     */
    public int getCurrentGoodsPosition(List<GoodsListResultBean.ObjBean> list, String goodsId) {
        // Same search by goods id, calling equals on each row's id, so every row in the list needs
        // a non-null id.
        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).getGoodsId().equals(goodsId)) {
                return i;
            }
        }
        return 0;
    }

    @OnClick({R.id.rl_shopCartBar, R.id.rl_shopCartBarBg, R.id.tv_settlement})
    public void onclick(View view) {
        // Tapping the bar queries the cart with isFlag true, which opens the popup, or closes it
        // when it is already showing. Settlement opens ConfirmOrderActivity with the shop id only
        // when the local cart has at least one row, and otherwise shows a toast.
        switch (view.getId()) {
            case R.id.rl_shopCartBar:
            case R.id.rl_shopCartBarBg:
                mvpPresenter.selectBuyerCartFromRedis(userId, shopId, true, false);
                break;
            case R.id.tv_settlement:
                if (shoppingCartListResultBean != null && shoppingCartListResultBean.getObj().getGoodsList() != null && shoppingCartListResultBean.getObj().getGoodsList() != null && shoppingCartListResultBean.getObj().getGoodsList().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", shopId);
                    UIUtil.openActivity(getActivity(), ConfirmOrderActivity.class, bundle);
                } else {
                    ToastUtil.showToast("请选择商品，添加购物车");
                }
                break;
            default:
                break;

        }
    }

    /**
     * 加一个商品
     *
     * @param view
     * @param position
     */
    @Override
    public void add(View view, ShoppingCartListResultBean.ObjBean.GoodsListBean goodsListBean, int position) {
        // Raises the cart locally without a request; the change is written back when the popup
        // closes. The cart amount goes up by 1, and both product and total price rise by the row's
        // goodsAmt: amount 3, price 20.0, goodsAmt 5.5 gives 4 and 25.5. A row with a model list
        // is raised at its given index; otherwise every row with the same goods id is raised.
        if (goodsListBean != null) {
            if (shoppingCartListResultBean == null) {
                shoppingCartListResultBean = new ShoppingCartListResultBean();
            }
            int num = shoppingCartListResultBean.getObj().getAmount();
            double proPice = shoppingCartListResultBean.getObj().getProductPrice();
            double total = shoppingCartListResultBean.getObj().getTotalPrice();
            shoppingCartListResultBean.getObj().setAmount(num + 1);
            shoppingCartListResultBean.getObj().setProductPrice(proPice + goodsListBean.getGoodsAmt());
            shoppingCartListResultBean.getObj().setTotalPrice(total + goodsListBean.getGoodsAmt());
            List<ShoppingCartListResultBean.ObjBean.GoodsListBean> list = shoppingCartListResultBean.getObj().getGoodsList();
            int modelNum = goodsListBean.getModel() == null ? 0 : 1;
            if (modelNum != 0) {
                int goodsNum = shoppingCartListResultBean.getObj().getGoodsList().get(position).getAmount() + 1;
                shoppingCartListResultBean.getObj().getGoodsList().get(position).setAmount(goodsNum);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getGoodsId().equals(goodsListBean.getGoodsId())) {
                        int goodsNum = list.get(i).getAmount() + 1;
                        list.get(i).setAmount(goodsNum);
                        shoppingCartListResultBean.getObj().setGoodsList(list);
                    }
                }
            }
            // Redraws badges and prices from the changed model without the fly animation.
            initGoodsCartPopWindow(false);
        }

    }

    /**
     * 减少一个商品
     *
     * @param view
     * @param position
     */
    @Override
    public void remove(View view, ShoppingCartListResultBean.ObjBean.GoodsListBean goodsListBean, int position) {
        // Mirror of the cart-row add: amount minus 1 and both prices minus goodsAmt, done before
        // the row lookup. A row with amount 1 is taken out of the list, and a larger amount is
        // lowered by one, e.g. 3 becomes 2.
        if (goodsListBean != null) {
            if (shoppingCartListResultBean == null) {
                shoppingCartListResultBean = new ShoppingCartListResultBean();
            }
            int num = shoppingCartListResultBean.getObj().getAmount();
            double proPice = shoppingCartListResultBean.getObj().getProductPrice();
            double total = shoppingCartListResultBean.getObj().getTotalPrice();
            shoppingCartListResultBean.getObj().setAmount(num - 1);
            shoppingCartListResultBean.getObj().setProductPrice(proPice - goodsListBean.getGoodsAmt());
            shoppingCartListResultBean.getObj().setTotalPrice(total - goodsListBean.getGoodsAmt());
            List<ShoppingCartListResultBean.ObjBean.GoodsListBean> list = shoppingCartListResultBean.getObj().getGoodsList();
            int modelNum = goodsListBean.getModel() == null ? 0 : 1;
            if (list != null) {
                if (modelNum != 0) {
                    int goodsNum = shoppingCartListResultBean.getObj().getGoodsList().get(position).getAmount();
                    if (goodsNum == 1) {
                        list.remove(position);
                    } else if (goodsNum > 1) {
                        goodsNum = goodsNum - 1;
                        list.get(position).setAmount(goodsNum);
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getGoodsId().equals(goodsListBean.getGoodsId())) {
                            int goodsNum = list.get(i).getAmount();
                            if (goodsNum == 1) {
                                list.remove(i);
                            } else if (goodsNum > 1) {
                                goodsNum = goodsNum - 1;
                                list.get(i).setAmount(goodsNum);
                            }
                        }
                    }
                }
                shoppingCartListResultBean.getObj().setGoodsList(list);
            }
            initGoodsCartPopWindow(false);
        }

    }

    /**
     * 加一个商品
     *
     * @param view
     */
    @Override
    public void add(View view, GoodsListResultBean.ObjBean objBean) {
        // Fills the shared cart row from the menu goods with amount 1 and an empty option list,
        // serializes it with Gson and asks the presenter to insert it. isAdd true makes the
        // success path animate the badge.
        goodsListBean.setGoodsId(objBean.getGoodsId());
        goodsListBean.setShopId(objBean.getShopId());
        goodsListBean.setGoodsImgIds(objBean.getGoodsImgIds());
        goodsListBean.setGoodsImgIds(objBean.getGoodsImgIds());
        goodsListBean.setGoodsName(objBean.getGoodsName());
        goodsListBean.setShopName(objBean.getShopName());
        goodsListBean.setGoodsAmt(objBean.getGoodsAmt());
        goodsListBean.setAmount(1);
        goodsListBean.setModel(new ArrayList<>());
        String goodsListJson = null;
        try {
            goodsListJson = new Gson().toJson(goodsListBean);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }

        mvpPresenter.insertBuyerCartToRedis(userId, goodsListJson, view, true);


    }

    /**
     * 减少一个商品
     *
     * @param view
     */
    @Override
    public void remove(View view, GoodsListResultBean.ObjBean objBean) {
        // Searches the cart from its end for a row with this goods id, so the last matching row is
        // lowered, through the cart-row remove with that index. The whole cart object is then
        // written back. Only when no row matches does it fall through to the local badge-only
        // decrement below.
        if (shoppingCartListResultBean != null && shoppingCartListResultBean.getObj() != null && shoppingCartListResultBean.getObj().getGoodsList() != null) {
            List<ShoppingCartListResultBean.ObjBean.GoodsListBean> cartList = shoppingCartListResultBean.getObj().getGoodsList();
            for (int i = cartList.size() - 1; i >= 0; i--) {
                if (cartList.get(i).getGoodsId().equals(objBean.getGoodsId())) {
                    remove(view, cartList.get(i), i);
                    mvpPresenter.updateBuyerCartToRedis(userId, new Gson().toJson(shoppingCartListResultBean.getObj()));
                    return;
                }
            }
        }
        // Keeps num from going below 0; reaching 0 hides the full-cart bar, shows the hint text
        // and greys the settlement button.
        if (num >= 1) {
            num = num - 1;
        }

        buyNumView.setText(num + "");
        buyNumView.show();
        buyNumViewCart.setText(num + "");
        buyNumViewCart.show();
        if (num == 0) {
            llShopCartFull.setVisibility(View.GONE);
            tvDesc.setVisibility(View.VISIBLE);
            tvSettlement.setBackgroundResource(R.drawable.default_shape_rectangle_gray);

        }
    }

    /**
     * 加载商品规格
     *
     * @param view
     * @param objBean
     */
    @Override
    public void showSpecifications(View view, GoodsListResultBean.ObjBean objBean) {

        // Remembers the goods so the dialog can show it; the presenter's answer arrives in
        // queryGoodsModelDataSuccess, which opens the dialog.
        if (objBean != null) {
            currentGoods = objBean;
        }
        mvpPresenter.findGoodsModelByGoodsId(userId, shopId, objBean.getGoodsId(), view);

    }

    /**
     * 初始化购物车栏
     *
     * @param isAnim 是否添加动画
     */
    public void initGoodsCartPopWindow(boolean isAnim) {
        // A non-empty cart takes num from the model's amount and shows both badges, prices with a
        // "￥ " prefix and the active settlement style. With isAnim, the bar badge changes only
        // when the animation ends. A null or empty cart sets num to 0, greys both settlement
        // buttons and shows the description texts.
        if (shoppingCartListResultBean != null && shoppingCartListResultBean.getObj().getGoodsList() != null && shoppingCartListResultBean.getObj().getGoodsList().size() > 0) {
            goodsListPop = shoppingCartListResultBean.getObj().getGoodsList();
            num = shoppingCartListResultBean.getObj().getAmount();
            if (isAnim) {
                addShopCart(currentView, num, 1);
            } else {
                buyNumView.setText(num + "");
                buyNumView.show();
            }

            buyNumViewCart.setText(num + "");
            buyNumViewCart.show();
            llShopCartFull.setVisibility(View.VISIBLE);
            tvGoConfirm.setBackgroundResource(R.drawable.default_shape_confirm_order_select);
            tvSettlement.setBackgroundResource(R.drawable.default_shape_confirm_order_select);
            linearLayout.setVisibility(View.VISIBLE);
            cartIcon.setVisibility(View.VISIBLE);
            productPrice.setText("￥ " + shoppingCartListResultBean.getObj().getProductPrice());
            tvProPrice.setText("￥ " + shoppingCartListResultBean.getObj().getProductPrice());
            produceTotalPrice.setText("￥ " + shoppingCartListResultBean.getObj().getTotalPrice());
            tvToPrice.setText("￥ " + shoppingCartListResultBean.getObj().getTotalPrice());
            tvDescrible.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);

        } else {
            num = 0;
            buyNumView.setText(num + "");
            buyNumView.show();
            buyNumViewCart.setText(num + "");
            buyNumViewCart.show();
            llShopCartFull.setVisibility(View.GONE);
            tvGoConfirm.setBackgroundResource(R.drawable.default_shape_rectangle_gray);
            tvSettlement.setBackgroundResource(R.drawable.default_shape_rectangle_gray);
            cartIcon.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            tvDescrible.setVisibility(View.VISIBLE);
            llShopCartFull.setVisibility(View.GONE);
            tvDesc.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 展示商品规格Window
     */
    public void showSpecificationsWindows(View view) {
        // Each call resets the chosen options, sets the quantity to 1 and the limit to 5, and
        // builds a new PopupWindow. tvConfirm, tvCountSpe and llContainer must be looked up before
        // initModelScrollView runs, because it fills and wires them.
        tasteList.clear();
        specification_num = 1;
        counts = 5;
        View contentView = View.inflate(getActivity(), R.layout.dialog_select_specifications, null);
        popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(contentView);
        //初始化View 控件
        ImageView iv_pic = contentView.findViewById(R.id.iv_pic);
        TextView tv_variablePrice = contentView.findViewById(R.id.tv_variable_price);
        tvCountSpe = (TextView) contentView.findViewById(R.id.tv_countSpecification);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        llAddGoods = (LinearLayout) contentView.findViewById(R.id.ll_addGoods);
        llContainer = (LinearLayout) contentView.findViewById(R.id.ll_container);
        tvTaste = (TextView) contentView.findViewById(R.id.tv_taste);
        tvCountPrice = (TextView) contentView.findViewById(R.id.tv_countPrice);
        svScroll = (ScrollView) contentView.findViewById(R.id.sv_scroll);
        TextView tv_minus = contentView.findViewById(R.id.tv_minus);
        TextView tv_count = contentView.findViewById(R.id.tv_count);
        TextView tv_plus = contentView.findViewById(R.id.tv_plus);
        tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        tv_count.setText("1");
        // The image address is the base image URL followed by the goods' image ids.
        GlideUitl.loadCornersImg(ConstantValue.BASE_IMG_URL + currentGoods.getGoodsImgIds(), iv_pic);
        tv_variablePrice.setText("¥  " + currentGoods.getGoodsAmt());
        tvCountPrice.setText(currentGoods.getGoodsAmt() + "");
        initModelScrollView(view);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭窗体
                popupWindow.dismiss();

            }
        });
        tv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at counts and shows the stock toast: at 5, pressing plus keeps 5.
                if (specification_num < counts) {
                    specification_num++;
                } else {
                    specification_num = counts;
                    ToastUtil.showToast(getString(R.string.stock_enough));
                }
                tv_count.setText(specification_num + "");

            }
        });
        tv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 1, so the dialog never offers a zero quantity.
                if (specification_num > 1) {
                    specification_num--;
                    tv_count.setText(specification_num + "");
                } else {
                    specification_num = 1;
                    tv_count.setText("1");
                }
            }
        });
        // Width is nine tenths of the screen, e.g. 1080 px gives 972 px; height follows the
        // content.
        popupWindow.setWidth(UIUtil.getScreenWidth() * 9 / 10);//宽
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//高
        // A background drawable is set together with outside touch so that a tap outside closes
        // the window; the screen is dimmed to 0.5 while it is open.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        BackgroudUtil.setBackground(getActivity(), 0.5f);
        popupWindow.setOutsideTouchable(true);
        //设置显示在屏幕正中心
        popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, WindowHeightUtils.getBottomStatusHeight(getActivity()));

        // Restores full brightness whenever the dialog closes, whatever closed it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(getActivity(), 1f);

            }
        });
    }

    /**
     * 初始化规格ScrollView
     */
    private void initModelScrollView(View view) {
        // Builds one labelled row per spec group, in key order. Each LabelsView allows exactly one
        // choice that cannot be cleared, and starts with the first option selected. That option is
        // recorded in tasteList, so confirming without touching anything still sends one option
        // per group.
        llContainer.removeAllViews();
        int count = listMap.size();

        if (count == 0) {
            svScroll.setVisibility(View.GONE);

        } else {
            svScroll.setVisibility(View.VISIBLE);
            for (int i = 0; i < listMap.size(); i++) {
                getResources().getDimensionPixelOffset(R.dimen.dp100);
                int leftMargin = getResources().getDimensionPixelOffset(R.dimen.margin);
                int bottomMargin = getResources().getDimensionPixelOffset(R.dimen.margin_bottom);
                View inflate = UIUtil.inflate(R.layout.item_tableview_layout, null);
                LabelsView labelsView = inflate.findViewById(R.id.lv_container);
                TextView tv_taste = inflate.findViewById(R.id.tv_taste);
                tv_taste.setText(goodsModelResultBean.getObj().get(i).getSpName());
                labelsView.setLabels(bean2string(listMap.get(i)));
                labelsView.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                labelsView.setMaxSelect(1);
                labelsView.setSelects(0);
                tasteList.put(i, listMap.get(i).get(0));
                // Set again on every pass; all of these listeners are the same, so the last one
                // set handles the click. It copies currentGoods, the picked quantity and one
                // option per group, in group order, into the shared row and inserts it with isAdd
                // false.
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goodsListBean.setGoodsId(currentGoods.getGoodsId());
                        goodsListBean.setShopId(currentGoods.getShopId());
                        goodsListBean.setGoodsImgIds(currentGoods.getGoodsImgIds());
                        goodsListBean.setGoodsName(currentGoods.getGoodsName());
                        goodsListBean.setGoodsAmt(currentGoods.getGoodsAmt());
                        goodsListBean.setShopName(currentGoods.getShopName());
                        goodsListBean.setAmount(specification_num);
                        modelBeanList.clear();
                        // Reads tasteList keys 0 up to size minus 1, which all exist because every
                        // group stored a default.
                        for (int i = 0; i < tasteList.size(); i++) {
                            ShoppingCartListResultBean.ObjBean.GoodsListBean.ModelBean modelBean = new ShoppingCartListResultBean.ObjBean.GoodsListBean.ModelBean();
                            modelBean.setModelId(tasteList.get(i).getModelId());
                            modelBean.setModelName(tasteList.get(i).getModelName());
                            modelBeanList.add(modelBean);

                        }
                        goodsListBean.setModel(modelBeanList);
                        String goodsListJson = null;
                        try {
                            goodsListJson = new Gson().toJson(goodsListBean);
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        mvpPresenter.insertBuyerCartToRedis(userId, goodsListJson, v, false);


                    }
                });
                // Copies the loop index into a final variable so the listener updates its own
                // group.
                final int finalCurrentPosition = i;
                labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                        if (isSelect) {
                            // Replaces the choice for this group and rebuilds the summary;
                            // list2String relies on the label index matching the option index in
                            // listMap.
                            tasteList.put(finalCurrentPosition, listMap.get(finalCurrentPosition).get(position));
                            tvCountSpe.setText(list2String(tasteList) + "");
                        }
                    }
                });

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The value read into leftMargin also serves as the top margin. The first row gets
                // no left margin and the last no right margin; with 3 groups, row 0 has left 0 and
                // row 2 has right 0.
                layoutParams.topMargin = leftMargin;
                layoutParams.bottomMargin = bottomMargin;
                layoutParams.leftMargin = i == 0 ? 0 : leftMargin;
                layoutParams.rightMargin = i == count - 1 ? 0 : leftMargin;
                inflate.setLayoutParams(layoutParams);
                llContainer.addView(inflate);

            }
            // Shows the default choices once all rows are built, before any selection is made.
            tvCountSpe.setText(list2String(tasteList) + "");
        }
    }


    /**
     * 添加购物车动画
     *
     * @param v
     * @param num
     */
    public void addShopCart(View v, int num, int type) {
        // Type 1 reads both points in window coordinates, any other type in screen coordinates, so
        // start and end always share one coordinate space. The marker image flies from the tapped
        // view to oivCart, and the badges, hint and settlement style change only in setAnimEnd.
        final int num_fina = num;
        int[] loc_int_finish = new int[2];
        int[] loc_int_star = new int[2];
        if (type == 1) {
            v.getLocationInWindow(loc_int_star);
            oivCart.getLocationInWindow(loc_int_finish);
        } else {
            v.getLocationOnScreen(loc_int_star);
            oivCart.getLocationOnScreen(loc_int_finish);
        }
        ImageView img = new ImageView(getActivity());
        img.setImageResource(R.drawable.icon_corner_maker);
        mAniManager.setAnim(getActivity(), img, loc_int_star, loc_int_finish);
        mAniManager.setOnAnimListener(new AniManager.AnimListener() {
            @Override
            public void setAnimEnd(AniManager animationUtil) {
                buyNumView.setText(num_fina + "");
                buyNumView.show();
                buyNumViewCart.setText(num_fina + "");
                buyNumViewCart.show();
                tvDesc.setVisibility(View.GONE);
                llShopCartFull.setVisibility(View.VISIBLE);
                tvSettlement.setBackgroundResource(R.drawable.default_shape_confirm_order_select);
            }

            @Override
            public void setAnimBegin(AniManager animationUtil) {

            }

        });
    }

    /**
     * 展示购物车Window
     */
    public void showShopCartWindows(boolean isFlag, boolean isShop) {
        // The popup, its views and the popup badge are set up only on the first call; later calls
        // reuse them and only refresh the contents and listeners.
        View contentView = View.inflate(getActivity(), R.layout.item_shopcart_list, null);
        if (cartPopupWindow == null) {
            cartPopupWindow = new PopupWindow(getActivity());
            cartPopupWindow.setContentView(contentView);
            cartIcon = (OvalImageView) contentView.findViewById(R.id.oiv_cart);
            rlDelete = (RelativeLayout) contentView.findViewById(R.id.rl_delete);
            linearLayout = (LinearLayout) contentView.findViewById(R.id.ll_shopCartFull);
            productPrice = (TextView) contentView.findViewById(R.id.product_price);
            produceTotalPrice = (TextView) contentView.findViewById(R.id.tv_totalPrice);
            tvDescrible = (TextView) contentView.findViewById(R.id.tv_desc);
            tvGoConfirm = (TextView) contentView.findViewById(R.id.tv_settlement);
            empty = contentView.findViewById(R.id.empty);
            pop_recyclerView = (EmptyRecyclerView) contentView.findViewById(R.id.recycler);
            buyNumViewCart = new BadgeView(getActivity(), cartIcon);
            //显示的位置，定义的很多常量
            buyNumViewCart.setBadgePosition(2);
            buyNumViewCart.setTextColor(Color.WHITE);
            buyNumViewCart.setBadgeBackgroundColor(Color.RED);
            buyNumViewCart.setTextSize(9);
        }
        //刷新购物车商品信息
        initGoodsCartPopWindow(isShop);
        TextView tv_none = contentView.findViewById(R.id.tv_tips);
        Button btn_reload = contentView.findViewById(R.id.btn_reload);
        tv_none.setVisibility(View.VISIBLE);
        tv_none.setText("购物车暂无商品");
        btn_reload.setText("去选择商品");
        // The adapter is built once around goodsList, then refreshed with goodsListPop on every
        // call. The layout listener stops any scroll after each layout pass of the list.
        if (popuoShopCartListAdapter == null) {
            popuoShopCartListAdapter = new PopuoShopCartListAdapter(getActivity(), goodsList);
            popuoShopCartListAdapter.setShopCartOnClickListener(this);
            pop_recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            pop_recyclerView.setLayoutManager(linearLayoutManager);
            pop_recyclerView.setEmptyView(empty);
            pop_recyclerView.setAdapter(popuoShopCartListAdapter);
            pop_recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    pop_recyclerView.stopScroll();
                }
            });
        }
        popuoShopCartListAdapter.refreshDate(goodsListPop);
        btn_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cartPopupWindow.dismiss();

            }
        });
        // Captures the goodsList instance current at this call. The delete button clears that
        // list, sets the model's amount and both prices to 0, resets the badges and greys the
        // buttons; the emptied cart is sent when the popup closes.
        final List<ShoppingCartListResultBean.ObjBean.GoodsListBean> finalGoodsList = goodsList;
        rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalGoodsList != null) {
                    finalGoodsList.clear();
                }
                popuoShopCartListAdapter.refreshDate();
                shoppingCartListResultBean.getObj().setGoodsList(finalGoodsList);
                shoppingCartListResultBean.getObj().setAmount(0);
                shoppingCartListResultBean.getObj().setProductPrice(0);
                shoppingCartListResultBean.getObj().setTotalPrice(0);
                num = 0;
                buyNumView.setText(num + "");
                buyNumView.show();
                buyNumViewCart.setText(num + "");
                buyNumViewCart.show();
                tvGoConfirm.setBackgroundResource(R.drawable.default_shape_rectangle_gray);
                tvSettlement.setBackgroundResource(R.drawable.default_shape_rectangle_gray);
                linearLayout.setVisibility(View.GONE);
                productPrice.setText("￥ " + shoppingCartListResultBean.getObj().getProductPrice());
                tvProPrice.setText("￥ " + shoppingCartListResultBean.getObj().getProductPrice());
                produceTotalPrice.setText("￥ " + shoppingCartListResultBean.getObj().getTotalPrice());
                tvToPrice.setText("￥ " + shoppingCartListResultBean.getObj().getTotalPrice());

            }
        });
        tvGoConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only with at least one row in the local cart; the popup is dismissed,
                // which sends the cart, and the confirm screen opens 500 ms later with the shop
                // id.
                if (shoppingCartListResultBean != null && shoppingCartListResultBean.getObj().getGoodsList().size() > 0) {
                    if (cartPopupWindow.isShowing()) {
                        cartPopupWindow.dismiss();
                    }
                    UIUtil.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bundle bundle = new Bundle();
                            bundle.putString("shopId", shopId);
                            UIUtil.openActivity(getActivity(), ConfirmOrderActivity.class, bundle);
                        }
                    }, 500);

                }

            }
        });
        // Opens the popup only when isFlag is true and the cart has rows. isFlag false gives
        // false; isFlag true with a missing or empty cart gives false; isFlag true with rows gives
        // true.
        boolean flag = (shoppingCartListResultBean == null || shoppingCartListResultBean.getObj() == null || shoppingCartListResultBean.getObj().getGoodsList() == null || shoppingCartListResultBean.getObj().getGoodsList().size() == 0) && isFlag ? false : isFlag;
        if (flag) {
            // Full width and half the screen height, e.g. 1920 px gives 960 px, shown at the
            // bottom centre.
            cartPopupWindow.setWidth(UIUtil.getScreenWidth());//宽
            cartPopupWindow.setHeight(UIUtil.getScreenHeight() / 2);//高
            cartPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            BackgroudUtil.setBackground(getActivity(), 0.5f);
            cartPopupWindow.setOutsideTouchable(true);
            cartPopupWindow.setFocusable(true);
            //设置显示在屏幕底部
            cartPopupWindow.showAtLocation(mainLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // On every dismissal the screen brightness is restored and the whole cart object is
            // sent as JSON, so the local changes from cart-row add, remove and delete reach the
            // server here.
            cartPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    BackgroudUtil.setBackground(getActivity(), 1f);
                    String goodListJson = null;
                    if (shoppingCartListResultBean != null) {
                        try {
                            goodListJson = new Gson().toJson(shoppingCartListResultBean.getObj());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }

                    }
                    mvpPresenter.updateBuyerCartToRedis(userId, goodListJson);
                }
            });
        }
    }

    /**
     * map转String
     *
     * @param list
     * @return
     */
    public String list2String(Map<Integer, GoodsModelResultBean.ObjBean.ModelBean> list) {
        // Joins option names by comma, reading keys 0 to size minus 1: {0: Large, 1: Hot} gives
        // "Large,Hot", and an empty map gives an empty string.
        String listName = "";
        int i = 0;
        while (i < list.size()) {
            if (i < list.size() - 1) {
                listName += list.get(i).getModelName() + ",";
            } else {
                listName += list.get(i).getModelName();
            }
            i++;
        }
        return listName;
    }

    /**
     * Bean转String
     *
     * @param list
     * @return
     */
    public List<String> bean2string(List<GoodsModelResultBean.ObjBean.ModelBean> list) {
        // Option names in list order; they become the LabelsView labels, so a label's index equals
        // its option's index in listMap.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getModelName());
        }
        return strings;
    }


    /**
     * Receives every posted event type on the main thread and removes its sticky copy so it is not
     * delivered again. A cart event re-queries with isFlag true, which opens the popup or closes
     * it when already showing; a shop event updates the liked goods row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event instanceof UpdateGoodsCartEvent) {
            mvpPresenter.selectBuyerCartFromRedis(userId, shopId, true, false);
        } else if (event instanceof UpdateShopEvent) {
            UpdateShopEvent updateShopEvent = (UpdateShopEvent) event;
            // The event's index is applied only when it falls inside beanList, and the adapter
            // then gets the updated list.
            if (beanList != null && beanList.size() > updateShopEvent.getPosition()) {
                beanList.get(updateShopEvent.getPosition()).setLikeNum(updateShopEvent.isLike);
                beanList.get(updateShopEvent.getPosition()).setLikeNum(updateShopEvent.likeNumber);
            }
            if (shopMenuGoodsListAdapter != null) {
                shopMenuGoodsListAdapter.setmList(beanList);
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initLazyData, so no events arrive after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
