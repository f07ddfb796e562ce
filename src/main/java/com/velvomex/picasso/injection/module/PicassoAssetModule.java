/*
 * Static provider that passes the Lazy cache to PicassoModule.providePicassoThemeCache without
 * calling get on it, and throws NullPointerException if the builder it gets back is null.
 */
package com.velvomex.picasso.injection.module;

import com.velvomex.picasso.ImageLoaderUtil;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PicassoAssetModule implements Factory {
    public static ImageLoaderUtil.Companion.Builder provideAssetStore(PicassoModule picassoModule, Lazy cache) {
        return Preconditions.checkNotNullFromProvides(picassoModule.providePicassoThemeCache(cache));
    }

}
