package com.brisanor.lib_imageloader.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 默认情况下,Glide会在开始一个新的图片请求之前检查以下多级的缓存：
 * 活动资源 (Active Resources) - 现在是否有另一个View正在展示这张图片？
 * 内存缓存 (Memory cache) - 该图片是否最近被加载过并仍存在于内存中？
 * 资源类型（Resource） - 该图片是否之前曾被解码、转换并写入过磁盘缓存？
 * 数据来源 (Data) - 构建这个图片的资源是否之前曾被写入过文件缓存？
 * <p>
 * 前两步检查图片是否在内存中，如果是则直接返回图片。后两步则检查图片是否在磁盘上，以便快速但异步地返回图片。
 * <p>
 * 如果四个步骤都未能找到图片，则Glide会返回到原始资源以取回数据（原始文件，Uri，Url等）。
 */
@GlideModule
public class CustomAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide scanning the manifest for GlideModule entries; only this
        // module's options apply.
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 20 * 1024 * 1024 = 20,971,520 bytes, replacing Glide's default memory cache size.
        int memoryCacheSize = 20 * 1024 * 1024; // 20MB
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
    }
}
