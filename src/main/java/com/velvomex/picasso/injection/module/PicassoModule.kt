package com.velvomex.picasso.injection.module

import com.datadog.android.rum.RumResourceAttributesProvider
import com.squareup.picasso.Picasso
import com.velvomex.android.components.core.media.ImageLoaderUtil as MediaImageLoaderUtil
import com.velvomex.android.components.utils.LabelProvider
import com.velvomex.picasso.PicassoRumAttributes
import com.velvomex.picasso.ImageLoaderUtil
import com.velvomex.theme.ThemeManager
import com.velvomex.theme.ThemeNames
import dagger.Provides

/**
 * Provides the Picasso image loading framework instances to the application.
 *
 * @constructor Creates a picasso utilities provider.
 */
class PicassoModule {

    /**
     * Supplies the keys of the current UI mode and theme.
     */
    private class PicassoThemeKeys(private val themeManager: dagger.Lazy<ThemeManager>) : ThemeNames {
        /**
         * Read through the Lazy on every access, so the key follows the current UI mode rather
         * than the one at creation. The ThemeManager is first built when a key is read.
         */
        override fun getName(): String = themeManager.get().getUiMode().key
        override fun getDescription(): String = themeManager.get().theme.key
    }

    /**
     * Supplies the keys of the current UI mode and theme.
     */
    private class MediaThemeKeys(private val themeManager: dagger.Lazy<ThemeManager>) : LabelProvider {
        /**
         * Same lazy lookup as PicassoThemeKeys, exposed through the LabelProvider labels instead.
         */
        override fun getPrimaryLabel(): String = themeManager.get().getUiMode().key
        override fun getSecondaryLabel(): String = themeManager.get().theme.key
    }

    /**
     * Each request gets a new builder, but all builders read the same live theme keys.
     */
    @Provides
    fun providePicassoThemeCache(themeManager: dagger.Lazy<ThemeManager>): ImageLoaderUtil.Companion.Builder {
        return ImageLoaderUtil.Companion.Builder(PicassoThemeKeys(themeManager))
    }

    @Provides
    fun provideMediaThemeCache(themeManager: dagger.Lazy<ThemeManager>): MediaImageLoaderUtil.Companion.Builder {
        return MediaImageLoaderUtil.Companion.Builder(MediaThemeKeys(themeManager))
    }

    /**
     * @return Binds the singleton instance of the Picasso image loading framework default implementation.
     */
    @Provides
    fun providePicasso(): Picasso {
        // Returns the process-wide Picasso instance, so every injection point shares one cache and
        // one configuration.
        return Picasso.get()
    }

    /**
     * @return Binds a rum tracker that can be provided to picasso.
     */
    @Provides
    fun provideRumTracker(provider: PicassoRumAttributes): RumResourceAttributesProvider {
        // The same PicassoRumAttributes instance is handed out under the RumResourceAttributesProvider
        // type; no wrapper is created.
        return provider
    }
}
