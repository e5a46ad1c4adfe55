/*
 * Shows address suggestions from a Baidu map search in a ListView, highlighting the search keyword
 * inside each suggestion's key. refreshData swaps in a new result list together with its keyword
 * and a flag for whether the second row is the current position, then redraws. getView binds each
 * row and passes taps to the OnclickListener the owner sets.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.utils.StringFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressAdapter extends BaseAdapter {
    private Context context;
    private List<SuggestionResult.SuggestionInfo> pois = new ArrayList<>();

    private OnclickListener onclickListener;
    private String keyWords;//关键词
    /**
     * When true, the row at position 1 shows the tips view.
     */
    private boolean currentPosition;
    public OnclickListener getOnclickListener() {
        return onclickListener;
    }
    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }
    public SearchAddressAdapter(Context context, List<SuggestionResult.SuggestionInfo> pois) {
        this.context = context;
        this.pois = pois;
    }
    public void refreshData(List<SuggestionResult.SuggestionInfo> pois, String keyWords, boolean currentPosition) {
        // A null list becomes a new empty one, so getCount and getView never see null.
        this.pois = pois != null ? pois : new ArrayList<SuggestionResult.SuggestionInfo>();
        this.keyWords = keyWords;
        this.currentPosition = currentPosition;
        if (pois == null || pois.size() == 0) {
            this.pois.clear();
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pois.size();
    }

    @Override
    public Object getItem(int position) {
        return pois.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.point_list_address_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final SuggestionResult.SuggestionInfo poiInfo = pois.get(position);
        // Rows are recycled, so the default colour and hidden tips are restored first; otherwise a
        // row once marked red or tipped would keep that look.
        holder.tv_pois_name.setTextColor(holder.defaultTextColors);
        holder.tv_tips.setVisibility(View.GONE);
        // The first row shows its key as is, with no keyword highlight and no tips.
        if (position == 0) {
            holder.tv_pois_name.setText(poiInfo.key);
        } else {
            if (!TextUtils.isEmpty(poiInfo.getKey())) {
                String text = poiInfo.getKey();
                // E.g. with currentPosition true, row 1 shows the tips and rows 2 onward do not;
                // with it false, no row does.
                if (position == 1 && currentPosition) {
                    holder.tv_tips.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_tips.setVisibility(View.GONE);
                }

                // Colours keyWords within the key in the theme colour. If that yields no text, the
                // plain key is shown instead.
                StringFormatUtil spannableString = new StringFormatUtil(context, text, keyWords,  R.color.them_color).fillColor();
                if (spannableString != null && !TextUtils.isEmpty(spannableString.getResult())) {
                    holder.tv_pois_name.setText(spannableString.getResult());
                } else {
                    holder.tv_pois_name.setText(poiInfo.getKey());
                }
            } else {
                // From row 1 on, a suggestion with an empty key is shown as a red error label
                // instead of an address.
                holder.tv_pois_name.setTextColor(context.getResources().getColor(R.color.red));
                holder.tv_pois_name.setText("位置参数异常");
            }
        }
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the row position and its suggestion; the listener must be set before
                // rows are tapped.
                onclickListener.OnclickListener(position,poiInfo);
            }
        });
        return view;
    }

    class ViewHolder {
        TextView tv_pois_name;
        RelativeLayout rl_item;
        TextView tv_tips;
        ColorStateList defaultTextColors;

        ViewHolder(View item) {
            rl_item = (RelativeLayout) item.findViewById(R.id.rl_item);
            tv_pois_name = (TextView) item.findViewById(R.id.tv_pois_name);
            // Read right after inflation, before any red is applied, so it keeps the layout's own
            // colours for resetting recycled rows.
            defaultTextColors = tv_pois_name.getTextColors();
            tv_tips = (TextView) item.findViewById(R.id.tv_tips);

        }
    }


    public interface OnclickListener {
        void OnclickListener(int position, SuggestionResult.SuggestionInfo suggestionInfo);
    }

}
