/*
 * Renders a full-width notification banner in one of two layouts, picked by the runtime type of
 * the variant passed to Banner. Each layout remembers an interaction source and feeds it to a
 * colour state that sets the background. The surface becomes clickable, and a trailing chevron
 * appears, only when onClick is non-null. Default shows caller-supplied leading content beside a
 * body-styled title. Promo shows an illustration beside a heading and an optional subtitle.
 */
package com.velvomex.android.sds.compose.components.notification.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.chevronRight
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.icon.Icon
import com.velvomex.android.sds.compose.components.content.illustration.Illustration
import com.velvomex.android.sds.compose.components.notification.banner.utils.BannerColors
import com.velvomex.android.sds.compose.components.notification.banner.utils.BannerContent as BannerVariant
import com.velvomex.android.sds.compose.components.shared.util.colorState
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

/**
 * Banner is a component that displays prominent messages to users.
 * There are two variants: Default and Promo.
 */
@Composable
fun Banner(
    variant: BannerVariant,
    onClick: (() -> Unit)? =null
) {
    // Dispatches on the variant's runtime type and passes onClick through unchanged, so each
    // layout decides clickability and the chevron from the same null check.
    when (variant) {
        is BannerVariant.Default -> BannerDefault(variant, onClick)
        is BannerVariant.Promo -> BannerPromo(variant, onClick)
    }
}

/**
 *
 * Default Banner factory. It creates an instance of the Banner composable.
 * The consumer Must use Banner() instead of using this composable directly.
 */

@Composable
private fun BannerDefault(
    variant: BannerVariant.Default,
    onClick: (() -> Unit)?
) {

    // The same instance goes to colorState and to clickable, so interactions recorded by clickable
    // reach the colour state. remember keeps one instance across recompositions, so those
    // interactions are not lost when the banner recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    // The result is a State<Color>, as the parameter type of defaultBackgroundColor shows; its
    // value is read below when the background is built.
    val backgroundColor = BannerColors.defaultColors.colorState(interactionSource)

    Row(
        modifier = Modifier
            .then(
                if (onClick != null) {
                    // With indication = null there is no default ripple, so the only visual
                    // response tied to the interaction source is whatever the colour state derives
                    // from it. Role.Button exposes the banner to accessibility services as a
                    // button.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.Button,
                        onClick = onClick
                    )
                } else {
                    // The empty Modifier leaves the chain unchanged, so a banner without onClick
                    // gets no click handling, role or interaction events.
                    Modifier
                }
            )
            .background(defaultBackgroundColor(backgroundColor), ShapeTokens.bannerShape)
            .fillMaxWidth()
    ) {
        // Padding sits inside the background, so the coloured shape reaches the banner's edges
        // while its content stays inset.
        Row(modifier = Modifier.padding(PaddingValues(AppTheme.dimensions.spacing.medium))) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.align(Alignment.Top)
            ) {
                // Caller-supplied leading content is pinned to the top, so it stays at the top
                // when the title wraps onto more lines.
                variant.content()
            }
            Spacer(Modifier.width(AppTheme.dimensions.spacing.large))
            // weight(1f) gives the title all width left after the leading content, spacers and
            // chevron, which keeps the chevron at the right edge. The title wraps up to three
            // lines.
            Text(
                content = variant.title,
                style = AppTheme.typography.body,
                contentColor = AppTheme.colors.textPrimary,
                modifier = Modifier.Companion
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                maxLines = 3
            )
            Spacer(Modifier.width(AppTheme.dimensions.spacing.small))
            // The chevron appears only when the Row was made clickable, using the same null check.
            if (onClick != null) {
                Column(
                    modifier = Modifier.align(Alignment.CenterVertically)
                ) {
                    Icon(
                        squareIcon = AssetRefs.icons.chevronRight
                    )
                }
            }
        }
    }
}

/**
 * Reading state.value during composition subscribes the banner to the colour state, so a colour
 * change triggers recomposition.
 */
private fun defaultBackgroundColor(state: State<Color>): Color = state.value

/**
 * Promo Banner. It creates an instance of the Banner composable for promotional use case.
 * The consumer must use Banner() instead of using this composable directly.
 */
@Composable
private fun BannerPromo(
    variant: BannerVariant.Promo,
    onClick: (() -> Unit)?
) {

    val interactionSource = remember { MutableInteractionSource() }
    val backgroundColor = BannerColors.promoColors.colorState(interactionSource)

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.then(
            if (onClick != null) {
                // Unlike the Default layout, this clickable sets no Role, so accessibility
                // services get no button role for Promo banners.
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                )
            } else {
                Modifier
            }
        ).background(color = promoBackgroundColor(backgroundColor), shape = ShapeTokens.bannerShape)
        .fillMaxWidth()
    ) {
        Row(modifier = Modifier.padding(PaddingValues(AppTheme.dimensions.spacing.medium))) {
            Box(modifier = Modifier.align(Alignment.Top)) {
                Illustration(
                    illustration = variant.illustration
                )
            }
            Spacer(Modifier.width(AppTheme.dimensions.spacing.large))
            // The weighted column takes the remaining width and is centred vertically against the
            // illustration.
            Column(
                modifier = Modifier.Companion
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            ) {
                Text(
                    content = variant.title,
                    style = AppTheme.typography.heading,
                    contentColor = AppTheme.colors.textSecondary,
                    maxLines =  2,
                )
                // If subtitle is null, neither its spacer nor its text is emitted, and the title
                // is centred on its own.
                variant.subtitle?.let { subtitle ->
                    Spacer(Modifier.height(AppTheme.dimensions.spacing.extraSmall))
                    Text(
                        content = subtitle,
                        style = AppTheme.typography.body,
                        contentColor = AppTheme.colors.textSecondary,
                        maxLines = 2
                    )
                }
            }
            Spacer(Modifier.width(AppTheme.dimensions.spacing.small))

            // Same rule as the Default layout: the chevron appears only when onClick makes the
            // banner clickable.
            if (onClick!= null) {
                Column(
                    modifier = Modifier.align(Alignment.CenterVertically)
                ) {
                    Icon(
                        squareIcon = AssetRefs.icons.chevronRight,
                    )
                }
            }
        }
    }
}

/**
 * Like defaultBackgroundColor, this reads the state during composition so that colour changes
 * trigger recomposition.
 */
private fun promoBackgroundColor(state: State<Color>): Color = state.value
