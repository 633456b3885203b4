/*
 * Declares the image-loading operations callers use, each taking an ImageView plus a path string
 * or drawable resource id. Some variants add placeholder and error resource ids, or a Glide
 * RequestListener<Drawable>.
 */
package com.brisanor.lib_imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

/**
 * 加载图片接口
 */
public interface IImageLoader {

    /**
     * 普通加载
     */
    void load(ImageView image, String path);

    /**
     * 加载资源id图片
     */
    void loadResourceId(ImageView image, int resourceId);

    /**
     * 加载圆形
     */
    void loadCropCircle(ImageView image, String path);

    /**
     * 缩略图加载
     */
    void loadThumb(ImageView image, String path);

    /**
     * 带占位，错误图片的加载
     */
    void load(ImageView image, String path, int placeholderResID, int errorResID);

    /**
     * Loads from a path like the plain load, and reports success or failure to the given Glide
     * listener.
     */
    void load(ImageView image, String path, RequestListener<Drawable> listener);

    /**
     * Listener variant that loads a drawable resource id instead of a path.
     */
    void load(ImageView image, int resourceId, RequestListener<Drawable> listener);

}
