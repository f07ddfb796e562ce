/*
 * Displays a remote illustration at a size taken from RatioLookup for the asset's ratio type and
 * the requested SizeType. Illustration resolves that size, the optional corner clip, a placeholder
 * and the image URL, then picks a layout. Sizes with a width get a fixed aspect box with Fit
 * scaling, and sizes without one fill the available width with Crop scaling. Both layouts load
 * through Coil's AsyncImage and share one loader, which draws a Skeleton over the image while a
 * load is in progress.
 */
package com.velvomex.android.sds.compose.components.content.illustration

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.imagePlaceholder
import com.velvomex.android.assets.illustrations.IllustrationAsset
import com.velvomex.android.assets.ratios.RatioLookup
import com.velvomex.android.assets.ratios.RatioSize
import com.velvomex.android.assets.ratios.RatioType
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.content.utils.ContentUtils
import com.velvomex.android.sds.compose.components.content.utils.IllustrationUrls
import com.velvomex.android.sds.compose.components.loader.skeleton.Skeleton
import com.velvomex.android.sds.compose.components.loader.skeleton.utils.Variant
import okhttp3.HttpUrl

/**
 * SDS Compose [Illustration] component
 *
 * A generic visual component for displaying in-content illustrations.
 *
 * @param asset The [IllustrationAsset] to configure the component.
 * @param sizeType The [SizeType] size on screen. (DEFAULT: [SizeType.SIZE_MEDIUM])
 * @param hasCornerRadius Boolean indicating if image should have rounded corners. (DEFAULT: false)
 */
@Composable
fun Illustration(
    asset: IllustrationAsset,
    sizeType: SizeType = SizeType.SIZE_MEDIUM,
    hasCornerRadius: Boolean = false,
) {
    val illustrationRatio = asset.ratioType.lookupRatio(sizeType)
    // A null shape means the layouts add no clip.
    val cornerRadius = if (hasCornerRadius) ContentUtils.cornerRadius(sizeType) else null
    val placeholder = ContentUtils.Placeholder.painter(asset.ratioType)
    // The URL is built from the looked-up height, so the requested image matches the height it is
    // drawn at.
    val url = IllustrationUrls.url(asset, illustrationRatio.height)

    illustrationRatio.run {
        val ratioWidth = width
        // A null width marks a full-width size. With width 320f and height 180f, the box is 180.dp
        // tall with aspect ratio 320/180 ≈ 1.78, so it is about 320.dp wide.
        if (ratioWidth != null) {
            RatioIllustration(url, ratioWidth, height, cornerRadius, placeholder)
        } else {
            BleedIllustration(url, height, cornerRadius, placeholder)
        }
    }
}

/**
 * The clip comes before the size modifiers and clips the sized box. Fit keeps the whole image
 * visible inside the box.
 */
@Composable
private fun RatioIllustration(
    url: HttpUrl,
    width: Float,
    height: Float,
    cornerRadius: RoundedCornerShape?,
    placeholder: Painter,
) = IllustrationWithSkeleton(
    url = url,
    modifier = Modifier
        .then(if (cornerRadius != null) Modifier.clip(cornerRadius) else Modifier)
        .height(height.dp)
        .aspectRatio(width / height),
    contentScale = ContentScale.Fit,
    placeholder = placeholder
)

/**
 * The width comes from the parent, and Crop fills the fixed height by trimming the image's edges.
 */
@Composable
private fun BleedIllustration(
    url: HttpUrl,
    height: Float,
    cornerRadius: RoundedCornerShape?,
    placeholder: Painter,
) = IllustrationWithSkeleton(
    url = url,
    modifier = Modifier
        .then(if (cornerRadius != null) Modifier.clip(cornerRadius) else Modifier)
        .height(height.dp)
        .fillMaxWidth(),
    contentScale = ContentScale.Crop,
    placeholder = placeholder
)

@Composable
private fun IllustrationWithSkeleton(
    url: HttpUrl,
    modifier: Modifier,
    contentScale: ContentScale,
    placeholder: Painter,
) {
    // The error painter replaces the image when Coil reports a failure.
    val error = rememberVectorPainter(
        image = AssetRefs.icons.imagePlaceholder
    )
    // The flag starts true, so the skeleton appears before Coil's first callback. Success and
    // error both clear it.
    var isLoading by remember { mutableStateOf(value = true) }
    Box {
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = modifier,
            placeholder = placeholder,
            error = error,
            onLoading = { isLoading = true },
            onSuccess = { isLoading = false },
            onError = { isLoading = false },
            contentScale = contentScale
        )

        // Skeleton drawn over the image while it loads; skipped in inspection mode.
        if (isLoading && !LocalInspectionMode.current) {
            // The skeleton takes the same modifier as the image, so it covers the same bounds and
            // clip.
            Skeleton(Variant.Container, modifier)
        }
    }
}

/**
 * Both map lookups use !!. If there is no entry for this ratio type or size, the call throws a
 * NullPointerException.
 */
private fun RatioType.lookupRatio(sizeType: SizeType): RatioSize =
    RatioLookup.sizes[this]!![sizeType]!!
