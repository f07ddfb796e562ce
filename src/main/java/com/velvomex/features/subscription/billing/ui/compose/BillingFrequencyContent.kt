/*
 * Renders a billing-frequency picker: a scrolling column with a header, one radio choice per
 * frequency and an optional renewal disclosure, above a sticky bottom box holding legal link text
 * and a confirm button. billingFrequencyContent walks the items and hands each row to
 * billingFrequencyItem, which builds the price label and picks at most one badge. No selection
 * state is kept here. Each row's checked flag comes from its item's isSelected, so a tap moves the
 * check only once the caller passes in new items.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.choice.ChoiceButtonContent
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.headerbody.HeaderBody
import com.velvomex.android.sds.compose.components.content.legalellipsizer.LegalEllipsizedText
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBoxBottom
import com.velvomex.android.sds.compose.components.list.radioitem.RadioItem
import com.velvomex.android.sds.compose.components.list.radioitem.RadioItemBadge
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.banjo.compose.BadgeTexts
import com.velvomex.banjo.compose.BillingFrequencyTexts
import com.velvomex.banjo.compose.CtaTexts
import com.velvomex.banjo.compose.FrequencySelectionTexts
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.banjo.compose.PriceTexts
import com.velvomex.banjo.types.compose.RichTextContent as BanjoText
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency
import com.velvomex.features.subscription.billing.domain.model.FrequencyUnit
import com.velvomex.features.subscription.billing.domain.model.discountPercentage
import com.velvomex.features.subscription.billing.domain.model.discountedAmount
import com.velvomex.features.subscription.billing.domain.model.showFreeTrial
import com.velvomex.features.subscription.billing.domain.model.totalWithSavings
import com.velvomex.features.subscription.billing.ui.mvvm.model.BillingFrequencyItem
import com.velvomex.tokenexpress.compose.SdsTheme
import java.time.LocalDateTime

/**
 * Passing null for time hides the renewal disclosure. state defaults to a remembered scroll state,
 * and a caller can supply its own to read or drive the scroll position.
 */
@Composable
fun billingFrequencyContent(
    billingFrequencies: List<BillingFrequencyItem>,
    time: LocalDateTime? = null,
    ctaEnabled: Boolean,
    onFrequencySelected: (BillingFrequency) -> Unit,
    onCtaClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    onLegalEllipsizerClick: () -> Unit,
    state: ScrollState = rememberScrollState()
) {
    Column(modifier = Modifier.padding(top = SdsTheme.spatial.layout.stack)) {
        // weight(1f) gives the scrolling area only the height left in the outer column, so the
        // sticky box stays below it instead of being pushed off screen by long content.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(state)
                .padding(horizontal = SdsTheme.spatial.layout.gutter)
        ) {
            Spacer(modifier = Modifier.height(SdsTheme.spatial.layout.stack))

            HeaderBody(
                header = FrequencySelectionTexts.title,
                body = BillingFrequencyTexts.body
            )
            Column(
                modifier = Modifier.padding(vertical = SdsTheme.spatial.layout.section),
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.stack)
            ) {
                billingFrequencies.forEach { billingFrequencyState ->
                    billingFrequencyItem(
                        billingFrequencyState.billingFrequency,
                        billingFrequencyState.isSelected
                    ) { selected ->
                        if (selected) {
                            // A false value is ignored, so only selections reach the caller and no
                            // row can be cleared from here.
                            onFrequencySelected(billingFrequencyState.billingFrequency)
                        }
                    }
                }
            }
            if (time != null) {
                // Only the calendar date goes into the disclosure text; the time of day is
                // dropped.
                val date = time.toLocalDate()
                LegalString(
                    text = BillingFrequencyTexts.renewalDisclosure(date),
                    color = SdsTheme.colors.legalText
                )
            }
        }
        // Built on every recomposition of this function. Link taps inside it go to onLinkClick
        // with their String argument, and links use the theme link style from
        // ButtonTextStyleProvider.
        val legalEllipsizedTextArgument = BanjoComponents.YearlyDiscount {
            linkTextStyle = ButtonTextStyleProvider
            clickListener = onLinkClick
        }
        StickyBoxBottom(
            legalEllipsizer = {
                LegalEllipsizedText(
                    text = legalEllipsizedTextArgument,
                    onClick = onLegalEllipsizerClick
                )
            },
            buttonPattern = {
                ButtonPattern {
                    // The button does not carry the chosen frequency. onCtaClick takes no
                    // arguments, so the caller must already know the selection from
                    // onFrequencySelected.
                    Button(
                        text = CtaTexts.confirm,
                        variant = ButtonVariant.Primary,
                        size = ButtonSize.Xl,
                        enabled = ctaEnabled,
                        onClick = onCtaClick
                    )
                }
            }
        )
    }
}

