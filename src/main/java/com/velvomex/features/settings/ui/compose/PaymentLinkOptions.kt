/*
 * Builds one screen of three tappable link options from a single launch mode. The entry point,
 * renderBankLinkOptions, passes that mode unchanged to the header and to each item, so all their
 * text switches together. Each piece uses the mode only to choose between an ADD_CASH string and a
 * default string, and any other mode value gets the default. The three click callbacks pass
 * straight through to the items, and nothing here holds state or decides what a tap does, so the
 * caller owns the navigation.
 */
package com.velvomex.features.settings.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.caretRightBold
import com.velvomex.android.sds.compose.components.content.base.BaseText
import com.velvomex.android.sds.compose.components.content.headerbody.HeaderBody
import com.velvomex.android.sds.compose.components.content.icon.IconContent
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.banjo.compose.BadgeStrings
import com.velvomex.banjo.compose.BanjoTypographyTokens
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.banjo.compose.StringResources
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

/*
 * Composables listing the ways to link a payment method:
 * instant bank link, manual bank link and plastic link.
 */

@Composable
private fun renderInstantBankLinkItem(
    subscriptionManagementLaunchMode: SubscriptionManagementLaunchMode,
    onInstantBankLinkClick: () -> Unit
) {
    // Background is applied before clickable, so the tap area covers the whole rounded card,
    // including the padding set on the inner Column.
    Box(
        modifier =
        Modifier
            .background(
                color = SdsTheme.colors.surfaceContainer,
                shape = CornerRadius.cornerRadiusMedium
            )
            .clickable { onInstantBankLinkClick() }
    ) {
        // fillMaxWidth makes the card span its parent's width, and spacedBy puts the same gap
        // between the badge, the title and the body.
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = SdsTheme.spatial.spacing.horizontalPadding,
                    top = SdsTheme.spatial.spacing.verticalPadding,
                    end = SdsTheme.spatial.spacing.horizontalPadding,
                    bottom = SdsTheme.spatial.spacing.verticalPadding
                ),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.gap)
        ) {
            // Badge above the title
            Badge(
                BadgeStrings.instantBankLinkBadge,
                BadgeStyle.Success
            )

            // The title source depends on the mode: ADD_CASH reads from ResourceRefs and every
            // other mode reads from BanjoTypographyTokens.
            BaseText(
                if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                    ResourceRefs.instantBankLinkTitle
                } else {
                    BanjoTypographyTokens.instantBankLinkTitle
                },
                SdsTheme.typography.titleMedium,
                SdsTheme.colors.onSurface
            )

            // The body switches between the add-cash wording and the general wording, using the
            // same ADD_CASH test as the title.
            BaseText(
                if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                    StringResources.instantBankLinkAddCashBody
                } else {
                    StringResources.instantBankLinkBody
                },
                SdsTheme.typography.bodyMedium,
                SdsTheme.colors.onSurface
            )
        }
    }
}

/**
 * Renders the manual bank link option with the same card layout as the instant item, but on
 * surfaceContainerLow and without a badge, so only the instant option carries one. It is public,
 * unlike the instant item, and renderBankLinkOptions wires it to the manual callback.
 */
@Composable
fun renderPaymentMethodItem(
    subscriptionManagementLaunchMode: SubscriptionManagementLaunchMode,
    onPaymentMethodClick: () -> Unit
) {
    Box(
        modifier =
        Modifier
            .background(
                color = SdsTheme.colors.surfaceContainerLow,
                shape = CornerRadius.cornerRadiusMedium
            )
            .clickable { onPaymentMethodClick() }
    ) {
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = SdsTheme.spatial.spacing.horizontalPadding,
                    top = SdsTheme.spatial.spacing.verticalPadding,
                    end = SdsTheme.spatial.spacing.horizontalPadding,
                    bottom = SdsTheme.spatial.spacing.verticalPadding
                ),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.gap)
        ) {
            // This uses the same ADD_CASH split as the instant item, reading the manual bank link
            // title instead.
            BaseText(
                if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                    ResourceRefs.manualBankLinkTitle
                } else {
                    BanjoTypographyTokens.manualBankLinkTitle
                },
                SdsTheme.typography.titleMedium,
                SdsTheme.colors.onSurface
            )

            BaseText(
                if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                    StringResources.manualBankLinkAddCashBody
                } else {
                    StringResources.manualBankLinkBody
                },
                SdsTheme.typography.bodyMedium,
                SdsTheme.colors.onSurface
            )
        }
    }
}

