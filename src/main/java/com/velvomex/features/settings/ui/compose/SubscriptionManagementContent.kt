/*
 * Builds a scrollable subscription-management screen from one SubscriptionViewData. The screen
 * shows an optional banner picked from bannerState, then three padded cards for plan name, billing
 * plan and payment method, and a cancel button at the bottom. Every card is drawn through
 * planDetails, which renders the title header and then the card's own content lambda. The
 * functions keep no state of their own apart from the scroll state, which defaults to a remembered
 * one. The caller supplies every click handler, and the labels come from text factories chosen by
 * frequency unit or payment method type.
 */
package com.velvomex.features.settings.ui.compose

import androidx.compose.foundation.ScrollState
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.alert
import com.velvomex.android.sds.compose.components.button.buttonlink.ButtonLink
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.base.rememberText
import com.velvomex.android.sds.compose.components.content.icon.Icon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.android.sds.compose.components.element.container.Container
import com.velvomex.banjo.compose.ActionTexts
import com.velvomex.banjo.compose.BanjoTheme
import com.velvomex.banjo.compose.BillingTextFactory
import com.velvomex.banjo.compose.DisclosureTextFactory
import com.velvomex.banjo.compose.PaymentMethodNoteTexts
import com.velvomex.banjo.compose.PaymentMethodTexts
import com.velvomex.banjo.compose.PlanTitles
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.features.settings.domain.model.BillingFrequency
import com.velvomex.features.settings.domain.model.FrequencyUnit
import com.velvomex.features.settings.domain.model.PaymentMethod
import com.velvomex.features.settings.domain.model.PaymentMethodType
import com.velvomex.features.settings.ui.mvvm.model.BannerState
import com.velvomex.features.settings.ui.mvvm.model.BillingPlanData
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionViewData
import com.velvomex.internal.models.Money
import com.velvomex.tokenexpress.compose.AppTheme
import java.time.LocalDateTime

/**
 * Adds no logic of its own. It only unpacks BillingPlanData into billingDetails' separate
 * parameters, so billingDetails never depends on the data class.
 */
@Composable
private fun billingPlanDetails(
    billingFrequency: BillingPlanData,
    onCtaClick: () -> Unit,
) {
    billingDetails(
        currentAmount = billingFrequency.currentAmount,
        frequency = billingFrequency.frequency,
        isDiscountApplied = billingFrequency.isDiscountApplied,
        autoRenewAmount = billingFrequency.autoRenewAmount,
        nextChargeDate = billingFrequency.nextChargeDate,
        onCtaClick = onCtaClick,
    )
}

/**
 * Builds the billing card body from top to bottom: the amount line with an optional discount
 * badge, an optional auto-renew caption, and an optional next-charge block. Each optional block
 * sits inside its own check together with its spacer, so a null value leaves no blank gap.
 */
@Composable
private fun billingDetails(
    currentAmount: Money,
    frequency: BillingFrequency,
    isDiscountApplied: Boolean,
    autoRenewAmount: Money?,
    nextChargeDate: LocalDateTime?,
    onCtaClick: () -> Unit,
) {
    planDetails(
        title = PlanTitles.billingPlan,
        onCtaClick = onCtaClick,
    ) {
        Column {
            Spacer(modifier = Modifier.height(AppTheme.spacing.base.medium))
            // Current amount
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This when is used as a value and has no else branch, so it must cover every
                // FrequencyUnit. Adding a new unit will not compile until a text is chosen here.
                // For example, a Year unit with currentAmount.value passes that value to
                // BillingTextFactory.yearly.
                val text =
                    when (frequency.unit) {
                        FrequencyUnit.Month -> BillingTextFactory.monthly(currentAmount.value)
                        FrequencyUnit.Year -> BillingTextFactory.yearly(currentAmount.value)
                    }
                Text(
                    text = text,
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.primary,
                )
                // The spacer is inside the check so the amount text has no trailing gap when no
                // badge follows it.
                if (isDiscountApplied) {
                    Spacer(modifier = Modifier.width(AppTheme.spacing.base.small))
                    Badge(
                        BanjoTheme.discountBadge,
                        BadgeStyle.Success,
                    )
                }
            }

            // Auto renew amount
            if (autoRenewAmount != null) {
                // The caption shows the amount that applies on renewal. Its value comes from
                // autoRenewAmount, not currentAmount, so the two amounts can differ.
                Spacer(modifier = Modifier.height(AppTheme.spacing.base.extraSmall))
                Text(
                    text = BanjoTheme.autoRenew(autoRenewAmount.value),
                    style = AppTheme.typography.caption,
                    color = AppTheme.colors.secondary,
                )
            }

            // Next charge date
            if (nextChargeDate != null) {
                Spacer(modifier = Modifier.height(AppTheme.spacing.base.medium))
                Text(
                    text = PlanTitles.nextCharge,
                    style = AppTheme.typography.label,
                    color = AppTheme.colors.primary,
                )
                Spacer(modifier = Modifier.height(AppTheme.spacing.base.small))
                // Only the calendar date is passed to the formatter, and toLocalDate drops the
                // time of day. Two charges on the same day therefore show identical text.
                Text(
                    text = BillingTextFactory.date(nextChargeDate.toLocalDate()),
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.primary,
                )
            }
        }
    }
}

