/*
 * Lists invoice headers in a RecyclerView. Row 0 is special-cased: it shows only the title, hides
 * the type badge, detail line and operate icon, and clears its click listener. Other rows pick
 * their badge, labels and fields from invoice type 0, 1 or 2. Row taps reach CallbackDate only
 * when the invoice string given to the constructor is non-empty, while the operate icon always
 * forwards the item together with its anchor view.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_invoice.InvoiceResultBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.ViewHolder> {

    private Context context;
    private List<InvoiceResultBean.ObjBean> list = new ArrayList<>();
    private CallbackDate callbackDate;
    /**
     * Checked on every row tap; TextUtils.isEmpty treats null and "" alike, so either turns row
     * taps off.
     */
    private String invoice;

    public InvoiceListAdapter(Context context, List<InvoiceResultBean.ObjBean> list, String invoice) {
        this.context = context;
        this.list = list;
        this.invoice = invoice;
    }

    public CallbackDate getCallbackDate() {
        return callbackDate;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_invoice_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because size() is called on it directly.
        if (list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Replaces the reference with the caller's list and redraws every row.
     */
    public void refreshDate(List<InvoiceResultBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Visibility and the click listener are reset in both branches because holders are
        // recycled between row 0 and the other rows.
        if (position == 0) {
            holder.tv_invoiceType.setVisibility(View.INVISIBLE);
            holder.tv_invoiceHead.setText(list.get(position).getInvoiceTitle());
            holder.tv_textPlayer.setVisibility(View.GONE);
            holder.ivOperate.setVisibility(View.GONE);
            holder.llLayout.setOnClickListener(null);
        } else {
            holder.ivOperate.setVisibility(View.VISIBLE);
            holder.tv_invoiceType.setVisibility(View.VISIBLE);
            holder.tv_textPlayer.setVisibility(View.VISIBLE);
            // Types 0 and 2 both show company name and tax number and differ only in their label;
            // type 1 shows phone and email. Any other type sets no text, so a recycled row keeps
            // what it showed before.
            if (list.get(position).getInvoiceType() == 0) {
                holder.tv_invoiceType.setText("公司");
                holder.tv_invoiceHead.setText("单位名称:" + list.get(position).getInvoiceTitle());
                holder.tv_invoiceType.setBackgroundResource(R.drawable.icon_invoice);
                holder.tv_textPlayer.setText("纳税人编号:" + list.get(position).getInvoiceTaxNumber());
            } else if (list.get(position).getInvoiceType() == 1) {
                holder.tv_invoiceType.setText("个人");
                holder.tv_invoiceType.setBackgroundResource(R.drawable.icon_invoice_person);
                holder.tv_invoiceHead.setText("收票人手机:" + list.get(position).getInvoiceTelephone());
                holder.tv_textPlayer.setText("收票人邮箱:" + list.get(position).getInvoiceEmail());
            } else if (list.get(position).getInvoiceType() == 2) {
                holder.tv_invoiceType.setText("专用");
                holder.tv_invoiceType.setBackgroundResource(R.drawable.icon_invoice);
                holder.tv_invoiceHead.setText("单位名称:" + list.get(position).getInvoiceTitle());
                holder.tv_textPlayer.setText("纳税人编号:" + list.get(position).getInvoiceTaxNumber());
            }


            holder.llLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no invoice string the tap does nothing; otherwise only the position is
                    // passed on.
                    if (!TextUtils.isEmpty(invoice))
                        callbackDate.OnclickListener(position);
                }
            });
            holder.ivOperate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The icon is passed as the anchor view together with the row's item.
                    callbackDate.ShowOperateListListener(holder.ivOperate, list.get(position));
                }
            });
        }
    }

    /**
     * Ids equal positions, so they shift whenever the list is replaced with a different order.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Both methods are called without a null check, so the callback must be set before rows can be
     * tapped.
     */
    public interface CallbackDate {
        void ShowOperateListListener(View mView, InvoiceResultBean.ObjBean objBean);

        void OnclickListener(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        private TextView tv_textPlayer, tv_invoiceType, tv_invoiceHead;
        private ImageView ivOperate;
        private LinearLayout llLayout;


        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;

            tv_textPlayer = (TextView) rootView.findViewById(R.id.tv_textPlayer);
            tv_invoiceType = (TextView) rootView.findViewById(R.id.tv_invoiceType);
            ivOperate = (ImageView) rootView.findViewById(R.id.iv_operate);
            tv_invoiceHead = (TextView) rootView.findViewById(R.id.tv_invoiceHead);
            llLayout = (LinearLayout) rootView.findViewById(R.id.ll_layout);
        }
    }
}
