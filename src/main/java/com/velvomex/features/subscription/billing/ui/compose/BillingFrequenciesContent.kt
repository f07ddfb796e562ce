/*
 * Draws a billing-frequency picker: a scrolling area with a header, one choice row per
 * BillingFrequencyState and an optional discount legal line, above a sticky bottom box holding a
 * legal ellipsizer and the call-to-action button. The caller owns all state: rows only report a
 * tap upward through onFrequencySelected, and the checked row changes only when the caller passes
 * a new list of states. Each row derives its struck-through base price, its per-period price and
 * at most one badge from its BillingFrequency through BillingFrequencyUtils. A separate top-level
 * lambda draws a neutral badge.
 */
package com.velvomex.features.subscription.billing.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.choice.ButtonChoice
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.headerbody.HeaderBody
import com.velvomex.android.sds.compose.components.content.legalellipsizer.LegalEllipsizer
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBoxBottom
import com.velvomex.android.sds.compose.components.list.radioitem.RadioItem
import com.velvomex.android.sds.compose.components.list.radioitem.RadioItemVariant
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.banjo.compose.BadgeStrings
import com.velvomex.banjo.compose.BillingHeaderStyles
import com.velvomex.banjo.compose.ButtonStrings
import com.velvomex.banjo.compose.DateFormatters
import com.velvomex.banjo.compose.DisclosureTextFactory2
import com.velvomex.banjo.compose.LegalStrings
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency
import com.velvomex.features.subscription.billing.domain.model.BillingFrequencyUtils
import com.velvomex.features.subscription.billing.domain.model.FrequencyUnit
import com.velvomex.features.subscription.billing.ui.mvvm.model.BillingFrequencyState
import com.velvomex.tokenexpress.compose.AppTheme
import java.net.URL
import java.time.LocalDateTime
import com.velvomex.banjo.compose.BillingFrequenciesBadgeText

/**
 * Stateless entry point: selection, CTA enablement and every click are handled by the caller, and
 * the CTA callback carries no argument, so the caller must track the chosen frequency itself. The
 * default scroll state is remembered here, but a caller may pass its own to read or drive the
 * scroll position.
 */
@Composable
fun BillingFrequenciesContent(
    billingFrequencies: List<BillingFrequencyState>,
    discountExpirationDate: LocalDateTime? = null,
    isCtaEnabled: Boolean,
    onFrequencySelected: (BillingFrequency) -> Unit,
    onCtaClick: () -> Unit,
    onLinkClick: (URL) -> Unit,
    onLegalEllipsizerClick: () -> Unit,
    scrollState: ScrollState = rememberScrollState()
) {
    Column(
        modifier = Modifier
            .padding(top = AppTheme.dimensions.spacing.top),
    ) {
        // The weight(1f) makes this scrolling column fill the height left after the sticky box is
        // measured, which keeps the button pinned to the bottom while long content scrolls above
        // it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(horizontal = AppTheme.dimensions.spacing.horizontal)
        ) {
            // Adds top spacing inside the scrolling area, on top of the outer column's top
            // padding.
            Spacer(Modifier.height(AppTheme.dimensions.spacing.top))

            HeaderBody(title = BillingHeaderStyles.title, body = LegalStrings.body)

            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.top),
                modifier = Modifier.padding(vertical = AppTheme.dimensions.spacing.bottom)
            ) {
                // Rows follow list order, and an empty list renders no rows, leaving only the
                // header and the legal text.
                billingFrequencies.forEach { billingFrequencyState ->
                    BillingFrequencyRowItem(
                        billingFrequency = billingFrequencyState.billingFrequency,
                        isSelected = billingFrequencyState.isSelected,
                        onCheckedChange = { newValue ->
                            if (newValue) { // We present the option to select rather than deselect.
                                // A false value is ignored, so tapping an already selected row
                                // never clears the selection.
                                onFrequencySelected(billingFrequencyState.billingFrequency)
                            }
                        }
                    )
                }
            }

            // The discount line appears only when an expiration date is given, and only the date
            // part is passed, so the time of day is dropped.
            if (discountExpirationDate != null) {
                LegalString(
                    legal = LegalStrings.legal(discountExpirationDate.toLocalDate()),
                    color = AppTheme.colors.textSecondary,
                )
            }
        }

        // The disclosure text is rebuilt on every recomposition, styled as small label text, and
        // its link clicks go straight to onLinkClick.
        val disclosureText = DisclosureTextFactory2.YearlyDiscount {
            style {
                AppTheme.typography.labelSmall
            }

            link(onLinkClick)
        }

        // Everything here sits outside the scrolling column, so it stays visible whatever the
        // scroll position.
        StickyBoxBottom(
            actionContent = {
                LegalEllipsizer(
                    disclosureText = disclosureText,
                    onClickLegalEllipsizer = onLegalEllipsizerClick,
                )
            },
            button = {
                ButtonPattern {
                    ButtonStandard(
                        text = ButtonStrings.cta,
                        variant = ButtonVariant.Primary,
                        size = ButtonSize.Xl,
                        enabled = isCtaEnabled,
                        onClick = onCtaClick
                    )
                }
            }
        )
    }
}

