/*
 * RecyclerView adapter that shows BankCardDetailsBean rows in item_city, with the bank name and an
 * icon on the left, and hands the tapped bean to its OnClickListener.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.entity.jsonbean.BankCardDetailsBean;

import java.util.List;

/**
 * 银行列表：每行显示银行图标与名称（R.layout.item_city 的 tv_bankName），点击回调所选银行
 */
public class CityAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final Context mContext;
    private List<BankCardDetailsBean> mDatas;
    private OnClickListener mListener;

    public CityAdapter(Context context, List<BankCardDetailsBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    /**
     * Replaces the list without notifying the RecyclerView; the caller must call
     * notifyDataSetChanged for the rows to redraw.
     */
    public void setDatas(List<BankCardDetailsBean> datas) {
        this.mDatas = datas;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BankCardDetailsBean bean = mDatas.get(position);
        holder.setText(R.id.tv_bankName, bean.getBankName());
        ((TextView) holder.getView(R.id.tv_bankName)).setCompoundDrawablesWithIntrinsicBounds(bean.getIconRes(), 0, 0, 0);
        // A new listener is set on each bind, so it captures this row's bean. mListener is read at
        // click time, so a listener set later also works for rows already bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickListener(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface OnClickListener {
        void onClickListener(BankCardDetailsBean bean);
    }
}
