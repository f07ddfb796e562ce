/*
 * Builds a scrolling subscription settings screen in Compose from one
 * SubscriptionManagementViewData: an optional banner, then three surface cards for the plan name,
 * the billing amount and the payment method, then a secondary cancel button. SettingsContent is
 * the only public composable; it picks which private composable draws the banner and the payment
 * card, and hands each click lambda down unchanged. Every card body is built on ContentCard, which
 * draws a title header and then the body. IconTextLabel supplies the warning-coloured icon lines
 * shared by the payment-method cards. The only state involved is the scroll state, which a caller
 * may pass in to hoist it.
 */
package com.velvomex.features.settings.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.assets.icons.square.warning
import com.velvomex.android.sds.compose.components.button.buttonlink.buttonLink
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPatternContent
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.content.icon.drawIcon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.android.sds.compose.components.element.container.ContainerSurface
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.banjo.compose.BanjoTypographyTokens
import com.velvomex.banjo.compose.AmountFormatter
import com.velvomex.banjo.compose.AmountLabels
import com.velvomex.banjo.compose.LinkedAccountDisclosures
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.banjo.compose.TransferLabels
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.settings.domain.model.FrequencyUnit
import com.velvomex.features.settings.domain.model.PaymentMethodType
import com.velvomex.features.settings.domain.model.PaymentMethod2
import com.velvomex.features.settings.domain.model.Frequency2
import com.velvomex.features.settings.ui.mvvm.model.PaymentAlert
import com.velvomex.features.settings.ui.mvvm.model.PaymentMethodState
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionBanner
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementBillingFrequencyDetail
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementViewData
import com.velvomex.internal.models.Money2
import com.velvomex.tokenexpress.compose.SdsTheme
import java.time.LocalDateTime

/**
 * The state parameter defaults to a remembered scroll state, so callers pass their own only when
 * they need to read or keep the scroll position. onBannerClick is wired only to the Percent, Plan
 * and Manage banners, while NextBilling and Cancellation get data and no click handler.
 */
@Composable
fun SettingsContent(
    viewData: SubscriptionManagementViewData,
    onBannerClick: () -> Unit,
    onYourPlanCtaClick: () -> Unit,
    onBillingDetailsCtaClick: () -> Unit,
    onPaymentMethodCtaClick: () -> Unit,
    onNoPaymentMethodCtaClick: () -> Unit,
    onCancelCtaClick: () -> Unit,
    state: ScrollState = rememberScrollState(),
) {
    // All three cards share this padding, with a larger xl top inset than the md used on the other
    // sides.
    val paddingValues = PaddingValues(
        start = SdsTheme.spatial.scale.md,
        top = SdsTheme.spatial.scale.xl,
        end = SdsTheme.spatial.scale.md,
        bottom = SdsTheme.spatial.scale.md
    )
    // The whole screen, cancel button included, scrolls as one column, and sectionSpacing
    // separates the card group from the button.
    Column(
        modifier = Modifier
            .verticalScroll(state),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.sectionSpacing),
    ) {
        // The bottom padding of sectionSpacing adds to the outer column's own sectionSpacing gap,
        // so the space above the cancel button is larger than the gap between sections.
        Column(
            modifier = Modifier.padding(
                start = SdsTheme.spatial.layout.contentPadding,
                top = SdsTheme.spatial.layout.contentPadding,
                end = SdsTheme.spatial.layout.contentPadding,
                bottom = SdsTheme.spatial.layout.sectionSpacing
            ),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.itemSpacing)
        ) {
            // The banner is read once into a local so each branch gets the smart-cast subtype; a
            // null banner draws nothing and the plan card sits first.
            when (val banner = viewData.banner) {
                is SubscriptionBanner.Percent -> PercentBanner(
                    banner = banner,
                    onClick = onBannerClick,
                )
                is SubscriptionBanner.Plan -> PlanBanner(
                    banner = banner,
                    onClick = onBannerClick,
                )
                is SubscriptionBanner.NextBilling -> NextBillingBanner(
                    nextBillingUnit = banner.unit,
                    nextBillingDate = banner.date
                )
                is SubscriptionBanner.Cancellation -> CancellationBanner(
                    cancellationDate = banner.date
                )
                is SubscriptionBanner.Manage -> ManageSubscriptionBanner(
                    onClick = onBannerClick
                )
                null -> {}
            }
            ContainerSurface(padding = paddingValues) {
                PlanName(
                    planName = viewData.subscriptionPlanName,
                    onCtaClick = onYourPlanCtaClick,
                )
            }
            ContainerSurface(padding = paddingValues) {
                BillingFrequencyItem(
                    viewData.billingFrequencyDetail,
                    onCtaClick = onBillingDetailsCtaClick,
                )
            }
            ContainerSurface(padding = paddingValues) {
                // Both values are copied to locals so the null checks below smart-cast them.
                // paymentMethodNew wins whenever it is non-null, even if paymentMethod is also
                // set; the older paymentMethod is used only when paymentMethodNew is null, and
                // NoPaymentMethodCta appears only when both are null.
                val paymentMethodNew = viewData.paymentMethodNew
                val paymentMethod = viewData.paymentMethod
                when {
                    paymentMethodNew != null -> {
                        // A MissingPaymentMethod state draws EmptyPaymentMethodContent, which adds
                        // a caption that NoPaymentMethodCta lacks, yet both use the same
                        // no-payment-method click handler.
                        when (paymentMethodNew) {
                            is PaymentMethodState.MissingPaymentMethod -> {
                                EmptyPaymentMethodContent(onNoPaymentMethodCtaClick)
                            }

                            is PaymentMethodState.PaymentMethod ->
                                PaymentMethodDetails(onPaymentMethodCtaClick, paymentMethodNew)
                        }
                    }
                    paymentMethod != null -> {
                        PaymentMethodItem(
                            paymentMethod,
                            onPaymentMethodCtaClick,
                        )
                    }
                    else -> {
                        NoPaymentMethodCta(onNoPaymentMethodCtaClick)
                    }
                }
            }
        }
        // The cancel button sits outside the padded inner column, so its layout comes from
        // ButtonPatternContent rather than from the content padding.
        ButtonPatternContent{
            Button(
                text = ResourceRefs.getResourceT(),
                variant = ButtonVariant.Secondary,
                size = ButtonSize.Medium,
                onClick = onCancelCtaClick
            )
        }
    }
}

