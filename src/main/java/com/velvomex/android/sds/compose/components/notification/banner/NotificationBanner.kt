/*
 * Renders a full-width notification banner in one of two layouts, picked by the BannerContent
 * subtype given to NotificationBanner. Each layout creates a remembered MutableInteractionSource
 * and feeds it both to the optional clickable modifier and to rememberInteractionColor, which
 * supplies the rounded background color. Inside that, a padded Row holds top-aligned leading
 * content, a weighted text area and, only when onClick is non-null, a trailing caret icon. The
 * default layout takes its color from surfaceColors and shows one body text, while the promo
 * layout takes its color from bannerColors and shows a heading plus an optional body.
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.caretRightBold
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.assets.illustrations.Illustration
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.icon.IconContent
import com.velvomex.android.sds.compose.components.content.illustration.showIllustration
import com.velvomex.android.sds.compose.components.notification.banner.utils.BannerContent
import com.velvomex.android.sds.compose.components.notification.banner.utils.NotificationBannerColors
import com.velvomex.android.sds.compose.components.shared.util.rememberInteractionColor
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * A notification banner component.
 *
 * Displays its content depending on the [BannerContent] variant.
 * If an [onClick] action is provided, the banner becomes interactive and a trailing chevron
 * icon is shown.
 *
 * ## BannerContent.DefaultContent
 * Shows a composable [BannerContent.DefaultContent.avatar] as leading content next to its text.
 *
 * ## BannerContent.PromoContent
 * Shows an [Illustration] next to a header and an optional body.
 *
 * @param variant The content variant, either [BannerContent.DefaultContent] or [BannerContent.PromoContent].
 * @param onClick Optional click action. When non-null, the banner is interactive and shows a trailing chevron.
 *   When null, the banner has no interaction and no chevron.
 */
@Composable
fun NotificationBanner(
    variant: BannerContent,
    onClick: (() -> Unit)? = null,
) {
    // Dispatches on the runtime subtype of variant and passes onClick through unchanged, so the
    // presence of a click action decides both interactivity and the chevron in either layout.
    when (variant) {
        is BannerContent.DefaultContent -> ActionBannerContent(variant, onClick)
        is BannerContent.PromoContent -> IllustratedBannerContent(variant, onClick)
    }
}

@Composable
private fun ActionBannerContent(
    variant: BannerContent.DefaultContent,
    onClick: (() -> Unit)?,
) {
    // Remembered so the same source survives recomposition; a fresh source on every recomposition
    // would drop an in-progress press and the color derived from it.
    val interactionSource = remember { MutableInteractionSource() }
    // The color is tied to the same interactionSource that clickable receives below, so presses on
    // the banner reach the background color; without a click handler nothing emits into the
    // source.
    val animatedBackgroundColor by NotificationBannerColors.INSTANCE.surfaceColors(currentComposer, 0).rememberInteractionColor(
        interactionSource = interactionSource,
    )
    Row(
        modifier = Modifier
            .then(
                // Pressed state is shown through the animated background color, not a ripple.
                if (onClick != null) {
                    // Role.Button lets accessibility services announce the whole banner as a
                    // button.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.Button,
                        onClick = onClick,
                    )
                } else {
                    // An empty Modifier keeps the chain intact, so the background and width
                    // modifiers still apply to a non-interactive banner.
                    Modifier
                }
            )
            .background(
                color = animatedBackgroundColor,
                shape = CornerRadius.cornerRadiusMedium
            )
            .fillMaxWidth()
    ) {
        // Padding sits on this inner Row, so the colored background of the outer Row extends under
        // the padding edge to edge.
        Row(
            modifier = Modifier.padding(
                PaddingValues(SdsTheme.spatial.spacing.contentPadding)
            )
        ) {
            // Top alignment keeps the avatar at the first line while the text is centered, e.g. a
            // three-line message leaves the avatar at the top instead of moving it down.
            Box(modifier = Modifier.align(Alignment.Top)) {
                variant.avatar()
            }
            Spacer(modifier = Modifier.width(SdsTheme.spatial.spacing.leadingSpacing))
            // weight(1f) gives the text only the width left after the avatar, both spacers and the
            // optional chevron, so long text wraps, up to three lines, instead of pushing the
            // chevron out.
            renderText(
                text = variant.text,
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.textOnSurface,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                maxLines = 3,
            )
            // This spacer is added even without a chevron, so the text always keeps a trailing gap
            // from the banner edge.
            Spacer(modifier = Modifier.width(SdsTheme.spatial.spacing.trailingSpacing))
            if (onClick != null) {
                Column(
                    modifier = Modifier.align(Alignment.CenterVertically),
                ) {
                    IconContent(
                        icon = Assets.toIcon().caretRightBold,
                    )
                }
            }
        }
    }
}

@Composable
private fun IllustratedBannerContent(
    variant: BannerContent.PromoContent,
    onClick: (() -> Unit)?,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Uses bannerColors rather than surfaceColors, and the text below uses textOnBanner, so the
    // promo banner has its own background and text colors.
    val animatedBackgroundColor by NotificationBannerColors.INSTANCE.bannerColors(currentComposer, 0).rememberInteractionColor(
        interactionSource = interactionSource,
    )
    Box(
        modifier = Modifier
            .then(
                // Pressed state is shown through the animated background color, not a ripple.
                if (onClick != null) {
                    // Same click wiring as the default layout, sharing interactionSource with the
                    // animated background.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick,
                    )
                } else {
                    Modifier
                }
            )
            .background(
                color = animatedBackgroundColor,
                shape = CornerRadius.cornerRadiusMedium,
            )
            .fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.padding(
                PaddingValues(SdsTheme.spatial.spacing.contentPadding)
            )
        ) {
            Box(modifier = Modifier.align(Alignment.Top)) {
                showIllustration(asset = variant.illustration)
            }
            Spacer(modifier = Modifier.width(SdsTheme.spatial.spacing.leadingSpacing))
            // The header and optional body are stacked in one weighted column that is centered
            // vertically against the top-aligned illustration.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
            ) {
                renderText(
                    text = variant.header,
                    textStyle = SdsTheme.typography.heading,
                    color = SdsTheme.colors.textOnBanner,
                    maxLines = 2,
                )
                // When body is null neither the text spacer nor the body is emitted, so the header
                // stands alone with no extra gap below it.
                variant.body?.let {
                    Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.textSpacing))
                    renderText(
                        text = it,
                        textStyle = SdsTheme.typography.body,
                        color = SdsTheme.colors.textOnBanner,
                        maxLines = 2,
                    )
                }
            }
            Spacer(modifier = Modifier.width(SdsTheme.spatial.spacing.trailingSpacing))
            // The caret is shown only for a clickable banner, matching whether the clickable
            // modifier was applied above.
            if (onClick != null) {
                Column(
                    modifier = Modifier.align(Alignment.CenterVertically),
                ) {
                    IconContent(
                        icon = Assets.toIcon().caretRightBold,
                    )
                }
            }
        }
    }
}