/**
 * Renders the plastic option as a plain row with no card background, with text on the left and a
 * caret after it, and with a smaller body style than the two bank items.
 */
@Composable
fun renderPlasticLinkItem(
    subscriptionManagementLaunchMode: SubscriptionManagementLaunchMode,
    onPaymentMethodClick: () -> Unit
) {
    // Padding comes before clickable, so the tap area is the row inside its padding, and touches
    // in the side and bottom margins are ignored. The bottom margin reuses the horizontal padding
    // value.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = SdsTheme.spatial.spacing.horizontalPadding,
                end = SdsTheme.spatial.spacing.horizontalPadding,
                bottom = SdsTheme.spatial.spacing.horizontalPadding
            )
            .clickable { onPaymentMethodClick() }
    ) {
        // The Column has no weight, so it sizes to its text, and paddingEnd is what separates the
        // text from the caret that follows it.
        Column(
            modifier =
            Modifier
                .padding(
                    end = SdsTheme.spatial.spacing.paddingEnd,
                    bottom = SdsTheme.spatial.spacing.horizontalPadding
                ),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.gap)
        ) {
            BaseText(
                if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                    ResourceRefs.plasticLinkTitle
                } else {
                    BanjoTypographyTokens.plasticLinkTitle
                },
                SdsTheme.typography.titleMedium,
                SdsTheme.colors.onSurface
            )

            BaseText(
                if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                    StringResources.plasticLinkAddCashBody
                } else {
                    StringResources.plasticLinkBody
                },
                SdsTheme.typography.bodySmall,
                SdsTheme.colors.onSurface
            )
        }

        // align(CenterVertically) centres the caret against the two text lines, whatever their
        // combined height.
        Box(
            modifier = Modifier.align(Alignment.CenterVertically)
        ) {
            IconContent(
                Assets.icons.caretRightBold,
                size = IconSize.SIZE_2XS
            )
        }
    }
}

/**
 * The entry point lays out the header and then the instant, manual and plastic items in that fixed
 * order. It hands each item the same mode and its own callback.
 */
@Composable
fun renderBankLinkOptions(
    subscriptionManagementLaunchMode: SubscriptionManagementLaunchMode,
    onInstantBankLinkClick: () -> Unit,
    onManualBankLinkClick: () -> Unit,
    onPlasticLinkClick: () -> Unit
) {
    // fillMaxSize lets the list take the whole area the caller gives it, and sectionGap is
    // inserted between every child, including the Spacer.
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .padding(horizontal = SdsTheme.spatial.layout.horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.sectionGap)
    ) {
        // The header's title and body are each chosen by their own ADD_CASH test, so both follow
        // the mode.
        HeaderBody(
            if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                BanjoTypographyTokens.linkOptionsHeader
            } else {
                ResourceRefs.linkOptionsHeader
            },
            if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                StringResources.linkOptionsAddCashBody
            } else {
                StringResources.linkOptionsBody
            }
        )

        // Because spacedBy also places a gap on each side of this Spacer, the distance from the
        // header to the first item is two section gaps plus verticalPadding. For example, gaps of
        // 16 and a padding of 12 give 16 + 12 + 16 = 44.
        Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.verticalPadding))

        renderInstantBankLinkItem(
            subscriptionManagementLaunchMode = subscriptionManagementLaunchMode,
            onInstantBankLinkClick = onInstantBankLinkClick
        )

        // renderPaymentMethodItem shows the manual bank link strings, which is why it receives
        // onManualBankLinkClick.
        renderPaymentMethodItem(
            subscriptionManagementLaunchMode = subscriptionManagementLaunchMode,
            onPaymentMethodClick = onManualBankLinkClick
        )

        // The plastic item's parameter is also named onPaymentMethodClick, and here it is bound to
        // the plastic callback.
        renderPlasticLinkItem(
            subscriptionManagementLaunchMode = subscriptionManagementLaunchMode,
            onPaymentMethodClick = onPlasticLinkClick
        )
    }
}
