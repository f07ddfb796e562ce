/*
 * Shows a design-system image token as a remote image, with a skeleton while it loads and a tinted
 * error icon if it fails. Image looks up the token's ratio for the requested size, builds the URL
 * at that ratio's height and picks one of two layouts. BleedImage fills the width and RatioImage
 * keeps a fixed aspect ratio. Both hand off to ImageWithSkeleton, which tracks loading through
 * AsyncImage callbacks and lays a Skeleton over the image while it loads.
 */
package com.velvomex.android.sds.compose.components.content.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.RenderVectorGroup
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.IconLookup
import com.velvomex.android.assets.icons.square.SquareIcons
import com.velvomex.android.assets.images.ImageAssets
import com.velvomex.android.assets.ratios.ImageRatio
import com.velvomex.android.assets.ratios.RatioRegistry
import com.velvomex.android.assets.ratios.RatioType
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.content.utils.ContentImages
import com.velvomex.android.sds.compose.components.content.utils.ContentShapes
import com.velvomex.android.sds.compose.components.loader.skeleton.Skeleton
import com.velvomex.android.sds.compose.components.loader.skeleton.utils.Variant
import com.velvomex.tokenexpress.compose.AppTheme
import okhttp3.HttpUrl

@Composable
public fun Image(
    imageToken: ImageAssets,
    sizeType: SizeType = SizeType.SIZE_MEDIUM,
    hasCornerRadius: Boolean = false,
) {
    // The ratio's height sets both the requested image size and the drawn height, so the two stay
    // in step.
    val imageRatio: ImageRatio = findRatio(imageToken.ratio(), sizeType)
    // A null shape means neither layout clips the image.
    val cornerRadius = if (hasCornerRadius) ContentShapes.shape(sizeType) else null
    // The placeholder depends only on the ratio type, so every size of one ratio shares it.
    val painter = ContentShapes.ContentPainters.painter(imageToken.ratio())
    val imageUrl = ContentImages.load(imageToken, imageRatio.height)
    // Ratios with a width keep their aspect ratio; the rest bleed to the full width
    imageRatio
        .widthOrNull()
        ?.let { RatioImage(imageUrl, it, imageRatio.height, cornerRadius, painter) }
        ?: BleedImage(imageUrl, imageRatio.height, cornerRadius, painter)
}

/**
 * Keeps the ratio's height and stretches to the parent's width. Crop fills that box without
 * distortion and cuts off whatever overflows.
 */
@Composable
private fun BleedImage(
    url: HttpUrl,
    height: Float,
    cornerRadius: RoundedCornerShape?,
    placeholder: Painter,
) {
    ImageWithSkeleton(
        modifier =
            Modifier
                .then(if (cornerRadius != null) Modifier.clip(cornerRadius) else Modifier)
                .height(height.dp)
                .fillMaxWidth(),
        url = url,
        contentScale = ContentScale.Crop,
        placeholder = placeholder,
    )
}

/**
 * Sets the height and takes the width from the ratio. For a width of 160 and a height of 90, the
 * image is 90.dp tall and aspectRatio 160/90 ≈ 1.78 makes it 160.dp wide. FillBounds then
 * stretches the image to exactly that box.
 */
@Composable
private fun RatioImage(
    url: HttpUrl,
    width: Float,
    height: Float,
    cornerRadius: RoundedCornerShape?,
    placeholder: Painter,
) {
    ImageWithSkeleton(
        modifier =
            Modifier
                .then(if (cornerRadius != null) Modifier.clip(cornerRadius) else Modifier)
                .height(height.dp)
                .aspectRatio(width / height),
        url = url,
        contentScale = ContentScale.FillBounds,
        placeholder = placeholder,
    )
}

@Composable
private fun ImageWithSkeleton(
    url: HttpUrl,
    modifier: Modifier,
    contentScale: ContentScale,
    placeholder: Painter,
) {
    val iconImage =
        SquareIcons.image(
            IconLookup.res(AssetRefs.error),
        )
    val painter = rememberErrorVectorPainter(iconImage, AppTheme.colors.baseContrast)
    // Starts as true so the skeleton shows from the first frame, before any callback fires.
    // onLoading sets it back to true whenever a request starts.
    val isLoading = remember { mutableStateOf(true) }

    // The plain Modifier lets this Box wrap its children, so the skeleton below stacks on the
    // image at the same spot.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center,
    ) {
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = modifier,
            placeholder = placeholder,
            error = painter,
            onLoading = { isLoading.value = true },
            onSuccess = { isLoading.value = false },
            onError = { isLoading.value = false },
            contentScale = contentScale,
        )

        // Show skeleton if image is still loading
        if (isLoading.value && !LocalInspectionMode.current) {
            Box(
                modifier = Modifier.background(AppTheme.colors.baseBg),
                contentAlignment = Alignment.Center,
            ) {
                // Reuses the image's modifier, so the skeleton gets the same clip and size. The
                // surrounding baseBg background hides the image underneath.
                Skeleton(
                    modifier = modifier,
                    variant = Variant.Container,
                )
            }
        }
    }
}

/**
 * Copies every property of the ImageVector except the tint, which it replaces with tintColor. It
 * then draws the vector's root group and ignores the viewport size the lambda receives.
 */
@Composable
fun rememberErrorVectorPainter(
    image: ImageVector,
    tintColor: Color,
): VectorPainter = rememberVectorPainter(
    defaultWidth = image.defaultWidth,
    defaultHeight = image.defaultHeight,
    viewportWidth = image.viewportWidth,
    viewportHeight = image.viewportHeight,
    name = image.name,
    tintColor = tintColor,
    tintBlendMode = image.tintBlendMode,
    autoMirror = image.autoMirror,
) { _, _ ->
    RenderVectorGroup(group = image.root)
}

// Both the ratio type and the size type are expected to be registered.
private fun findRatio(
    ratioType: RatioType,
    sizeType: SizeType,
): ImageRatio {
    // The !! operators throw a NullPointerException when the ratio type or the size is missing
    // from the registry.
    val sizes = RatioRegistry.instance.ratios()[ratioType]!!
    return sizes[sizeType]!!
}