/**
 * Shows the plan name as body text under the card title, with a small top padding, and the header
 * link fires onCtaClick.
 */
@Composable
private fun PlanName(planName: String, onCtaClick: () -> Unit) {
    ContentCard(
        title = TransferLabels.INSTANCE.loadLabelTen(currentComposer, 0),
        onCtaClick = onCtaClick,
    ) {
        Column(
            modifier = Modifier.padding(top = SdsTheme.spatial.scale.sm)
        ) {
            rememberAnnotatedText(planName).renderText(
                style = SdsTheme.typography.body,
                color = SdsTheme.colors.textPrimary
            )
        }
    }
}

/**
 * Unpacks the billing detail into separate arguments so BillingAmountContent does not depend on
 * the detail model type.
 */
@Composable
private fun BillingFrequencyItem(
    billingFrequency: SubscriptionManagementBillingFrequencyDetail,
    onCtaClick: () -> Unit,
) {
    BillingAmountContent(
        currentAmount = billingFrequency.currentAmount,
        frequency = billingFrequency.frequency,
        isDiscountApplied = billingFrequency.isDiscountApplied,
        autoRenewAmount = billingFrequency.autoRenewAmount,
        nextChargeDate = billingFrequency.nextChargeDate,
        onCtaClick = onCtaClick,
    )
}

/**
 * Stacks, in order, an amount row with an optional discount badge, an optional auto-renew caption,
 * and an optional next-charge label with its date; each optional part is drawn only when its value
 * is present.
 */
@Composable
private fun BillingAmountContent(
    currentAmount: Money2,
    frequency: Frequency2,
    isDiscountApplied: Boolean,
    autoRenewAmount: Money2?,
    nextChargeDate: LocalDateTime?,
    onCtaClick: () -> Unit,
) {
    ContentCard(
        title = TransferLabels.INSTANCE.loadLabelFour(currentComposer, 0),
        onCtaClick = onCtaClick,
    ) {
        Column {
            Spacer(modifier = Modifier.height(SdsTheme.spatial.scale.lg))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The when is used as an expression whose result is rendered, so it must cover
                // every FrequencyUnit; adding a unit means adding a branch here. Month and Year
                // amounts go through different formatters.
                when (frequency.unit) {
                    FrequencyUnit.Month -> {
                        AmountFormatter.floatTextAltTwo(currentAmount.value)
                    }
                    FrequencyUnit.Year -> {

                        AmountFormatter.floatTextAltThree(currentAmount.value)
                    }
                }.renderText(
                    style = SdsTheme.typography.body,
                    color = SdsTheme.colors.textPrimary
                )
                // The xs spacer is added only together with the badge, so a row with no discount
                // has no trailing gap.
                if (isDiscountApplied) {
                    Spacer(modifier = Modifier.width(SdsTheme.spatial.scale.xs))
                    Badge(
                        text = ComposeFactory.colorTokenK(),
                        style = BadgeStyle.Success
                    )
                }
            }
            // A null autoRenewAmount drops both the caption and the spacer above it.
            autoRenewAmount?.let { amount ->
                Spacer(modifier = Modifier.height(SdsTheme.spatial.scale.sm))
                (ComposeFactory.floatValueB(amount.value)).renderText(
                    style = SdsTheme.typography.caption,
                    color = SdsTheme.colors.textSecondary
                )
            }
            // A null nextChargeDate drops the label, the date and both spacers. toLocalDate
            // discards the time part, so only the calendar date is formatted.
            nextChargeDate?.let { date ->
                Spacer(modifier = Modifier.height(SdsTheme.spatial.scale.lg))
                TransferLabels.INSTANCE.loadLabelEight(currentComposer, 0)
                    .renderText(
                        style = SdsTheme.typography.label,
                        color = SdsTheme.colors.textPrimary
                    )
                Spacer(modifier = Modifier.height(SdsTheme.spatial.scale.xs))
                date.toLocalDate().run {
                    AmountFormatter.transactionDateCompletedText(this)
                        .renderText(
                            style = SdsTheme.typography.body,
                            color = SdsTheme.colors.textPrimary
                        )
                }
            }
        }
    }
}

