/*
 * The listener receives the view from show() so it can call displayFile once it has a file.
 * Descriptor and renderer are opened together and released together by onStopDisplay, and the page
 * adapter reads from that renderer, so the list is detached before they close.
 */
package com.dorvolio.huiqi_project_user.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

/**
 * 本地 PDF 文件浏览：show() 通过监听取得文件，displayFile() 用系统 PdfRenderer 逐页按控件宽度渲染到列表中，
 * onStopDisplay() 释放文件。
 */
public class FileBrowserView extends FrameLayout {

    private final RecyclerView mPages;
    private OnGetFilePathListener mListener;
    private ParcelFileDescriptor mFd;
    private PdfRenderer mRenderer;

    public FileBrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPages = new RecyclerView(context);
        mPages.setLayoutManager(new LinearLayoutManager(context));
        addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        mListener = listener;
    }

    public void show() {
        if (mListener != null) {
            mListener.onGetFilePath(this);
        }
    }

    public void displayFile(File file) {
        // Releases any document already shown before opening the next one.
        onStopDisplay();
        try {
            mFd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mFd);
        } catch (IOException | RuntimeException e) {
            Log.e("FileBrowserView", "cannot open " + file, e);
            onStopDisplay();
            return;
        }
        mPages.setAdapter(new PageAdapter(mRenderer));
    }

    public void onStopDisplay() {
        // Detached first so no bind can open a page on a closed renderer.
        mPages.setAdapter(null);
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
        if (mFd != null) {
            try {
                mFd.close();
            } catch (IOException ignored) {
            }
            mFd = null;
        }
    }

    public interface OnGetFilePathListener {
        void onGetFilePath(FileBrowserView view);
    }

    /**
     * Inner class, so getWidth and getResources below are those of the FileBrowserView.
     */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final PdfRenderer renderer;

        PageAdapter(PdfRenderer renderer) {
            this.renderer = renderer;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(parent.getContext());
            iv.setAdjustViewBounds(true);
            iv.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // PdfRenderer allows one open page at a time, so each page is closed right after
            // rendering.
            PdfRenderer.Page page = renderer.openPage(position);
            // Before layout the view width is 0, so the screen width is used instead.
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            // Height keeps the page's aspect in integer maths: a 612 by 792 page at width 1080
            // gives 1080 * 792 / 612 = 1397; at least 1 because a zero-height bitmap cannot be
            // created.
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
            // render paints page content only, so the bitmap is filled white first rather than
            // left transparent.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            return renderer.getPageCount();
        }
    }
}
