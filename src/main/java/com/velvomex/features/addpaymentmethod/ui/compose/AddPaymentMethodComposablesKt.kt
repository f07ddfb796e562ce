/*
 * Renders the body of a screen that offers ways to link a funding source, as a vertical stack of
 * clickable options whose text depends on an AddPaymentMethodVariant. AddPaymentMethodOptions is
 * the entry point. It draws a variant-specific heading block, then InstantBankLinkRow and
 * ManualBankLinkRow, and for variants other than CLOSE_ACCOUNT also PlasticLinkRow, with fixed
 * spacers between them. Each row picks its strings from the variant through when expressions and
 * passes a tap to the callback it was given. Nothing here holds state, so each recomposition
 * redraws only from the variant and the theme values.
 */
package com.velvomex.features.addpaymentmethod.ui.compose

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
import com.velvomex.android.sds.compose.components.content.icon.Icon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.banjo.compose.BadgeTexts
import com.velvomex.banjo.compose.BanjoTypographyTokens
import com.velvomex.banjo.compose.CloseAccountTexts
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.PaymentMethodTexts
import com.velvomex.banjo.compose.StringResources
import com.velvomex.features.addpaymentmethod.AddPaymentMethodVariant
import com.velvomex.tokenexpress.compose.ShapeTokens as SdsShapes
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Highlighted first option: a primary-coloured card with a badge above two lines of text. It is
 * private, so it is reached only through AddPaymentMethodOptions, and the whole card, badge
 * included, is one click target for onInstantBankLinkClick.
 */
@Composable
private fun InstantBankLinkRow(
    variant: AddPaymentMethodVariant,
    onInstantBankLinkClick: () -> Unit,
) {
    // The Box carries the colour, shape and click handler while the padding sits on the inner
    // Column, so taps in the padded margin still reach the handler.
    Box(
        modifier = Modifier
            .background(
                color = SdsTheme.colors.primary,
                shape = SdsShapes.medium,
            )
            .clickable { onInstantBankLinkClick() },
    ) {
        // fillMaxWidth makes the card span the parent's width whatever the text length. Large
        // vertical padding, medium horizontal padding and small spacing between children set the
        // card's size.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SdsTheme.spacing.spacing.medium,
                    top = SdsTheme.spacing.spacing.large,
                    end = SdsTheme.spacing.spacing.medium,
                    bottom = SdsTheme.spacing.spacing.large,
                ),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spacing.spacing.small),
            horizontalAlignment = Alignment.Start,
        ) {
            // The badge is the same on every variant, with the same text and Success style.
            Badge(
                text = BadgeTexts.delivered(),
                style = BadgeStyle.Success,
            )
            // Title line. This when has no else and covers all three variants, so adding a value
            // to AddPaymentMethodVariant stops it compiling until a branch is added. SUBSCRIPTION
            // and CLOSE_ACCOUNT map to the same text.
            BaseText(
                text = when (variant) {
                    AddPaymentMethodVariant.SUBSCRIPTION -> BanjoTypographyTokens.subheaderMedium()
                    AddPaymentMethodVariant.ADD_CASH -> PaymentMethodTexts.bold()
                    AddPaymentMethodVariant.CLOSE_ACCOUNT -> BanjoTypographyTokens.subheaderMedium()
                },
                textStyle = SdsTheme.typography.bodyLarge,
                color = SdsTheme.colors.onPrimary,
            )
            // Only ADD_CASH gets its own subtitle. Every other variant, including any added later,
            // falls to the else branch.
            BaseText(
                text = when (variant) {
                    AddPaymentMethodVariant.ADD_CASH -> StringResources.sub60()
                    else -> StringResources.optionInstantSub()
                },
                textStyle = SdsTheme.typography.bodyMedium,
                color = SdsTheme.colors.onPrimary,
            )
        }
    }
}

/**
 * Second option card, drawn on the scrim colour with muted text and no badge. It uses the same
 * padding and spacing values as InstantBankLinkRow, which keeps the two cards at the same inset.
 */