/**
 * Draws one warning line: a small warning icon, an xs gap, then the text, with icon and text both
 * in the warning colour. The style parameter defaults to body and also sets the icon box height
 * below, so a caller that changes the style keeps the icon aligned.
 */
@Composable
private fun IconTextLabel(
    text: RichTextContent,
    style: TextStyle = SdsTheme.typography.body,
) {
    Row(verticalAlignment = Alignment.Top) {
        // The icon box is one text line high so the icon lines up with the first line of text
        Box(
            modifier = Modifier.height(with(LocalDensity.current) { style.lineHeight.toDp() }),
            contentAlignment = Alignment.Center,
        ) {
            val icon = Assets.toIcon().warning
            drawIcon(
                icon,
                size = IconSize.SIZE_2XS,
                color = SdsTheme.colors.textWarning,
            )
        }
        Spacer(modifier = Modifier.width(SdsTheme.spatial.scale.xs))
        text.renderText(
            style = style,
            color = SdsTheme.colors.textWarning,
        )
    }
}

/**
 * showAction is false, so the header has no link, and the button in the body is the only way to
 * reach onCtaClick.
 */
@Composable
private fun NoPaymentMethodCta(onCtaClick: () -> Unit) {
    ContentCard(
        title = TransferLabels.INSTANCE.loadLabelNine(currentComposer, 0),
        onCtaClick = onCtaClick,
        showAction = false,
    ) {
        Column {
            // The alert and the button are separated by a fixed md spacer instead of an arranged
            // gap.
            IconTextLabel(ComposeFactory.missingPaymentMethodAlert())
            Spacer(modifier = Modifier.height(SdsTheme.spatial.scale.md))
            Button(
                text = BanjoTypographyTokens.token2,
                variant = ButtonVariant.Secondary,
                size = ButtonSize.Small,
                onClick = onCtaClick,
            )
        }
    }
}

/**
 * Matches NoPaymentMethodCta except that it adds a caption between the alert and the button and
 * spaces all three with an xs arranged gap.
 */
@Composable
private fun EmptyPaymentMethodContent(onCtaClick: () -> Unit) {
    ContentCard(
        title = TransferLabels.INSTANCE.loadLabelNine(currentComposer, 0),
        onCtaClick = onCtaClick,
        showAction = false,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.scale.xs, Alignment.Top)
        ) {
            IconTextLabel(ComposeFactory.missingPaymentMethodAlert())
            ComposeFactory.paymentMethodCaption().renderText(
                style = SdsTheme.typography.caption,
                color = SdsTheme.colors.textPrimary
            )
            Button(
                text = BanjoTypographyTokens.token2,
                variant = ButtonVariant.Secondary,
                size = ButtonSize.Small,
                onClick = onCtaClick,
            )
        }
    }
}

/**
 * Draws the older payment-method model: a type-specific disclosure line, an optional
 * action-required warning, and an error caption that is always shown.
 */
