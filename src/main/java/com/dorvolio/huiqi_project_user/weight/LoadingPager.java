/*
 * The constructor builds a vertical root with a title on top and a weighted body. The body
 * overlays three children: a progress spinner, an error panel with a reload button, and the
 * subclass's success view. refreshPage shows exactly one of them by toggling visibility. The
 * reload button forwards to whatever listener was set last. createSuccessView is called from this
 * superclass constructor, so subclass fields are not yet assigned when it runs.
 */
package com.dorvolio.huiqi_project_user.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A page with a loading, an error and a success view; one shows at a time. The success view is
 * built by createSuccessView while the pager is constructed. It starts in STATE_LOADING.
 */
public abstract class LoadingPager extends FrameLayout {

    public enum PageState {
        STATE_LOADING, STATE_ERROR, STATE_SUCCESS
    }

    public interface ReLoadDataListenListener {
        void reLoadData();
    }

    /**
     * Text of the error page, read each time the error page is shown.
     */
    public static String errorMsg;

    /**
     * A plain TextView placed above the body; callers may change it directly.
     */
    public View mTitle;
    private final View loadingView;
    private final View errorView;
    private final TextView errorText;
    private final View successView;
    /**
     * Null until setmListener is called; reload taps are ignored while it is null.
     */
    private ReLoadDataListenListener mListener;

    public LoadingPager(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        root.addView(mTitle, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        FrameLayout body = new FrameLayout(context);
        // A height of 0 with weight 1 lets the body take all the height left below the title.
        root.addView(body, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        loadingView = new ProgressBar(context);
        body.addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout error = new LinearLayout(context);
        error.setOrientation(LinearLayout.VERTICAL);
        error.setGravity(Gravity.CENTER);
        errorText = new TextView(context);
        error.addView(errorText);
        Button reload = new Button(context);
        reload.setText("重新加载");
        reload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.reLoadData();
                }
            }
        });
        error.addView(reload);
        errorView = error;
        body.addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // If this returns null, the success state shows nothing, and refreshPage skips that view.
        successView = createSuccessView();
        if (successView != null) {
            body.addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Every pager starts on the spinner until a caller reports a state.
        refreshPage(PageState.STATE_LOADING);
    }

    public abstract View createSuccessView();

    public void setmListener(ReLoadDataListenListener listener) {
        mListener = listener;
    }

    /**
     * Each state sets all three views, so repeated or out-of-order calls leave exactly one
     * visible.
     */
    public void refreshPage(PageState state) {
        loadingView.setVisibility(state == PageState.STATE_LOADING ? VISIBLE : GONE);
        errorView.setVisibility(state == PageState.STATE_ERROR ? VISIBLE : GONE);
        if (successView != null) {
            successView.setVisibility(state == PageState.STATE_SUCCESS ? VISIBLE : GONE);
        }
        if (state == PageState.STATE_ERROR) {
            // Callers may set errorMsg right after this call, so the text is read once they return.
            errorText.post(new Runnable() {
                @Override
                public void run() {
                    // errorMsg is static, so the last value set by any pager shows here; null
                    // falls back to the default text.
                    errorText.setText(errorMsg == null ? "加载失败" : errorMsg);
                }
            });
        }
    }
}