@Composable
fun ManualBankLinkRow(
    variant: AddPaymentMethodVariant,
    onPaymentMethodClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .background(
                color = SdsTheme.colors.scrim,
                shape = SdsShapes.medium,
            )
            .clickable { onPaymentMethodClick() },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SdsTheme.spacing.spacing.medium,
                    top = SdsTheme.spacing.spacing.large,
                    end = SdsTheme.spacing.spacing.medium,
                    bottom = SdsTheme.spacing.spacing.large,
                ),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spacing.spacing.small),
            horizontalAlignment = Alignment.Start,
        ) {
            // Both lines in this card choose text by one rule, ADD_CASH versus everything else, so
            // SUBSCRIPTION and CLOSE_ACCOUNT show identical copy here.
            BaseText(
                text = when (variant) {
                    AddPaymentMethodVariant.ADD_CASH -> PaymentMethodTexts.sub30()
                    else -> BanjoTypographyTokens.optionManualSub()
                },
                textStyle = SdsTheme.typography.bodyLarge,
                color = SdsTheme.colors.textMutedOnDark,
            )
            BaseText(
                text = when (variant) {
                    AddPaymentMethodVariant.ADD_CASH -> StringResources.sub31()
                    else -> StringResources.optionManualSub2()
                },
                textStyle = SdsTheme.typography.bodyMedium,
                color = SdsTheme.colors.textMutedOnDark,
            )
        }
    }
}

/**
 * Third option, drawn as a plain row rather than a coloured card: two lines of smaller text on the
 * left and a small right-pointing caret.
 */
@Composable
fun PlasticLinkRow(
    variant: AddPaymentMethodVariant,
    onPaymentMethodClick: () -> Unit,
) {
    // padding comes before clickable in the chain, so the medium start, end and bottom margins lie
    // outside the tap area, and only the padded content responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SdsTheme.spacing.spacing.medium,
                end = SdsTheme.spacing.spacing.medium,
                bottom = SdsTheme.spacing.spacing.medium,
            )
            .clickable { onPaymentMethodClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The xLargeAlt end padding keeps space between the text and the caret. The extra bottom
        // padding adds to the Row's own bottom padding.
        Column(
            modifier = Modifier.padding(
                end = SdsTheme.spacing.spacing.xLargeAlt,
                bottom = SdsTheme.spacing.spacing.medium,
            ),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spacing.spacing.small),
            horizontalAlignment = Alignment.Start,
        ) {
            // Uses the same ADD_CASH-versus-else rule as ManualBankLinkRow, but with the smaller
            // bodySmall and caption styles.
            BaseText(
                text = when (variant) {
                    AddPaymentMethodVariant.ADD_CASH -> PaymentMethodTexts.sub()
                    else -> BanjoTypographyTokens.optionPlasticSub()
                },
                textStyle = SdsTheme.typography.bodySmall,
                color = SdsTheme.colors.textMutedOnDark,
            )
            BaseText(
                text = when (variant) {
                    AddPaymentMethodVariant.ADD_CASH -> StringResources.sub2()
                    else -> StringResources.optionPlasticSub2()
                },
                textStyle = SdsTheme.typography.caption,
                color = SdsTheme.colors.textMutedOnDark,
            )
        }
        // The Row aligns children to Top, so align(CenterVertically) overrides that for the caret
        // alone, centring it against the two-line text column.
        Box(
            modifier = Modifier.align(Alignment.CenterVertically),
        ) {
            Icon(
                icon = Assets.icons.caretRightBold,
                size = IconSize.SIZE_2XS,
            )
        }
    }
}

