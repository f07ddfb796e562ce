/*
 * Renders a remote asset image inside a box whose size comes from a ratio lookup, so the space is
 * fixed before the bitmap arrives. tokenImage works out the size, an optional clip shape, a
 * placeholder painter and the URL. It then uses an aspect-ratio layout when the lookup gives a
 * width, and a square of the height otherwise. Both layouts go through AsyncImage, which wraps
 * Coil's SubcomposeAsyncImage. While loading, it shows the ratio's placeholder painter, or a
 * skeleton when there is none. On error, it shows an icon tinted with the theme's primary color.
 */
package com.velvomex.android.sds.compose.components.content.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.RenderVectorGroup
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.assets.icons.square.Image
import com.velvomex.android.assets.images.Image as AssetImage
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.content.utils.AssetUrlBuilder
import com.velvomex.android.sds.compose.components.content.utils.RatioLookup
import com.velvomex.android.sds.compose.components.content.utils.ShapeSizes
import com.velvomex.android.sds.compose.components.loader.skeleton.Skeleton
import com.velvomex.android.sds.compose.components.loader.skeleton.utils.Variant
import com.velvomex.tokenexpress.compose.SdsTheme
import okhttp3.HttpUrl

/**
 * Image type using a pre-determined image ratio to show Placeholder Image while image is processing.
 *
 * @param imageToken [AssetImage] that has all the needed info for ImageLoading
 * @param sizeType [SizeType] to determine width/height dimensions of the [Image]
 * @param rounded Boolean to determine shape of the [Image], can be rounded edges or not
 */
@Composable
public fun tokenImage(
    imageToken: AssetImage,
    sizeType: SizeType = SizeType.SIZE_MEDIUM,
    rounded: Boolean = false,
) {
    // The lookup uses both the token's ratio and the size type. Height is always a Float, while
    // width may be null.
    val size = RatioLookup.lookupRatio(imageToken.ratio, sizeType)
    // A null shape means no clip is applied at all, not a zero-radius clip.
    val shape: Shape? = if (rounded) ShapeSizes.sizeShape(sizeType) else null
    val painter = ShapeSizes.RatioPainters.ratioPainter(imageToken.ratio)
    // The URL depends on the height, so different size types can request different image sizes.
    val url = AssetUrlBuilder.rememberUrl(imageToken, size.height)

    val width = size.width
    // Copying width to a local lets Kotlin smart-cast it to non-null for the call below.
    if (width != null) {
        // With width 16 and height 9, the aspect ratio is about 1.78, so a 90 dp tall image lays
        // out 160 dp wide.
        AspectRatioImage(url, width, size.height, shape, painter)
    } else {
        // With no width, the image is drawn as a square whose sides both equal the height.
        FixedSizeImage(url, size.height, shape, painter)
    }
}

/**
 * Uses Crop so the image fills the whole square, trimming whatever overflows.
 */
@Composable
private fun FixedSizeImage(
    url: HttpUrl,
    height: Float,
    shape: Shape?,
    painter: Painter?,
) {
    AsyncImage(
        url = url,
        modifier = Modifier
            .then(if (shape != null) Modifier.clip(shape) else Modifier)
            .size(height.dp)
            .fillMaxWidth(),
        contentScale = ContentScale.Crop,
        imagePainter = painter,
    )
}

/**
 * Uses Fit so the whole image stays visible inside the ratio box.
 */
@Composable
private fun AspectRatioImage(
    url: HttpUrl,
    width: Float,
    height: Float,
    shape: Shape?,
    painter: Painter?,
) {
    AsyncImage(
        url = url,
        modifier = Modifier
            .then(if (shape != null) Modifier.clip(shape) else Modifier)
            .height(height.dp)
            .aspectRatio(width / height),
        contentScale = ContentScale.Fit,
        imagePainter = painter,
    )
}

@Composable
private fun AsyncImage(
    url: HttpUrl,
    modifier: Modifier,
    contentScale: ContentScale,
    imagePainter: Painter?,
) {
    // The error painter is built on every composition, before any load result is known, so that
    // the error slot can use it.
    val errorImage = rememberImageVectorPainter(
        image = Assets.toIcon().Image,
        tint = SdsTheme.colors.primary,
    )

    // The loading slot gets the same modifier as the outer image, so the placeholder fills the
    // same clipped box. The error slot uses a plain Modifier.
    SubcomposeAsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        loading = {
            ShowPainter(
                painter = imagePainter,
                contentScale = contentScale,
                modifier = modifier,
            )
        },
        error = {
            Image(
                painter = errorImage,
                contentDescription = null,
                modifier = Modifier,
                contentScale = contentScale,
            )
        },
        contentScale = contentScale,
    )
}

@Composable
private fun ShowPainter(
    painter: Painter?,
    contentScale: ContentScale,
    modifier: Modifier,
) {
    // Without a painter, a container skeleton is drawn on the inverse color. A painter, when
    // present, is drawn without the modifier.
    when (painter) {
        null -> Skeleton(
            variant = Variant.Container,
            modifier = modifier.background(SdsTheme.colors.inverse),
        )
        else -> Image(
            painter = painter,
            contentDescription = null,
            contentScale = contentScale,
        )
    }
}

/**
 * Copies every ImageVector property except tint, replacing the vector's own tint with the caller's
 * color, and draws the vector's root group.
 */
@Composable
public fun rememberImageVectorPainter(image: ImageVector, tint: Color): VectorPainter {
    return rememberVectorPainter(
        defaultWidth = image.defaultWidth,
        defaultHeight = image.defaultHeight,
        viewportWidth = image.viewportWidth,
        viewportHeight = image.viewportHeight,
        name = image.name,
        tintColor = tint,
        tintBlendMode = image.tintBlendMode,
        autoMirror = image.autoMirror,
    ) { _, _ ->
        RenderVectorGroup(group = image.root)
    }
}
