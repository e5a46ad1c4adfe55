/*
 * Draws image captchas. A single process-wide instance keeps only the screen density taken from
 * the application context. Each createBitmap call picks four random characters, saves them as the
 * current code and paints them, each with its own colour, boldness, skew and vertical jitter, onto
 * a 100x40 dp light grey bitmap crossed by three random lines. getCode returns the text of the
 * latest drawing, so it must be read after createBitmap and changes with the next call.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图片验证码：createBitmap() 画出随机验证码，getCode() 取回其文字
 */
public class CodeUtils {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int LINE_NUMBER = 3;

    private static CodeUtils mCodeUtils;

    private final float density;
    private final Random mRandom = new Random();
    private String code;

    private CodeUtils(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Once the instance exists, later context arguments are ignored.
     */
    public static CodeUtils getInstance(Context context) {
        if (mCodeUtils == null) {
            mCodeUtils = new CodeUtils(context.getApplicationContext());
        }
        return mCodeUtils;
    }

    public Bitmap createBitmap() {
        // Sizes scale with density, e.g. 100x40 dp at density 3 gives a 300x120 px bitmap.
        int width = (int) (100 * density);
        int height = (int) (40 * density);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[mRandom.nextInt(CHARS.length)]);
        }
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(height * 0.6f);
        // Each character gets a quarter of the width and starts a quarter cell in, e.g. with cell
        // 75 at width 300 the x positions are 18.75, 93.75, 168.75 and 243.75.
        int cell = width / CODE_LENGTH;
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(mRandom.nextBoolean());
            // nextInt(11) gives 0 to 10, so the skew runs from -0.5 to 0.5 in steps of 0.1.
            paint.setTextSkewX(mRandom.nextInt(11) / 10f - 0.5f);
            // The baseline sits at 70% of the height, shifted by up to a tenth either way, e.g.
            // height 120 gives 84 + (0..24) - 12, so 72 to 96.
            canvas.drawText(String.valueOf(code.charAt(i)), i * cell + cell / 4f, height * 0.7f + mRandom.nextInt(height / 5 + 1) - height / 10f, paint);
        }
        paint.setStrokeWidth(density);
        for (int i = 0; i < LINE_NUMBER; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(mRandom.nextInt(width), mRandom.nextInt(height), mRandom.nextInt(width), mRandom.nextInt(height), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Each channel is 0 to 159, so the colours stay darker than the 238 grey background.
        return Color.rgb(mRandom.nextInt(160), mRandom.nextInt(160), mRandom.nextInt(160));
    }
}
