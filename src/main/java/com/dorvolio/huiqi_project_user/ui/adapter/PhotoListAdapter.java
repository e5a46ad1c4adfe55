/*
 * Shows up to four picked photos in a RecyclerView, followed by an add tile while fewer than four
 * are held. getItemCount and getItemViewType together decide the layout: positions below the list
 * size are photo rows, and the one position after them is the add tile. Taps are not handled here
 * but forwarded to the CallbackDate set by the caller, which must be set before rows are tapped;
 * changes to the list show once refreshDate is called.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvolio.huiqi_project_user.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Bitmap> list = new ArrayList<>();
    private CallbackDate callbackDate;
    /**
     * View type values returned by getItemViewType and checked again in onCreateViewHolder and
     * onBindViewHolder to pick the layout and holder class.
     */
    private final int TYPE_ADD_PHOTO = 0;
    private final int TYPE_SHOW_PHOTO = 1;


    public PhotoListAdapter(Context context, List<Bitmap> list) {
        this.context = context;
        this.list = list;
    }

    public CallbackDate getCallbackDate() {
        return callbackDate;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ADD_PHOTO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_photo_layout, viewGroup, false);
            holder = new AddPhotoViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_photo_layout, viewGroup, false);
            holder = new ShowPhotoViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // Worked counts: no photos gives 1 (just the add tile), 2 photos give 3, 3 give 4, and 4
        // or more give 4 with no add tile, so a fifth bitmap is never shown.
        if (list.size() != 0) {
            if (list.size() < 4) {//图片数量小于4时，多显示一个添加图片项；否则最多显示4项
                return list.size() + 1;
            } else {
                return 4;
            }
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Matches getItemCount: with 2 photos, positions 0 and 1 are photo rows and position 2 is
        // the add tile; with 4 photos every position is below the size, so no add tile appears.
        if (list.size() == 0) {
            return TYPE_ADD_PHOTO;
        } else {
            if (position < list.size()) {
                return TYPE_SHOW_PHOTO;
            } else {
                return TYPE_ADD_PHOTO;
            }
        }

    }

    /**
     * Replaces the held list and redraws every row, which also recomputes the count and where the
     * add tile sits.
     */
    public void refreshDate(List<Bitmap> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        // The holder's own view type decides the cast, so each branch gets the holder class that
        // onCreateViewHolder made for that type.
        switch (viewHolder.getItemViewType()) {
            case TYPE_ADD_PHOTO://默认添加图片
                final AddPhotoViewHolder holder = (AddPhotoViewHolder) viewHolder;
                // callbackDate is called without a null check, so it has to be set before the tile
                // can be tapped.
                holder.photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callbackDate.addPhotoListener();
                    }
                });
                //默认最多4张照片(图片数量小于4时，显示可点击的默认添加图片；超过4可则关闭点击)
                if (i >= 4) {
                    holder.photo.setVisibility(View.INVISIBLE);
                    holder.photo.setClickable(false);
                } else {
                    holder.photo.setVisibility(View.VISIBLE);
                    holder.photo.setClickable(true);
                }
                break;
            case TYPE_SHOW_PHOTO://添加进来的图片
                final ShowPhotoViewHolder holder1 = (ShowPhotoViewHolder) viewHolder;
                // Photo rows only occur at positions below the list size, so get(i) stays in
                // range.
                holder1.photo.setImageBitmap(list.get(i));
                // The position is captured at bind time, so rows must be rebound after a deletion
                // for later rows to report their new positions.
                holder1.deletePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callbackDate.deletePhotoListener(i);
                    }
                });
                break;
        }


    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    //添加照片
    public class AddPhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView photo;
        public View rootView;

        public AddPhotoViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.photo = (ImageView) rootView.findViewById(R.id.iv_imgAdd);

        }
    }

    //显示照片
    public class ShowPhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView photo, deletePhoto;//photo显示图片；deletePhoto删除图片
        public View rootView;

        public ShowPhotoViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.photo = (ImageView) rootView.findViewById(R.id.iv_imgShow);
            this.deletePhoto = (ImageView) rootView.findViewById(R.id.iv_deletePhoto);

        }
    }

    //添加、删除在列表中位置
    public interface CallbackDate {
        void OnclickListener(int i);

        void addPhotoListener();

        void deletePhotoListener(int position);
    }
}
