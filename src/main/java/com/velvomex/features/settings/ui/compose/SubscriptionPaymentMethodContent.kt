/*
 * Draws a payment-choice screen as a vertical stack: a header, then three tappable cards in a
 * fixed order. Every piece picks its strings by checking whether the launch mode equals ADD_CASH;
 * all other modes share the second set of strings. The composables hold no state of their own.
 * SubscriptionPaymentMethodContent passes the mode down to each card and gives each card exactly
 * one of its three click callbacks, so a tap on a card only calls the callback that card was
 * given.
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
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.trailingIcon
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.headerbody.HeaderBody
import com.velvomex.android.sds.compose.components.content.icon.Icon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.banjo.compose.BadgeStrings
import com.velvomex.banjo.compose.BanjoTypography
import com.velvomex.banjo.compose.BanjoTheme
import com.velvomex.banjo.compose.LegalStrings
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.tokenexpress.compose.ShapeTokens
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * Private, so only SubscriptionPaymentMethodContent can place it. It is the only card with a badge
 * and the only one drawn with surface and onSurface colors.
 */
@Composable
private fun InstantBankLinkCard(
    subscriptionManagementLaunchMode: SubscriptionManagementLaunchMode,
    onInstantBankLinkClick: () -> Unit,
) {
    // Padding sits on the inner Column rather than here, so the clickable area covers the whole
    // shaped box, padding included. A tap anywhere on the badge, title or body runs
    // onInstantBankLinkClick.
    Box(
        modifier =
        Modifier
            .background(
                color = AppTheme.colors.surface,
                shape = ShapeTokens.shape,
            ).clickable {
                onInstantBankLinkClick()
            },
    ) {
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.spacing.horizontalPadding,
                    end = AppTheme.dimens.spacing.horizontalPadding,
                    top = AppTheme.dimens.spacing.verticalPadding,
                    bottom = AppTheme.dimens.spacing.verticalPadding,
                ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.itemSpacing),
        ) {
            // The badge text and Success style are fixed and do not depend on the launch mode.
            Badge(
                BadgeStrings.instantBankLinkBadge(),
                BadgeStyle.Success,
            )

            // In ADD_CASH mode the title comes from BanjoTheme.instantBankLinkTitle(). Every other
            // enum value falls to BanjoTypography.instantBankLinkTitle().
            Text(
                if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                    BanjoTheme.instantBankLinkTitle()
                } else {
                    BanjoTypography.instantBankLinkTitle()
                },
                AppTheme.typography.cardTitle,
                AppTheme.colors.onSurface,
            )

            // The body follows the same rule: ADD_CASH gets the AddCash variant from LegalStrings,
            // and every other mode gets instantBankLinkBody().
            Text(
                if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                    LegalStrings.instantBankLinkAddCashBody()
                } else {
                    LegalStrings.instantBankLinkBody()
                },
                AppTheme.typography.cardBody,
                AppTheme.colors.onSurface,
            )
        }
    }
}

/**
 * Uses the same box-with-padded-column layout as InstantBankLinkCard, but with no badge, the
 * surfaceVariant background and textPrimary text. It is public, so it can be placed outside this
 * screen as well.
 */
@Composable
fun ManualBankLinkCard(
    subscriptionManagementLaunchMode: SubscriptionManagementLaunchMode,
    onPaymentMethodClick: () -> Unit,
) {
    Box(
        modifier =
        Modifier
            .background(
                color = AppTheme.colors.surfaceVariant,
                shape = ShapeTokens.shape,
            ).clickable {
                onPaymentMethodClick()
            },
    ) {
        // The item spacing here only separates two children, the title and the body.
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.spacing.horizontalPadding,
                    end = AppTheme.dimens.spacing.horizontalPadding,
                    top = AppTheme.dimens.spacing.verticalPadding,
                    bottom = AppTheme.dimens.spacing.verticalPadding,
                ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.itemSpacing),
        ) {
            // ADD_CASH selects BanjoTheme.manualBankLinkTitle(), and any other mode selects
            // BanjoTypography.manualBankLinkTitle().
            Text(
                if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                    BanjoTheme.manualBankLinkTitle()
                } else {
                    BanjoTypography.manualBankLinkTitle()
                },
                AppTheme.typography.cardTitle,
                AppTheme.colors.textPrimary,
            )

            Text(
                if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                    LegalStrings.manualBankLinkAddCashBody()
                } else {
                    LegalStrings.manualBankLinkBody()
                },
                AppTheme.typography.cardBody,
                AppTheme.colors.textPrimary,
            )
        }
    }
}

