/*
 * Draws a white ring, then two bars in STATE_PLAY or a filled triangle otherwise; play and pause
 * set the state and redraw.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for ENViews' ENPlayView (moe.codeest:enviews, not served): a round play/pause button
 * that keeps its state; paused it shows a play triangle, playing it shows pause bars.
 */
public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    private static final int STATE_PAUSE = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int currentState = STATE_PAUSE;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getCurrentState() {
        return currentState;
    }

    /**
     * Switches at once, unlike ENViews' ENPlayView, which animates the change between the two
     * icons.
     */
    public void play() {
        currentState = STATE_PLAY;
        invalidate();
    }

    public void pause() {
        currentState = STATE_PAUSE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.9f;
        paint.setStrokeWidth(r / 10);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r, paint);
        if (currentState == STATE_PLAY) {
            paint.setStrokeWidth(r / 5);
            canvas.drawLine(cx - r / 4, cy - r / 3, cx - r / 4, cy + r / 3, paint);
            canvas.drawLine(cx + r / 4, cy - r / 3, cx + r / 4, cy + r / 3, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            path.reset();
            path.moveTo(cx - r / 4, cy - r / 2.5f);
            path.lineTo(cx + r / 2.5f, cy);
            path.lineTo(cx - r / 4, cy + r / 2.5f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
