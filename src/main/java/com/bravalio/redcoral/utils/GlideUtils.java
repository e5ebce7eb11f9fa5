/*
 * Wraps two Glide loads into an ImageView: a plain one, and one that centre-crops the bitmap to
 * the view and draws it as a circle.
 */
package com.bravalio.redcoral.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Image loading through Glide; a url may also be a local file path.
 */
public class GlideUtils {

    public static void setImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Loads the image cropped to a circle. */
    public static void roundImg(final Context context, String url, final ImageView imageView) {
        // asBitmap is needed because the rounded drawable is built from a Bitmap, not from Glide's
        // default drawable.
        Glide.with(context).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                // Circular rounding uses half the shorter side, so a non-square image still shows
                // as a round one.
                drawable.setCircular(true);
                imageView.setImageDrawable(drawable);
            }
        });
    }
}