/**
 * Draws an error-coloured alert icon followed by the message in the same error colour. The text
 * style defaults to body. When a caller passes a different style, the icon box resizes to match
 * that style's line height.
 */
@Composable
private fun errorMessage(
    text: TextContent,
    errorTextStyle: TextStyle = AppTheme.typography.body,
) {
    // Top alignment plus a box exactly one line tall keeps the icon beside the first line when the
    // message wraps onto several lines.
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        // One text line tall, so the icon is centered on the first line of the message
        Box(
            modifier = Modifier.height(with(LocalDensity.current) { errorTextStyle.lineHeight.toDp() }),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                AssetRefs.icons.alert,
                size = IconSize.SIZE_2XS,
                tint = AppTheme.colors.error,
            )
        }
        Spacer(modifier = Modifier.width(AppTheme.spacing.base.small))
        Text(
            text = text,
            style = errorTextStyle,
            color = AppTheme.colors.error,
        )
    }
}

/**
 * Passes showCta = false, so the header has no manage link. The same onCtaClick is wired to the
 * add-payment-method button instead, which makes that button the card's only action.
 */
@Composable
private fun noPaymentMethodPlanDetails(onCtaClick: () -> Unit) {
    planDetails(
        title = PlanTitles.paymentMethod,
        onCtaClick = onCtaClick,
        showCta = false,
    ) {
        Column {
            errorMessage(
                text = BanjoTheme.noPaymentMethod,
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.base.large))
            ButtonStandard(
                text = DisclosureTextFactory.addPaymentMethod,
                variant = ButtonVariant.Secondary,
                size = ButtonSize.Small,
                onClick = onCtaClick,
            )
        }
    }
}

/**
 * Shows one saved payment method as a description line, an optional expiry error and a fixed note.
 * The header's manage link calls onCtaClick.
 */
@Composable
private fun paymentMethodPlanDetails(
    paymentMethod: PaymentMethod,
    onCtaClick: () -> Unit,
) {
    planDetails(
        title = PlanTitles.paymentMethod,
        onCtaClick = onCtaClick,
        showCta = true,
    ) {
        // This spacer is part of the content lambda, so planDetails stacks it between the header
        // row and the column below it.
        Spacer(modifier = Modifier.height(AppTheme.spacing.base.medium))
        // A fixed 10.dp gap separates the description, the expiry error when present, and the
        // note. Because spacedBy only spaces children that exist, a missing expiry adds no extra
        // gap.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.Top),
        ) {
            // Description
            val text =
                when (paymentMethod.type) {
                    // Each type uses its own factory with the method's name and last4. The when is
                    // a value with no else, so a new PaymentMethodType has to be handled here
                    // before the code compiles.
                    PaymentMethodType.ExternalCreditCard ->
                        PaymentMethodTexts.creditCard(paymentMethod.name, paymentMethod.last4)
                    PaymentMethodType.ExternalDebitCard ->
                        PaymentMethodTexts.debitCard(paymentMethod.name, paymentMethod.last4)
                    PaymentMethodType.ExternalPrepaidCard ->
                        PaymentMethodTexts.prepaidCard(paymentMethod.name, paymentMethod.last4)
                    PaymentMethodType.ExternalBankChecking ->
                        PaymentMethodTexts.checking(paymentMethod.name, paymentMethod.last4)
                    PaymentMethodType.ExternalBankSavings ->
                        PaymentMethodTexts.savings(paymentMethod.name, paymentMethod.last4)
                }
            Text(
                text = text,
                style = AppTheme.typography.body,
                color = AppTheme.colors.primary,
            )
            // A non-null expiry is converted with rememberText and shown as an error line. When
            // expiry is null, nothing is composed.
            paymentMethod.expiry?.let { errorMessage(it.rememberText()) }

            // Note
            Text(
                text = PaymentMethodNoteTexts.paymentMethodNote,
                style = AppTheme.typography.caption,
                color = AppTheme.colors.primary,
            )
        }
    }
}

/**
 * The shared card layout used by all four sections. It draws the header first and then calls
 * content directly below it in the same start-aligned column. The default empty onCtaClick is only
 * reachable when showCta is true.
 */
