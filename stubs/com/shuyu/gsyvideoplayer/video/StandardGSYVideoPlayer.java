/*
 * No media is opened. The state moves from NORMAL through PREPAREING to PLAYING and then
 * AUTO_COMPLETE on main-looper posts 100 ms apart, and pausing only removes those posts. The
 * callback only ever gets onPrepared, onAutoComplete, onEnterFullscreen and onQuitFullscreen.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (library and decoder not served): decodes nothing; a main-looper ticker
// moves the position through GSYVideoManager.nominalDurationMs, reporting to listeners; fullscreen moves this view to the content view.
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    private static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    private static final int CURRENT_STATE_PAUSE = 5;
    private static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    private static final long TICK_MS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout thumbContainer;
    private TextView titleTextView;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private ImageView startButton;
    private ImageView exitFullButton;
    private ProgressBar bottomProgressBar;

    private String url;
    private String title;
    private boolean looping;
    private boolean showPauseCover = true;
    private boolean fullHideStatusBar;
    private long seekOnStart;
    private long position;
    private boolean prepared;
    private int state = CURRENT_STATE_NORMAL;
    private GSYVideoProgressListener progressListener;
    private GSYSampleCallBack callBack;

    private boolean full;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    private final Runnable prepare = new Runnable() {
        @Override
        public void run() {
            prepared = true;
            // Position is a counter, not a stream seek. With a 5000 ms duration,
            // setSeekOnStart(3000) starts at 3000 but 6000 starts at 0. The value is cleared, so a
            // later start begins at 0.
            position = seekOnStart > 0 && seekOnStart < duration() ? seekOnStart : 0;
            seekOnStart = 0;
            state = CURRENT_STATE_PLAYING;
            updateUi();
            if (callBack != null) {
                callBack.onPrepared(url, title, StandardGSYVideoPlayer.this);
            }
            handler.postDelayed(tick, TICK_MS);
        }
    };

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Progress is simulated: each tick adds 100 ms, so a 5000 ms nominal length ends after
            // 50 ticks. Looping resets to 0 without firing onAutoComplete.
            position = Math.min(position + TICK_MS, duration());
            reportProgress();
            if (position < duration()) {
                handler.postDelayed(this, TICK_MS);
            } else if (looping) {
                position = 0;
                handler.postDelayed(this, TICK_MS);
            } else {
                state = CURRENT_STATE_AUTO_COMPLETE;
                updateUi();
                if (callBack != null) {
                    callBack.onAutoComplete(url, title, StandardGSYVideoPlayer.this);
                }
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(dp(40), dp(40), Gravity.TOP | Gravity.START));

        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(40), Gravity.TOP | Gravity.START);
        titleParams.leftMargin = dp(44);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleTextView, titleParams);

        startButton = new ImageView(context);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPAREING) {
                    onVideoPause();
                } else if (state == CURRENT_STATE_PAUSE) {
                    onVideoResume();
                } else {
                    startPlayLogic();
                }
            }
        });
        addView(startButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(dp(40), dp(40), Gravity.BOTTOM | Gravity.END));

        exitFullButton = new ImageView(context);
        exitFullButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        exitFullButton.setVisibility(GONE);
        exitFullButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                quitWindowFullscreen();
            }
        });
        addView(exitFullButton, new LayoutParams(dp(40), dp(40), Gravity.TOP | Gravity.END));

        bottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomProgressBar.setMax(100);
        addView(bottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(2), Gravity.BOTTOM));
        updateUi();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private long duration() {
        // The length comes from GSYVideoManager.nominalDurationMs, not from the media. It is
        // floored at one tick, so a zero value ends playback after one tick and never divides by
        // zero in reportProgress.
        return Math.max(GSYVideoManager.nominalDurationMs, TICK_MS);
    }

    private void reportProgress() {
        int percent = (int) (position * 100 / duration());
        bottomProgressBar.setProgress(percent);
        if (progressListener != null) {
            // The same percent is passed as both progress and secondary progress, since nothing is
            // buffered here.
            progressListener.onProgress(percent, percent, (int) position, (int) duration());
        }
    }

    private void updateUi() {
        boolean playing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPAREING;
        startButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        boolean cover = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPAREING
                || state == CURRENT_STATE_AUTO_COMPLETE || (state == CURRENT_STATE_PAUSE && showPauseCover);
        thumbContainer.setVisibility(cover ? VISIBLE : INVISIBLE);
    }

    /**
     * cacheWithPlay is ignored, no URL is opened or checked, and the result is always true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (state != CURRENT_STATE_NORMAL) {
            release();
        }
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrentPlayer(this);
        handler.removeCallbacks(prepare);
        handler.removeCallbacks(tick);
        prepared = false;
        position = 0;
        state = CURRENT_STATE_PREPAREING;
        updateUi();
        handler.postDelayed(prepare, TICK_MS);
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPAREING) {
            handler.removeCallbacks(prepare);
            handler.removeCallbacks(tick);
            state = CURRENT_STATE_PAUSE;
            updateUi();
        }
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PAUSE) {
            if (prepared) {
                state = CURRENT_STATE_PLAYING;
                handler.postDelayed(tick, TICK_MS);
            } else {
                state = CURRENT_STATE_PREPAREING;
                handler.postDelayed(prepare, TICK_MS);
            }
            updateUi();
        }
    }

    /** Stops and goes back to the cover, position 0. */
    public void release() {
        handler.removeCallbacks(prepare);
        handler.removeCallbacks(tick);
        if (full) {
            quitWindowFullscreen();
        }
        prepared = false;
        position = 0;
        state = CURRENT_STATE_NORMAL;
        bottomProgressBar.setProgress(0);
        updateUi();
    }

    public int getCurrentPlayState() {
        return state;
    }

    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** No gesture layer here: swipes to seek or change volume are not offered. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /** Nothing is fetched over the network, so there is no mobile-data tip to show. */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public void setShowPauseCover(boolean showPauseCover) {
        this.showPauseCover = showPauseCover;
        updateUi();
    }

    public void setFullHideStatusBar(boolean fullHideStatusBar) {
        this.fullHideStatusBar = fullHideStatusBar;
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        bottomProgressBar.setProgressDrawable(drawable);
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.progressListener = listener;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public View getStartButton() {
        return startButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return full;
    }

    /** The fullscreen player is this view itself, moved onto the activity's content. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /**
     * actionBar is ignored. This same view is moved into android.R.id.content, with its old
     * parent, index and layout params saved for quitWindowFullscreen; GSYVideoPlayer instead
     * creates a second player for fullscreen.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (full || activity == null || !(getParent() instanceof ViewGroup)) {
            return this;
        }
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (statusBar || fullHideStatusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        full = true;
        exitFullButton.setVisibility(VISIBLE);
        if (callBack != null) {
            callBack.onEnterFullscreen(url, title, this);
        }
        return this;
    }

    /** Puts the view back where it was before startWindowFullscreen. */
    public void quitWindowFullscreen() {
        if (!full) {
            return;
        }
        full = false;
        exitFullButton.setVisibility(GONE);
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        normalParent = null;
        if (callBack != null) {
            callBack.onQuitFullscreen(url, title, this);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
