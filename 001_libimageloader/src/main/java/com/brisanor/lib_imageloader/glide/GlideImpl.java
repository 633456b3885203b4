/*
 * Implements IImageLoader on top of Glide 4. Each method builds one request bound to the ImageView
 * through Glide.with(image), sets a path or resource id as the source, adds any transformation,
 * placeholder, error drawable or listener, and ends with into(image), which puts the result in
 * that view.
 */
package com.brisanor.lib_imageloader.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brisanor.lib_imageloader.IImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide 4 的图片加载实现
 */
public class GlideImpl implements IImageLoader {

    @Override
    public void load(ImageView image, String path) {
        Glide.with(image).load(path).into(image);
    }

    @Override
    public void loadResourceId(ImageView image, int resourceId) {
        Glide.with(image).load(resourceId).into(image);
    }

    @Override
    public void loadCropCircle(ImageView image, String path) {
        // circleCrop crops to a square before masking it to a circle, so a 40x20 source in a
        // 100x100 view comes out 100x100.
        Glide.with(image).load(path).circleCrop().into(image);
    }

    @Override
    public void loadThumb(ImageView image, String path) {
        // The inner request loads the same path at a tenth of the target size, for example 10x10
        // for a 100x100 view, and shows it until the full-size image arrives.
        Glide.with(image).load(path).thumbnail(Glide.with(image).load(path).sizeMultiplier(0.1f)).into(image);
    }

    @Override
    public void load(ImageView image, String path, int placeholderResID, int errorResID) {
        // centerCrop scales the image until it covers the view, then crops the overflow.
        Glide.with(image).load(path).centerCrop().placeholder(placeholderResID).error(errorResID).into(image);
    }

    @Override
    public void load(ImageView image, String path, RequestListener<Drawable> listener) {
        Glide.with(image).load(path).centerCrop().listener(listener).into(image);
    }

    @Override
    public void load(ImageView image, int resourceId, RequestListener<Drawable> listener) {
        Glide.with(image).load(resourceId).centerCrop().listener(listener).into(image);
    }
}