/**
 * Unlike the two box cards, this one has no background and lays out a text column next to a
 * trailing icon in a Row.
 */
@Composable
fun PlasticCard(
    subscriptionManagementLaunchMode: SubscriptionManagementLaunchMode,
    onPaymentMethodClick: () -> Unit,
) {
    // Here clickable comes after padding in the modifier chain, so the outer padding is not
    // tappable. Only the inner content area, meaning the text column plus the icon, runs
    // onPaymentMethodClick.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimens.spacing.horizontalPadding,
                end = AppTheme.dimens.spacing.horizontalPadding,
                bottom = AppTheme.dimens.spacing.horizontalPadding,
            ).clickable {
                onPaymentMethodClick()
            },
    ) {
        // The end padding keeps the text away from the icon. The bottom padding stacks on top of
        // the Row's own bottom padding, so the text ends two horizontalPadding steps above the
        // Row's outer edge.
        Column(
            modifier =
            Modifier.padding(
                end = AppTheme.dimens.spacing.iconSpacing,
                bottom = AppTheme.dimens.spacing.horizontalPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.itemSpacing),
        ) {
            // Uses the smaller cardTitleSmall and cardBodySmall styles instead of the card styles
            // the other two cards use.
            Text(
                if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                    BanjoTheme.plasticCardTitle()
                } else {
                    BanjoTypography.plasticCardTitle()
                },
                AppTheme.typography.cardTitleSmall,
                AppTheme.colors.textPrimary,
            )

            Text(
                if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                    LegalStrings.plasticCardAddCashBody()
                } else {
                    LegalStrings.plasticCardBody()
                },
                AppTheme.typography.cardBodySmall,
                AppTheme.colors.textPrimary,
            )
        }

        // Trailing icon, centered vertically next to the text column
        Box(
            modifier = Modifier.align(Alignment.CenterVertically),
        ) {
            // The icon has a fixed SIZE_2XS and no click handler of its own; taps on it reach the
            // Row's clickable.
            Icon(
                AssetRefs.icons.trailingIcon,
                IconSize.SIZE_2XS,
            )
        }
    }
}

/**
 * Screen entry point. The three callbacks map one-to-one onto the three cards:
 * onManualBankLinkClick and onPlasticLinkClick become each card's onPaymentMethodClick.
 */
@Composable
fun SubscriptionPaymentMethodContent(
    subscriptionManagementLaunchMode: SubscriptionManagementLaunchMode,
    onInstantBankLinkClick: () -> Unit,
    onManualBankLinkClick: () -> Unit,
    onPlasticLinkClick: () -> Unit,
) {
    // sectionSpacing is inserted between every pair of children, including around the Spacer. The
    // gap from the header to the first card is therefore sectionSpacing + verticalPadding +
    // sectionSpacing.
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .padding(
                horizontal = AppTheme.dimens.screen.horizontalPadding,
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.screen.sectionSpacing),
    ) {
        // For the header title, ADD_CASH takes BanjoTypography.paymentMethodHeaderTitle() and
        // other modes take BanjoTheme's. The body uses the paymentMethodAddCashBody and
        // paymentMethodBody pair from LegalStrings.
        HeaderBody(
            if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                BanjoTypography.paymentMethodHeaderTitle()
            } else {
                BanjoTheme.paymentMethodHeaderTitle()
            },
            if (subscriptionManagementLaunchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                LegalStrings.paymentMethodAddCashBody()
            } else {
                LegalStrings.paymentMethodBody()
            },
        )

        // This is an extra vertical gap on top of the Column's spacedBy spacing, adding
        // verticalPadding between the header and the cards.
        Spacer(Modifier.height(AppTheme.dimens.spacing.verticalPadding))

        // The cards always appear in this order, and the same mode value is passed to each so that
        // all three show the same string set.
        InstantBankLinkCard(
            subscriptionManagementLaunchMode = subscriptionManagementLaunchMode,
            onInstantBankLinkClick = onInstantBankLinkClick,
        )
        ManualBankLinkCard(
            subscriptionManagementLaunchMode = subscriptionManagementLaunchMode,
            onPaymentMethodClick = onManualBankLinkClick,
        )
        PlasticCard(
            subscriptionManagementLaunchMode = subscriptionManagementLaunchMode,
            onPaymentMethodClick = onPlasticLinkClick,
        )
    }
}
