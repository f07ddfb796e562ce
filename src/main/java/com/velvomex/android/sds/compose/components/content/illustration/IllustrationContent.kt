/*
 * Renders an Illustration as a remote image whose box is sized from ratio tables keyed by the
 * asset's ratio and a SizeType. showIllustration resolves the size, an optional rounded shape, a
 * local placeholder painter and the URL, then picks a layout. Entries with a width and a height
 * get an aspect-ratio box, and height-only entries get a full-width box of fixed height. Both
 * paths feed urlImage, which loads through Coil and shows the placeholder or a skeleton while
 * loading and a square image icon on failure.
 */
package com.velvomex.android.sds.compose.components.content.illustration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.SubcomposeAsyncImage

import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.Image
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.assets.illustrations.Illustration
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.content.utils.AssetUrlBuilder
import com.velvomex.android.sds.compose.components.content.utils.RatioLookup
import com.velvomex.android.sds.compose.components.content.utils.ShapeSizes.RatioPainters
import com.velvomex.android.sds.compose.components.content.utils.ShapeSizes
import com.velvomex.android.sds.compose.components.loader.skeleton.Skeleton
import com.velvomex.android.sds.compose.components.loader.skeleton.utils.Variant
import com.velvomex.tokenexpress.compose.SdsTheme

import okhttp3.HttpUrl

/**
 * Draws a content illustration loaded from its URL.
 *
 * @param asset The illustration to be drawn.
 * @param size A size of the illustration via [SizeType].
 * @param shape Whether to clip the illustration to a shape or not.
 */
@Composable
public fun showIllustration(
    asset: Illustration,
    size: SizeType = SizeType.SIZE_MEDIUM,
    shape: Boolean = false
) {
    // ratioSize.height drives both the URL and the layout height, so the fetched asset is
    // requested at the height it is drawn.
    val ratioSize = RatioLookup.lookupRatio(asset.ratio, size)
    val resolvedShape = if (shape) ShapeSizes.sizeShape(size) else null
    val painter = RatioPainters.ratioPainter(asset.ratio)
    val url = AssetUrlBuilder.rememberUrl(asset, ratioSize.height)

    // A null width marks a height-only entry; otherwise width and height together define the box's
    // ratio.
    with(ratioSize.width) {
        if (this != null) {
            // The width arrives in the parameter named modifier and the height in the one named
            // aspectRatio.
            aspectRatioUrlImage(url, this, ratioSize.height, resolvedShape, painter)
        } else {
            fixedSizeUrlImage(url, ratioSize.height, resolvedShape, painter)
        }
    }
}

@Composable
private fun urlImage(
    url: HttpUrl,
    modifier: Modifier,
    contentScale: ContentScale,
    painter: Painter?
) {
    // Despite its name this holds the square image icon, used only in the error slot, and it is
    // remembered so recomposition reuses the same painter.
    val skeleton = rememberVectorPainter(Assets.toIcon().Image)
    SubcomposeAsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        // While loading, show the local painter or a skeleton placeholder.
        loading = {
            paintOrSkeleton(painter, contentScale, modifier)
        },
        // On failure, fall back to the square image icon.
        error = {
            Image(
                painter = skeleton,
                contentDescription = null,
                contentScale = contentScale
            )
        },
        contentScale = contentScale
    )
}

@Composable
private fun fixedSizeUrlImage(url: HttpUrl, modifier: Float, shape: RoundedCornerShape?, painter: Painter?) {
    // The box is full width at a fixed height, and FillHeight scales the image to that height
    // while keeping its proportions, so its drawn width follows the image rather than the box.
    urlImage(
        url,
        modifier = Modifier
            .then(
                if (shape != null) Modifier.clip(shape) else Modifier
            )
            .height(modifier.dp)
            .fillMaxWidth(),
        contentScale = ContentScale.FillHeight,
        painter
    )
}

@Composable
private fun aspectRatioUrlImage(
    url: HttpUrl,
    modifier: Float,
    aspectRatio: Float,
    shape: RoundedCornerShape?,
    painter: Painter?
) {
    // Here modifier is the width and aspectRatio is the height, so for 16 by 9 the box is 9 dp
    // high with a ratio of 16 / 9 ≈ 1.78, and Fit keeps the whole image inside it.
    urlImage(
        url,
        modifier = Modifier
            .then(
                if (shape != null) Modifier.clip(shape) else Modifier
            )
            .height(aspectRatio.dp)
            .aspectRatio(
                ratio = modifier / aspectRatio,
                matchHeightConstraintsFirst = false
            ),
        contentScale = ContentScale.Fit,
        painter
    )
}

@Composable
private fun paintOrSkeleton(
    painter: Painter?,
    contentScale: ContentScale,
    modifier: Modifier
) {
    // The placeholder Image gets no modifier and sizes itself within the loading slot, while the
    // skeleton reuses the outer modifier so it takes the same clip and size as the final image.
    painter?.let {
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = contentScale
        )
    } ?: Skeleton(
        variant = Variant.Container,
        modifier = modifier.background(SdsTheme.colors.skeletonBackground)
    )
}