/**
 * Wraps a RadioItem in a ButtonChoice, so both the whole choice area and the radio itself can
 * report a tap through onCheckedChange.
 */
@Composable
private fun BillingFrequencyRowItem(
    billingFrequency: BillingFrequency,
    isSelected: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The arguments are positional: the selected flag, the vertical padding, then the click
    // handler. That handler always reports true, so a tap on the choice area always counts as a
    // selection.
    ButtonChoice(
        isSelected,
        PaddingValues(vertical = AppTheme.dimensions.spacing.top),
        { onCheckedChange(true) }
    ) {
        // Recomputed only when the BillingFrequency stops being equal to the previous one, and
        // read ahead of the discountInfo percentage when choosing the badge.
        val discountPercentage = remember(billingFrequency) {
            BillingFrequencyUtils.savingsDiscount(billingFrequency)
        }
        // Keyed on discountInfo alone and null when there is no discount info or no percentage, in
        // which case this value adds no badge.
        val savingsDiscount = remember(billingFrequency.discountInfo) {
            billingFrequency.discountInfo?.percentage?.toInt()
        }
        val formattedPrice = DateFormatters.price(BillingFrequencyUtils.basePrice(billingFrequency).amount).value
        // Only a Month unit gets monthly formatting, and every other unit falls through to yearly.
        // In both branches the amount from BillingFrequencyUtils.money wins when it is non-null,
        // and the listed price is used otherwise.
        val formattedPer = if (billingFrequency.frequencyUnit.type == FrequencyUnit.Month) {
            DateFormatters.monthly(
                (BillingFrequencyUtils.money(billingFrequency) ?: billingFrequency.price).amount
            ).value
        } else {
            DateFormatters.yearly(
                (BillingFrequencyUtils.money(billingFrequency) ?: billingFrequency.price).amount
            ).value
        }

        RadioItem(
            label = RichTextContent.RichText(
                buildAnnotatedString {
                    // The struck-through base price and a separating space appear only when there
                    // is a money override or discount info. Otherwise the label is the per-period
                    // text alone.
                    if (BillingFrequencyUtils.money(billingFrequency) != null || billingFrequency.discountInfo != null) {
                        withStyle(
                            SpanStyle(
                                textDecoration = TextDecoration.LineThrough
                            )
                        ) {
                            append(formattedPrice.text)
                        }

                        append(" ")
                    }

                    append(formattedPer.text)
                }
            ),
            variant = when {
                // The first matching branch wins, so a best-value frequency that also has a 20
                // percent discount shows only the best-value badge. The utility discount comes
                // before the discountInfo percentage, and with neither the variant is null.
                billingFrequency.isBestValue -> {
                    RadioItemVariant.Custom {
                        Badge(
                            label = BadgeStrings.bestValue,
                            badgeStyle = BadgeStyle.Success
                        )
                    }
                }

                discountPercentage != null -> {
                    RadioItemVariant.Custom {
                        Badge(
                            label = BadgeStrings.discount(discountPercentage),
                            badgeStyle = BadgeStyle.Success
                        )
                    }
                }

                savingsDiscount != null -> {
                    RadioItemVariant.Custom {
                        Badge(
                            label = BadgeStrings.discount(savingsDiscount),
                            badgeStyle = BadgeStyle.Success
                        )
                    }
                }

                else -> null
            },
            checked = isSelected,
            onCheckChange = onCheckedChange,
            contentPadding = ListContentPaddingType.Small
        )
    }
}

/**
 * A top-level composable lambda that draws a neutral badge labelled with
 * BillingFrequenciesBadgeText.label.
 */
val badgeContent: @Composable () -> Unit = {
    Badge(
        text = BillingFrequenciesBadgeText.label,
        badgeStyle = BadgeStyle.Neutral,
    )
}
