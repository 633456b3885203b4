/*
 * Static helper that creates one GlideImpl on first use, behind the IImageLoader interface, and
 * forwards each image request to it. Each public method calls getInstance before touching the
 * shared field.
 */
package com.brisanor.lib_imageloader;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.brisanor.lib_imageloader.glide.GlideImpl;

/**
 * <p>description：用于加载图片的util</p>
 */

public class ImageLoaderUtil {

    /**
     * Null until the first getInstance call, then reused by every later request.
     */
    private static IImageLoader imageLoader;

    private ImageLoaderUtil(){
    }

    private static IImageLoader getInstance(){
        if (imageLoader == null) {
            // The second null check under the class lock stops two threads that both saw null from
            // each creating a loader.
            synchronized (ImageLoaderUtil.class) {
                if (imageLoader == null) {
                    imageLoader = new GlideImpl();
                }
            }
        }
        return imageLoader;
    }

    /**
     * 居中显示图片
     *
     * @param url 图片的网络地址
     * @param iv  加载的imageview
     */
    public static void loadCenterCrop(String url, ImageView iv, int defaultResoure) {
        // The return value is ignored; the call only ensures imageLoader is set before the next
        // line reads it.
        getInstance();
        // The single resource id serves as both placeholder and error image.
        imageLoader.load(iv, url, defaultResoure, defaultResoure);
    }

    public static void loadCenterCrop(String url, ImageView iv, int defaultResoure, int errorResoure) {
        getInstance();
        imageLoader.load(iv, url, defaultResoure, errorResoure);
    }

    public static void loadCenterCrop(String url, ImageView iv, RequestListener listener) {
        getInstance();
        imageLoader.load(iv, url, listener);
    }

    public static void loadNormal(String url, ImageView iv){
        getInstance();
        imageLoader.load(iv, url);
    }

    public static void loadResourceId(int resourceId, ImageView iv){
        getInstance();
        imageLoader.loadResourceId(iv, resourceId);
    }
}