@Composable
private fun planDetails(
    title: TextContent,
    onCtaClick: () -> Unit = {},
    showCta: Boolean = true,
    content: @Composable () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        // Header
        if (showCta) {
            // The title takes weight(1f), so it fills the remaining width and pushes the manage
            // link to the end of the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    style = AppTheme.typography.title,
                    color = AppTheme.colors.primary,
                    modifier = Modifier.weight(1f),
                )
                ButtonLink(
                    text = ActionTexts.manage,
                    onClick = onCtaClick,
                )
            }
        } else {
            // With no link in the header, the title is drawn full width inside a box that adds
            // extraLarge vertical padding.
            Box(
                modifier =
                    Modifier.padding(
                        vertical = AppTheme.spacing.base.extraLarge,
                    ),
            ) {
                Text(
                    text = title,
                    style = AppTheme.typography.title,
                    color = AppTheme.colors.primary,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        // Content
        content()
    }
}

/**
 * The public entry point. It maps viewData onto the banner and the three cards, and forwards each
 * card's action to its own handler. Passing in a scrollState lets the caller keep or drive the
 * scroll position. Otherwise a remembered one is created.
 */
@Composable
fun subscriptionManagementContent(
    viewData: SubscriptionViewData,
    onBannerClick: () -> Unit,
    onYourPlanCtaClick: () -> Unit,
    onBillingDetailsCtaClick: () -> Unit,
    onPaymentMethodCtaClick: () -> Unit,
    onNoPaymentMethodCtaClick: () -> Unit,
    onCancelCtaClick: () -> Unit,
    scrollState: ScrollState = rememberScrollState(),
) {
    // A single PaddingValues is shared by all three Containers so the cards keep identical insets.
    // Its top inset is larger than its bottom inset.
    val padding =
        PaddingValues(
            start = AppTheme.spacing.base.large,
            top = AppTheme.spacing.base.extraLarge,
            end = AppTheme.spacing.base.large,
            bottom = AppTheme.spacing.base.large,
        )

    // Only this outer column scrolls. Its sectionGap separates the card group from the cancel
    // button, which sits outside the margined column.
    Column(
        modifier = Modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.layout.sectionGap),
    ) {
        // Applies the screen margins on three sides and a sectionGap at the bottom. It puts a
        // contentGap between the banner and each card.
        Column(
            modifier =
                Modifier.padding(
                    start = AppTheme.spacing.layout.screenMargin,
                    top = AppTheme.spacing.layout.screenMargin,
                    end = AppTheme.spacing.layout.screenMargin,
                    bottom = AppTheme.spacing.layout.sectionGap,
                ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.layout.contentGap),
        ) {
            // Banner
            when (val bannerState = viewData.bannerState) {
                is BannerState.PromoBanner -> {
                    // Promo, trial and retry banners send taps to onBannerClick, while the renewal
                    // and cancelled banners only display values from the state. Any other state
                    // falls to else and composes nothing, so no gap appears for a missing banner.
                    YearlySavingsBanner(
                        bannerState = bannerState,
                        onClick = onBannerClick,
                    )
                }

                is BannerState.TrialBanner -> {
                    YearlyDiscountPromoBanner(
                        bannerState = bannerState,
                        onClick = onBannerClick,
                    )
                }

                is BannerState.RenewalBanner -> {
                    SwitchedBillingFrequencyBanner(
                        newValue = bannerState.frequencyUnit,
                        date = bannerState.date,
                    )
                }

                is BannerState.CancelledBanner -> {
                    SubscriptionCanceledBanner(
                        date = bannerState.date,
                    )
                }

                is BannerState.RetryBanner -> {
                    NoPaymentMethodBanner(
                        onClick = onBannerClick,
                    )
                }

                else -> Unit
            }

            // Your plan
            Container(padding = padding) {
                yourPlanDetails(
                    planName = viewData.planName,
                    onCtaClick = onYourPlanCtaClick,
                )
            }

            // Billing plan
            Container(padding = padding) {
                billingPlanDetails(
                    billingFrequency = viewData.billingPlan,
                    onCtaClick = onBillingDetailsCtaClick,
                )
            }

            // Payment method
            Container(padding = padding) {
                // Copying the property into a local val lets the null check smart-cast it for the
                // call below. If it is null, the card switches to the add-payment layout.
                val paymentMethod = viewData.paymentMethod
                if (paymentMethod != null) {
                    paymentMethodPlanDetails(
                        paymentMethod = paymentMethod,
                        onCtaClick = onPaymentMethodCtaClick,
                    )
                } else {
                    noPaymentMethodPlanDetails(
                        onCtaClick = onNoPaymentMethodCtaClick,
                    )
                }
            }
        }

        // Cancel subscription button
        ButtonPattern {
            // The cancel button calls onCancelCtaClick directly. Nothing in this screen asks for
            // confirmation first.
            ButtonStandard(
                text = ActionTexts.cancelSubscription,
                variant = ButtonVariant.Secondary,
                size = ButtonSize.Medium,
                onClick = onCancelCtaClick,
            )
        }
    }
}

/**
 * The simplest card: a header with a manage link that calls onCtaClick, and the plan name below
 * it.
 */
@Composable
private fun yourPlanDetails(
    planName: String,
    onCtaClick: () -> Unit,
) {
    planDetails(
        title = PlanTitles.yourPlan,
        onCtaClick = onCtaClick,
    ) {
        // Plan name
        Column(modifier = Modifier.padding(top = AppTheme.spacing.base.extraSmall)) {
            // planName arrives as a plain String and is wrapped with rememberText, because Text
            // takes a TextContent rather than a raw string.
            Text(
                text = planName.rememberText(),
                style = AppTheme.typography.body,
                color = AppTheme.colors.primary,
            )
        }
    }
}
