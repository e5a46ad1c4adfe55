/*
 * Wraps Glide requests for four image styles: center-cropped, circle-cropped avatar,
 * center-cropped with rounded corners, and a video's first frame. The first three go through the
 * private load helper and show a default drawable while loading and on error.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvolio.huiqi_project_user.R;

/**
 * Image loading with Glide 4. A source is a URL or path String, or a drawable resource id.
 */
public class GlideUitl {

    /**
     * The radius is in pixels, as RoundedCorners takes it.
     */
    private static final int DEFAULT_RADIUS = 10;

    public static void loadImg(Context context, Object src, ImageView imageView) {
        load(Glide.with(context), src)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.img_default).error(R.drawable.img_default))
                .into(imageView);
    }

    //圆形头像
    public static void loadRandImg(Context context, Object src, ImageView imageView) {
        load(Glide.with(context), src)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_img_head_default).error(R.drawable.icon_img_head_default))
                .into(imageView);
    }

    public static void loadCornersImg(Object src, ImageView imageView) {
        loadCornersImg(src, DEFAULT_RADIUS, imageView);
    }

    //圆角图片，radius 单位 px
    public static void loadCornersImg(Object src, int radius, ImageView imageView) {
        load(Glide.with(imageView), src)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius))
                        .placeholder(R.drawable.img_default).error(R.drawable.img_default))
                .into(imageView);
    }

    //视频首帧
    public static void showImg(Context context, ImageView imageView, String videoPath) {
        // frameOf(0) requests the frame at time 0. There is no placeholder, only an error image.
        Glide.with(context).load(videoPath)
                .apply(RequestOptions.frameOf(0).centerCrop().error(R.drawable.img_default))
                .into(imageView);
    }

    private static RequestBuilder<Drawable> load(RequestManager manager, Object src) {
        // A boxed Integer goes to the resource-id overload so it loads as a drawable id. Strings
        // and anything else use the Object overload.
        if (src instanceof Integer) {
            return manager.load((Integer) src);
        }
        return manager.load(src);
    }
}
