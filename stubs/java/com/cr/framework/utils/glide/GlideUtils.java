// Replacement for the framework library's glide.GlideUtils (com.cr.framework), written from the
// app's calls, over Glide 4.
package com.cr.framework.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class GlideUtils {

    public static void displayImage(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void displayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * placeholderRes shows while loading and stays when the url is empty or fails.
     */
    public static void displayImage(Context context, ImageView imageView, String url, int placeholderRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public static void glideLoader(Context context, String url, int placeholderRes, int errorRes,
                                   ImageView imageView, ShapeType shapeType) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url)
                .placeholder(placeholderRes).error(errorRes);
        if (shapeType == ShapeType.CIRCLE) {
            request = request.circleCrop();
        }
        request.into(imageView);
    }
}
