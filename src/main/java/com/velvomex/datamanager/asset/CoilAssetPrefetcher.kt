/*
 * Warms Coil's image cache with a fixed pair of asset images. Their URLs are built once, while the
 * object is constructed, from each asset's size ratio and the resources configuration at that
 * moment. reload then enqueues one request per asset on the context's image loader, using the
 * cache policies that each PrefetchAsset carries. Nothing is returned or awaited, so reload only
 * starts the loads.
 */
package com.velvomex.datamanager.asset

import android.content.Context
import android.content.res.Resources
import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest
import com.velvomex.android.assets.illustrations.Illustration
import com.velvomex.android.assets.images.Image
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.assets.utils.Asset
import com.velvomex.android.sds.compose.components.content.utils.AssetUrlBuilder
import com.velvomex.android.sds.compose.components.content.utils.RatioLookup
import okhttp3.HttpUrl

/**
 * An implementation of [AssetCallback] that provides image caching
 * using Coil.
 *
 * @param context Application [Context]
 * @param resources Resources instance provided by Android framework
 */
class CoilAssetPrefetcher(
    private val context: Context,
    private val resources: Resources
) : AssetCallback {

    private val imageLoader: ImageLoader = context.imageLoader

    /**
     * Built during construction, which works because resources is a constructor property and is
     * already set when buildAssetUrl runs here.
     */
    private val prefetchAssets =
        listOf(
            PrefetchAsset(
                url = buildAssetUrl(
                    asset = Illustration.ExtraWideIllustration.GoalsIllustration,
                    sizeType = SizeType.SIZE_3XL
                )
            ),
            PrefetchAsset(
                url = buildAssetUrl(
                    asset = Image.BleedImage.WavesImage,
                    sizeType = SizeType.SIZE_4XL
                )
            ),
        )

    /**
     * Each call enqueues a fresh request per asset; with all three policies left at their ENABLED
     * defaults, Coil may answer repeats from its caches.
     */
    override fun reload() {
        prefetchAssets.forEach { asset ->
            ImageRequest.Builder(context)
                .data(asset.url)
                .diskCachePolicy(asset.diskCachePolicy)
                .memoryCachePolicy(asset.memoryCachePolicy)
                .networkCachePolicy(asset.networkCachePolicy)
                .build()
                .also(imageLoader::enqueue)
        }
    }

    private fun buildAssetUrl(asset: Asset, sizeType: SizeType): HttpUrl {
        // Of the looked-up ratio, only its height is passed on to the URL builder.
        val assetRatio = RatioLookup
            .lookupRatio(
                ratioType = asset.ratio,
                size = sizeType
            )

        return AssetUrlBuilder
            .buildUrl(
                asset = asset,
                height = assetRatio.height,
                configuration = resources.configuration,
            )
    }
}
