package com.common.tools;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

// Stand-in for com.common.tools' ImageRecyleUtil (private jar, not served): lets go of images so they can be collected;
// bitmaps are not recycle()d, as resource drawables share them with the resource cache.
public class ImageRecyleUtil {
    public static void recycleImageView(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        recycleDrawable(imageView.getDrawable());
        imageView.setImageDrawable(null);
    }

    public static void recycleDrawable(Drawable drawable) {
        if (drawable != null) {
            drawable.setCallback(null);
        }
    }
}
