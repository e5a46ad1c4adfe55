/*
 * Lists a shop's goods as rows with image, name, description, price and a cart counter, and routes
 * taps to a ShopOnClickListener and to the goods detail screen. Goods of model type 1 show a
 * specification button instead of the plus and minus controls. Each goods' shown count is kept in
 * a map keyed by goodsId, so counts survive holder reuse and rebinding. The plus and minus
 * handlers first notify the listener, then update that map from the number on screen. isItemHeader
 * and getGroupName let a caller find where each run of equal type names begins.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home.GoodsListResultBean;
import com.dorvolio.huiqi_project_user.ui.activity.video_upload.GoodsDetailsActivity;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.BadgeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopMenuGoodsListAdapter extends RecyclerView.Adapter<ShopMenuGoodsListAdapter.ViewHolder> {

    private Activity context;
    /**
     * May become null through setmList or refreshDate. getItemCount copes with that by returning
     * 0, but the other methods index into it.
     */
    private List<GoodsListResultBean.ObjBean> mList = new ArrayList<>();
    private ShopOnClickListener mShopOnClickListener;
    private BadgeView badgeView;
    /** The count each goods shows, by goodsId, so a reused row shows its own goods' count. */
    private Map<String, Integer> goodsCounts = new HashMap<>();

    public ShopMenuGoodsListAdapter(Activity context, List<GoodsListResultBean.ObjBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // An item's id is its position, so ids shift when goods are inserted or removed.
        return position;
    }

    public List<GoodsListResultBean.ObjBean> getmList() {
        return mList;
    }

    /**
     * Swaps the list without notifying, so the caller must call notifyDataSetChanged or use
     * refreshDate instead.
     */
    public void setmList(List<GoodsListResultBean.ObjBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void refreshDate(List<GoodsListResultBean.ObjBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * A row starts a group when it is the first row or its typeName differs, by equals, from the
     * row before it. For example, names A, A, B give true, false, true. When the list holds one
     * row or fewer, every position returns true.
     */
    public boolean isItemHeader(int position) {

        if (position == 0) {
            return true;
        } else if (mList.size() > 1) {
            return !mList.get(position - 1).getTypeName()
                    .equals(mList.get(position).getTypeName());
        } else {
            return true;
        }
    }

    /**
     * Returns the row's typeName, the same key isItemHeader compares, so a header row can be
     * labelled with it.
     */
    public String getGroupName(int position) {
        return mList.get(position).getTypeName();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Only modelType 1 shows the specification button; every other value shows the add and
        // remove controls.
        if (mList.get(position).getModelType() == 1) {
            //显示多数据
            holder.tv_selectSpecification.setVisibility(View.VISIBLE);
            holder.ll_addGoods.setVisibility(View.GONE);
        } else {
            //显示单数据
            holder.tv_selectSpecification.setVisibility(View.GONE);
            holder.ll_addGoods.setVisibility(View.VISIBLE);
        }

        // Both branches set a background, so a reused row never keeps the red outline of an aim
        // goods it showed before.
        if (mList.get(position).isAimGoods()) {
            holder.rl_item.setBackgroundResource(R.drawable.default_shape_outer_red);
        } else {
            holder.rl_item.setBackgroundResource(R.drawable.default_shape_normal);
        }

        holder.tv_selectSpecification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShopOnClickListener != null) {
                    // The listener gets the specification button itself and the row's goods, so it
                    // can pick a specification before anything is added.
                    mShopOnClickListener.showSpecifications(holder.tv_selectSpecification, mList.get(position));
                }
            }
        });

        holder.tv_goodsDesc.setText(mList.get(position).getGoodsDesc());
        // A goodsId missing from the map has never been changed here, so the row shows 0. A reused
        // holder therefore shows its new goods' count, not the text left from the old one.
        Integer goodsCount = goodsCounts.get(mList.get(position).getGoodsId());
        holder.tv_goodsCount.setText((goodsCount == null ? 0 : goodsCount) + "");

        // The listener is told first, then the shown count is read, incremented and written back,
        // e.g. "2" becomes "3", and kept for this goods in goodsCounts. The TextView's text must
        // parse as an int or parseInt throws NumberFormatException.
        holder.tv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShopOnClickListener != null) {
                    mShopOnClickListener.add(v, mList.get(position));
                }
                int count = Integer.parseInt(holder.tv_goodsCount.getText().toString());

                count = count + 1;

                holder.tv_goodsCount.setText(count + "");
                goodsCounts.put(mList.get(position).getGoodsId(), count);
            }
        });

        // The count stops at 0: "1" becomes "0" and "0" stays "0". The listener's remove is still
        // called on every tap, even at 0, and the result is stored in goodsCounts.
        holder.tv_subtraction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mShopOnClickListener != null) {
                    mShopOnClickListener.remove(v, mList.get(position));
                }

                int count = Integer.parseInt(holder.tv_goodsCount.getText().toString());
                if (count >= 1) {
                    count = count - 1;
                }
                holder.tv_goodsCount.setText(count + "");
                goodsCounts.put(mList.get(position).getGoodsId(), count);
            }
        });

        holder.tv_goodsName.setText(mList.get(position).getGoodsName());

        // The price is the yuan sign, a space and getGoodsAmt() as returned, with no formatting.
        holder.tv_goodsPrice.setText("￥ " + mList.get(position).getGoodsAmt());

        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // GoodsDetailsActivity reads a video row under "bean"; the position goes in under
                // "position" as a boxed Integer.
                GoodsListResultBean.ObjBean goods = mList.get(position);
                // Maps goods fields onto a video row: goodsId to baseId, shopId to publisherId,
                // name to theme, video ids to address, image ids to cover, plus like count and
                // like flag.
                FindShopBean.ObjBean.RowsBean bean = new FindShopBean.ObjBean.RowsBean();
                bean.setBaseId(goods.getGoodsId());
                bean.setPublisherId(goods.getShopId());
                bean.setVideoTheme(goods.getGoodsName());
                bean.setVideoAddress(goods.getGoodsVideoIds());
                bean.setCoverImagesUrl(goods.getGoodsImgIds());
                bean.setUserLikeNum(goods.getLikeNum());
                bean.setIsLike(goods.isLikeNum());
                bundle.putSerializable("bean", bean);
                // This is the position captured at bind time, not a position looked up again when
                // the row is tapped.
                bundle.putSerializable("position", position);
                UIUtil.openActivity(context, GoodsDetailsActivity.class, bundle);
            }
        });

        // The tag records which key the ImageView last loaded for, so rebinding the same item
        // skips the reload. The key is the same getGoodsImgIds() URL that is loaded.
        String tag = ConstantValue.BASE_IMG_URL + mList.get(position).getGoodsImgIds();
        if (!tag.equals(holder.iv_goodsImg.getTag())) {
            holder.iv_goodsImg.setTag(null);
            GlideUitl.loadCornersImg(ConstantValue.BASE_IMG_URL + mList.get(position).getGoodsImgIds(), holder.iv_goodsImg);
            holder.iv_goodsImg.setTag(tag);
        }
    }

    /**
     * Finds each child view once. The adapter, as the outer class, reads the private fields
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView iv_goodsImg;
        private RelativeLayout rl_item;
        private TextView tv_goodsName;
        private TextView tv_goodsDesc;
        private TextView tv_goodsPrice;

        //添加至购物车
        private LinearLayout ll_addGoods;
        private TextView tv_selectSpecification;
        private TextView tv_subtraction;
        private TextView tv_goodsCount;
        private TextView tv_plus;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.iv_goodsImg = rootView.findViewById(R.id.iv_goodsImg);
            this.rl_item = rootView.findViewById(R.id.rl_item);
            this.tv_goodsName = rootView.findViewById(R.id.tv_goodsName);
            this.tv_goodsDesc = rootView.findViewById(R.id.tv_goodsDesc);
            this.tv_goodsPrice = rootView.findViewById(R.id.tv_goodsPrice);

            ll_addGoods = rootView.findViewById(R.id.ll_addGoods);
            tv_selectSpecification = rootView.findViewById(R.id.tv_selectSpecification);
            tv_subtraction = rootView.findViewById(R.id.tv_subtraction);
            tv_goodsCount = rootView.findViewById(R.id.tv_goodsCount);
            tv_plus = rootView.findViewById(R.id.tv_plus);
        }
    }

    /**
     * Each method gets the tapped view and the row's goods. add and remove are called before the
     * adapter changes the shown count.
     */
    public interface ShopOnClickListener {
        void add(View view, GoodsListResultBean.ObjBean bean);

        void remove(View view, GoodsListResultBean.ObjBean bean);

        void showSpecifications(View view, GoodsListResultBean.ObjBean bean);
    }

    public ShopOnClickListener getShopOnClickListener() {
        return mShopOnClickListener;
    }

    /**
     * May be left null, because all three calls to it check for null first, and the counter still
     * changes without a listener.
     */
    public void setShopOnClickListener(ShopOnClickListener mShopOnClickListener) {
        this.mShopOnClickListener = mShopOnClickListener;
    }
}
