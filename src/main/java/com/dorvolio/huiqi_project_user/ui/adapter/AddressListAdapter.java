/*
 * Binds receiving addresses to a RecyclerView. Each row shows the area, region, name, a sex label
 * and the phone, plus a checkbox, an edit icon and a default marker whose visibility follows the
 * entry's delete, edit and default flags. Taps go out through CallbackDate: the edit icon passes
 * the entry, a row tap passes its position only when the constructor's address string is
 * non-empty, and a checkbox change stores the new state in the entry and passes the whole list.
 * The list is held by reference and shared with the caller, refreshDate replaces it and redraws,
 * and the callback must be set before any tap.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_address.FindReceivingAddressResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
    private Context context;
    /**
     * Only tested for emptiness: null or "" turns row taps off, and any other value turns them on.
     */
    private String address;
    /**
     * The constructor replaces this initial list, so the list passed there must not be null,
     * because getItemCount calls size on it.
     */
    private List<FindReceivingAddressResultBean.ObjBean> list = new ArrayList<>();
    /**
     * Only stored and returned here; nothing in this class shows or hides it.
     */
    private View emptyView;
    private CallbackDate callbackDate;

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public CallbackDate getCallbackDate() {
        return callbackDate;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    public AddressListAdapter(Context context, List<FindReceivingAddressResultBean.ObjBean> list, String address) {
        this.context = context;
        this.list = list;
        this.address = address;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_address_list_layout, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Both branches give list.size(), so an empty list simply yields zero rows.
        return list.size() == 0 ? 0 : list.size();
    }

    public void refreshDate(List<FindReceivingAddressResultBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Clearing the listener first stops setChecked on a recycled row from firing the previous
        // binding's listener. That listener would overwrite the select flag of the entry the row
        // showed before and call DeleteAddressListener.
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(list.get(position).isSelect());
        if (list.get(position).isDelete()) {
            holder.cbSelect.setVisibility(View.VISIBLE);
        } else {
            holder.cbSelect.setVisibility(View.GONE);
        }
        if (list.get(position).isEdit()) {
            holder.ivEdit.setVisibility(View.VISIBLE);
        } else {
            holder.ivEdit.setVisibility(View.GONE);
        }
        if (list.get(position).isIsDefault()) {
            holder.ivDefault.setVisibility(View.VISIBLE);
        } else {
            holder.ivDefault.setVisibility(View.GONE);
        }
        // Example: area "Room 5" and region "East" display as "(Room 5)East".
        holder.tv_addressDetails.setText("(" + list.get(position).getUserDetailedArea() + ")" + list.get(position).getUserRegion());
        holder.tv_consigneeName.setText(list.get(position).getUserName());
        // A switch on a null String throws, so a null sex is written back into the entry as "0";
        // later binds of the same entry then find "0".
        if (list.get(position).getUserSex() == null) {
            list.get(position).setUserSex("0");
        }
        // Every value other than "1", including "0", gets the same label.
        switch (list.get(position).getUserSex()) {
            case "0":
                holder.tv_consigneeSex.setText("男士");
                break;
            case "1":
                holder.tv_consigneeSex.setText("女士");
                break;
            default:
                holder.tv_consigneeSex.setText("男士");
                break;
        }
        holder.tv_consigneePhone.setText(list.get(position).getUserTelephone());
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackDate.EditMessageListener(list.get(position));
            }
        });
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty treats null and "" alike, so both block the callback.
                if (!TextUtils.isEmpty(address)) {
                    callbackDate.OnclickListener(position);
                }
            }
        });
        holder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The flag is written into the shared entry, so DeleteAddressListener receives the
                // list with this change already applied.
                list.get(position).setSelect(isChecked);
                callbackDate.DeleteAddressListener(list);
            }
        });
    }

    /**
     * Looks up each row view once, when the holder is created; the field llLayout holds the view
     * with id rl_layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivDefault, ivEdit;
        private TextView tv_addressDetails, tv_consigneeName, tv_consigneeSex, tv_consigneePhone;
        private RelativeLayout llLayout;
        private CheckBox cbSelect;

        public View rootView;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.ivDefault = (ImageView) rootView.findViewById(R.id.iv_default);
            this.tv_addressDetails = (TextView) rootView.findViewById(R.id.tv_addressDetails);
            this.tv_consigneeName = (TextView) rootView.findViewById(R.id.tv_consigneeName);
            this.tv_consigneeSex = (TextView) rootView.findViewById(R.id.tv_consigneeSex);
            this.tv_consigneePhone = (TextView) rootView.findViewById(R.id.tv_consigneePhone);
            this.llLayout = (RelativeLayout) rootView.findViewById(R.id.rl_layout);
            this.ivEdit = (ImageView) rootView.findViewById(R.id.iv_edit);
            this.cbSelect = (CheckBox) rootView.findViewById(R.id.cb_select);
        }
    }

    public interface CallbackDate {
        void EditMessageListener(FindReceivingAddressResultBean.ObjBean position);

        void OnclickListener(int position);

        void DeleteAddressListener(List<FindReceivingAddressResultBean.ObjBean> list);
    }
}