@Composable
private fun PaymentMethodItem(
    paymentMethod: PaymentMethod2,
    onCtaClick: () -> Unit,
) {
    ContentCard(
        title = TransferLabels.INSTANCE.loadLabelNine(currentComposer, 0),
        onCtaClick = onCtaClick,
    ) {
        // ContentCard places the body inside its own Column, so this spacer stacks above the inner
        // Column as a top gap.
        Spacer(modifier = Modifier.height(SdsTheme.spatial.scale.lg))
        // The items are spaced by a fixed 10dp rather than by a theme token.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.Top)) {
            // Each PaymentMethodType maps to its own disclosure builder, and all of them take the
            // same details and lastFour arguments; as an expression this when must cover every
            // type.
            val label: RichTextContent = when (paymentMethod.paymentType) {
                PaymentMethodType.ExternalCreditCard -> {
                    LinkedAccountDisclosures.linkedAccountNotice(paymentMethod.details, paymentMethod.lastFour)
                }
                PaymentMethodType.ExternalDebitCard ->{
                    LinkedAccountDisclosures.linkedAccountSummary(paymentMethod.details, paymentMethod.lastFour)
                }
                PaymentMethodType.ExternalPrepaidCard -> {
                    LinkedAccountDisclosures.linkedPrepaidAccountDisclosure(paymentMethod.details, paymentMethod.lastFour)
                }
                PaymentMethodType.ExternalBankChecking -> {
                    LinkedAccountDisclosures.linkedAccountDisclosure(paymentMethod.details, paymentMethod.lastFour)
                }
                PaymentMethodType.ExternalBankSavings -> {
                    LinkedAccountDisclosures.linkedSavingsAccountDisclosure(paymentMethod.details, paymentMethod.lastFour)
                }
            }
            label.renderText(
                style = SdsTheme.typography.body,
                color = SdsTheme.colors.textPrimary,
            )
            // The warning line appears only when actionRequiredReason is non-null, and the 10dp
            // gap applies only between the items that are drawn.
            if (paymentMethod.actionRequiredReason != null) {
                IconTextLabel(rememberAnnotatedText(paymentMethod.actionRequiredReason))
            }
            // This caption is drawn whatever the payment state is, as the last item in the card.
            BanjoComponents.errorText().renderText(
                style = SdsTheme.typography.caption,
                color = SdsTheme.colors.textPrimary
            )
        }
    }
}

/**
 * Draws the newer payment-method state: a bold header line, an optional alert line, and the shared
 * payment caption, all spaced by xs.
 */
@Composable
private fun PaymentMethodDetails(onCtaClick: () -> Unit,
                                 paymentMethod: PaymentMethodState.PaymentMethod
) {
    ContentCard(
        title = TransferLabels.INSTANCE.loadLabelNine(currentComposer, 0),
        onCtaClick = onCtaClick
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.scale.xs, Alignment.Top)
        ) {
            // The header joins details and lastFour with one space; for example, details "Card"
            // and lastFour "1234" give "Card 1234".
            rememberAnnotatedText("${paymentMethod.details} ${paymentMethod.lastFour}").renderText(
                style = SdsTheme.typography.bodyEmphasis,
                color = SdsTheme.colors.textPrimary
            )
            // Each alert type shows one warning-styled line; Text carries its own text, while
            // Warning and None use fixed text. A null alert adds no line.
            when (val alert = paymentMethod.paymentAlert) {
                is PaymentAlert.Text -> IconTextLabel(rememberAnnotatedText(alert.text))
                is PaymentAlert.Warning -> IconTextLabel(ComposeFactory.infoAlertText())
                is PaymentAlert.None -> IconTextLabel(AmountLabels.INSTANCE.getLabelFive(currentComposer, 0))
                null -> {}
            }
            // The caption comes last and is drawn whether or not an alert line was added above it.
            ComposeFactory.paymentMethodCaption().renderText(
                style = SdsTheme.typography.caption,
                color = SdsTheme.colors.textPrimary
            )
        }
    }
}

/**
 * Every card in this screen uses this header-plus-body layout. With showAction true, the title and
 * a link button share a row; with false, the title stands alone with extra vertical padding.
 * onCtaClick defaults to a no-op and is used only by the link.
 */
@Composable
private fun ContentCard(
    title: RichTextContent,
    onCtaClick: () -> Unit = {},
    showAction: Boolean = true,
    content: @Composable () -> Unit,
) {
    Column {
        if (showAction) {
            Row (
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the title take the width that is left, so a long title wraps
                // rather than pushing the link off the row.
                title.renderText(
                    style = SdsTheme.typography.title,
                    color = SdsTheme.colors.textPrimary,
                    modifier = Modifier.weight(1f)
                )
                buttonLink(
                    label = ResourceRefs.getResourceU(),
                    onClick = onCtaClick
                )
            }
        } else {
            // Without the link, the title gets xl vertical padding and fills the width, so this
            // header is taller than the row version.
            Box(
                modifier = Modifier.padding(vertical = SdsTheme.spatial.scale.xl),
            ) {
                title.renderText(
                    style = SdsTheme.typography.title,
                    color = SdsTheme.colors.textPrimary,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // The body is drawn directly under whichever header was chosen, inside the same Column.
        content()
    }
}
