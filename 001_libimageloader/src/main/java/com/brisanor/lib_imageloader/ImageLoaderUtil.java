/*
 * Keeps one lazily created IImageLoader, backed by GlideImpl, and returns it from getInstance. The
 * private helpers forward to that shared field directly, so getInstance must have run first or the
 * field is still null.
 */
package com.brisanor.lib_imageloader;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.brisanor.lib_imageloader.glide.GlideImpl;

/**
 * 图片加载的工厂类
 */

public class ImageLoaderUtil {

    /**
     * Null until the first getInstance call creates it.
     */
    private static IImageLoader imageLoader = null;

    /**
     * Private, so callers reach this class only through its static members.
     */
    private ImageLoaderUtil() {

    }

    public static IImageLoader getInstance() {

        // The outer test skips the lock once the loader exists.
        if (imageLoader == null) {
            synchronized (ImageLoaderUtil.class) {
                // Rechecked under the lock so two threads that both saw null don't each create a
                // GlideImpl.
                if (imageLoader == null)
                    imageLoader = new GlideImpl();
            }
        }
        return imageLoader;
    }


    /**
     * 默认
     */
    private static void loadNormal(String url, ImageView imageView) {
        imageLoader.load(imageView, url);

    }

    /**
     * 资源id的加载
     */
    private static void loadResourceId(int resourceId, ImageView imageView) {
        imageLoader.loadResourceId(imageView, resourceId);

    }


    /**
     * 占位图和错误图相同的加载
     */
    private static void loadCenterCrop(String url, ImageView imageView, int id) {

        // One id serves as both the placeholder and the error image.
        imageLoader.load(imageView, url, id, id);

    }


    /**
     * 带监听的加载
     */
    private static void loadCenterCrop(String url, ImageView imageView, RequestListener listener) {

        imageLoader.load(imageView, url, listener);

    }


    /**
     * 带占位图和错误图的加载
     */
    private static void loadCenterCrop(String url, ImageView imageView, int placeImge, int errImage) {

        imageLoader.load(imageView, url, placeImge, errImage);

    }


}