/**
 * Draws one choice row. Tapping the whole row and checking the radio both report through
 * onCheckedChange.
 */
@Composable
private fun billingFrequencyItem(
    billingFrequency: BillingFrequency,
    isSelected: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // A tap anywhere on the row reports true, the same as checking the radio.
    ChoiceButtonContent(
        selected = isSelected,
        contentPadding = PaddingValues(vertical = SdsTheme.spatial.layout.stack),
        onClick = { onCheckedChange(true) }
    ) {
        // Keyed on the whole billingFrequency, so it is recomputed whenever an unequal value
        // arrives.
        val discountFormatted = remember(billingFrequency) { billingFrequency.discountPercentage }
        // Keyed only on savings. toInt drops the fraction, so 16.7 becomes 16. The result is null
        // when savings or its percentage is null.
        val savingsPercentage = remember(billingFrequency.savings) {
            billingFrequency.savings?.percentage?.toInt()
        }
        // The full cost before any discount or savings. It is shown only as the struck-through
        // part of the label.
        val formattedCost = PriceTexts.amount(billingFrequency.totalWithSavings.value).value
        // Only Month uses the monthly format; every other unit falls through to the yearly one.
        // Both use discountedAmount when present, otherwise amount.
        val formattedPrice = if (billingFrequency.frequency.unit == FrequencyUnit.Month) {
            PriceTexts.monthlyPrice(
                (billingFrequency.discountedAmount ?: billingFrequency.amount).value
            ).value
        } else {
            PriceTexts.yearlyPrice(
                (billingFrequency.discountedAmount ?: billingFrequency.amount).value
            ).value
        }
        val paddingType = ListContentPaddingType.Small
        // With a discount or savings, the label reads as the struck cost, a space, then the price.
        // Without either, it is just the price.
        val label = AnnotatedString.Builder().apply {
            // With a discount or savings, the original price is shown struck through first.
            if (billingFrequency.discountedAmount != null || billingFrequency.savings != null) {
                withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                    append(formattedCost.text)
                }
                append(" ")
            }
            append(formattedPrice.text)
        }.toAnnotatedString()
        // The badge is chosen in fixed order: free trial first, then discount percent, then
        // savings percent. Only the first match is shown, so an item with both a trial and a
        // discount shows only the trial badge.
        RadioItem(
            title = BanjoText.RichText(label),
            badge = when {
                billingFrequency.showFreeTrial() -> RadioItemBadge.Badge {
                    Badge(BadgeTexts.freeTrial, BadgeStyle.Success)
                }
                discountFormatted != null -> RadioItemBadge.Badge {
                    Badge(BadgeTexts.percentOff(discountFormatted), BadgeStyle.Success)
                }
                savingsPercentage != null -> RadioItemBadge.Badge {
                    Badge(BadgeTexts.percentOff(savingsPercentage), BadgeStyle.Success)
                }
                else -> null
            },
            checked = isSelected,
            paddingType = paddingType,
            onCheckedChange = onCheckedChange
        )
    }
}