// onSkipClick is accepted but not used by this layout.
@Composable
fun AddPaymentMethodOptions(
    addPaymentMethodVariant: AddPaymentMethodVariant,
    onInstantBankLinkClick: () -> Unit,
    onManualBankLinkClick: () -> Unit,
    onPlasticLinkClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
    // Full-size column inset by the layout margin. The cards inside use fillMaxWidth, so each
    // spans the width left after this margin.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = SdsTheme.spacing.layout.margin),
    ) {
        // Only the heading block changes its structure by variant. CLOSE_ACCOUNT gets four
        // separate text lines with their own padding, and every other variant gets a HeaderBody
        // followed by a large spacer.
        when (addPaymentMethodVariant) {
            AddPaymentMethodVariant.CLOSE_ACCOUNT -> {
                BaseText(
                    text = CloseAccountTexts.enterBankInfo(),
                    modifier = Modifier.padding(
                        top = SdsTheme.spacing.spacing.mediumSmall,
                        bottom = SdsTheme.spacing.spacing.small,
                    ),
                    textStyle = SdsTheme.typography.bodyLarge,
                    color = SdsTheme.colors.textMutedOnDark,
                )
                BaseText(
                    text = BanjoTypographyTokens.closePrompt(),
                    modifier = Modifier.padding(
                        bottom = SdsTheme.spacing.spacing.mediumSmall,
                    ),
                    textStyle = SdsTheme.typography.subtitle,
                    color = SdsTheme.colors.textMutedOnDark,
                )
                BaseText(
                    text = ComposeFactory.allFundsWillBeTransferred(),
                    modifier = Modifier.padding(
                        bottom = SdsTheme.spacing.spacing.mediumSmall,
                    ),
                    textStyle = SdsTheme.typography.bodyMedium,
                    color = SdsTheme.colors.textSecondaryInverse,
                )
                BaseText(
                    text = ComposeFactory.continueToConfirmAccountClosure(),
                    modifier = Modifier.padding(
                        bottom = SdsTheme.spacing.spacing.mediumSmall,
                    ),
                    textStyle = SdsTheme.typography.bodyMedium,
                    color = SdsTheme.colors.textSecondaryInverse,
                )
            }

            else -> {
                // Header and body come from exhaustive whens. SUBSCRIPTION and ADD_CASH share the
                // header but get different body text.
                HeaderBody(
                    header = when (addPaymentMethodVariant) {
                        AddPaymentMethodVariant.SUBSCRIPTION -> PaymentMethodTexts.enableLoad()
                        AddPaymentMethodVariant.ADD_CASH -> PaymentMethodTexts.enableLoad()
                        AddPaymentMethodVariant.CLOSE_ACCOUNT -> BanjoTypographyTokens.closePrompt()
                    },
                    body = when (addPaymentMethodVariant) {
                        AddPaymentMethodVariant.SUBSCRIPTION -> StringResources.howAddBank()
                        AddPaymentMethodVariant.ADD_CASH -> StringResources.howAddBankForAdd()
                        AddPaymentMethodVariant.CLOSE_ACCOUNT -> ComposeFactory.allFundsWillBeTransferred()
                    },
                )
                // No spacer follows the CLOSE_ACCOUNT texts. There the gap before the first card
                // comes only from the last text's mediumSmall bottom padding, so the gap differs
                // between the two branches.
                Spacer(modifier = Modifier.height(SdsTheme.spacing.spacing.large))
            }
        }

        // Every variant shows the instant and manual options in this order, with an xLargeAlt gap
        // between them.
        InstantBankLinkRow(
            variant = addPaymentMethodVariant,
            onInstantBankLinkClick = onInstantBankLinkClick,
        )

        Spacer(modifier = Modifier.height(SdsTheme.spacing.spacing.xLargeAlt))

        ManualBankLinkRow(
            variant = addPaymentMethodVariant,
            onPaymentMethodClick = onManualBankLinkClick,
        )

        // Example: with CLOSE_ACCOUNT the column ends after ManualBankLinkRow and
        // onPlasticLinkClick is never attached to anything. With SUBSCRIPTION or ADD_CASH, a
        // medium spacer and PlasticLinkRow follow.
        if (addPaymentMethodVariant != AddPaymentMethodVariant.CLOSE_ACCOUNT) {
            Spacer(modifier = Modifier.height(SdsTheme.spacing.spacing.medium))

            PlasticLinkRow(
                variant = addPaymentMethodVariant,
                onPaymentMethodClick = onPlasticLinkClick,
            )
        }
    }
}
