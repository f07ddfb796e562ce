/*
 * Builds the cells for a subscription management screen: a plan card, a billing period card, a
 * payment method cell, secondary buttons and fixed spacing. makeCells returns only the plan and
 * billing period pair. makePaymentMethod, makeButton and makeSpacing are public, so the caller
 * decides where those cells go. Every click handler is a caller-supplied lambda passed straight
 * into the view models, which leaves the factory holding only resources and formatting helpers and
 * no screen state.
 */
package com.velvomex.features.settings.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel as CtaViewModel
import com.velvomex.api.alnozo.model.subscriptionmanagement.PlatformTierSubscription
import com.velvomex.api.alnozo.model.subscriptionmanagement.SubscriptionFundingSource
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toThemedCellItem
import com.velvomex.android.recyclerview.RecyclerCell as CellItem
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.ui.viewholder.PaymentMethodViewHolder
import com.velvomex.features.settings.ui.viewholder.SubscriptionBillingPeriodViewHolder
import com.velvomex.features.settings.ui.viewholder.SubscriptionViewHolder
import com.velvomex.features.settings.ui.viewmodel.AddPaymentViewModel
import com.velvomex.features.settings.ui.viewmodel.BillingPeriodViewModel
import com.velvomex.features.settings.ui.viewmodel.PaymentMethodViewModel
import com.velvomex.features.settings.ui.viewmodel.SubscriptionViewModel
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.utils.TextFormatUtils
import com.velvomex.utils.span.SpanUtils

@Suppress("LongParameterList")
class SubscriptionManagementCellFactory(
    private var resources: Resources,
    private var textFormatUtils: TextFormatUtils,
    private var spanUtils: SpanUtils,
) {
    /**
     * The subtitle fills paymentMethodAccountFormat with the account type and masked number and
     * then trims the result. Trimming drops edge whitespace that the format leaves when a part is
     * blank, such as an empty account type. The status message is the status reason, passed
     * through unchanged.
     */
    private fun makeFundingSourceModel(
        source: SubscriptionFundingSource,
        onChangeClick: () -> Unit,
        onStatusClick: () -> Unit,
    ) = PaymentMethodViewModel(
        itemLayout = PaymentMethodViewHolder.Layouts.DEFAULT,
        title = source.name,
        subtitle =
            resources
                .getString(
                    SettingsStrings.paymentMethodAccountFormat,
                    source.accountType,
                    source.maskedAccountNumber,
                ).trim(),
        statusMessage = source.status.reason,
        iconUrl = source.iconUrl,
        onChangeClick = onChangeClick,
        onStatusClick = onStatusClick,
    )

    /**
     * The card is disabled only when permissions are present and changeBillingPeriod is false;
     * null permissions count as enabled. Only one of the two callbacks is wired as the action,
     * chosen by shouldOpenBillingFrequency: true picks changeBillingFrequency, false picks
     * manageBillingPeriod.
     */
    private fun makeBillingPeriodModel(
        subscription: PlatformTierSubscription,
        shouldOpenBillingFrequency: Boolean,
        changeBillingFrequency: () -> Unit,
        manageBillingPeriod: () -> Unit,
    ): CellItem = BillingPeriodViewModel(
        itemLayout = SubscriptionBillingPeriodViewHolder.Layouts.DEFAULT,
        nextChargeDate = textFormatUtils.formatFullDate(subscription.nextChargeOn.toLocalDate()),
        billingPlanTitle = subscription.billingPeriod.title,
        activePromo = subscription.activePromo,
        isEnabled = subscription.permissions?.changeBillingPeriod ?: true,
        action = if (shouldOpenBillingFrequency) changeBillingFrequency else manageBillingPeriod,
    )

    /**
     * The title and description come from fixed strings, with the description passed through
     * styleText; only the subscription name and the action vary per subscription.
     */
    private fun makePlanModel(
        subscription: PlatformTierSubscription,
        action: () -> Unit,
    ): CellItem = SubscriptionViewModel(
        itemLayout = SubscriptionViewHolder.Layouts.DEFAULT,
        title = resources.getString(SettingsStrings.subscriptionPlanTitle),
        subscriptionName = subscription.name,
        description =
            spanUtils.styleText(
                resources.getString(SettingsStrings.subscriptionPlanDescription),
            ),
        action = action,
    )

    /**
     * Public so that callers can build the add-payment cell on its own; makePaymentMethod uses it
     * too.
     */
    fun makeAddPaymentModel(clickListener: () -> Unit): CellItem = AddPaymentViewModel(clickListener = clickListener)

    /**
     * Produces exactly one cell. If a funding source is present, it becomes a payment method cell
     * wired to the change and status listeners, and addPaymentMethodListener goes unused. If the
     * source is null, an add-payment cell wired to addPaymentMethodListener is returned, and the
     * other two listeners go unused.
     */
    fun makePaymentMethod(
        subscription: PlatformTierSubscription,
        addPaymentMethodListener: () -> Unit,
        changePaymentMethodListener: () -> Unit,
        statusClickListener: () -> Unit,
    ): CellItem =
        if (subscription.fundingSource != null) {
            makeFundingSourceModel(
                source = subscription.fundingSource!!,
                onChangeClick = changePaymentMethodListener,
                onStatusClick = statusClickListener,
            )
        } else {
            // The wrapping lambda calls the caller's listener on each click.
            makeAddPaymentModel { addPaymentMethodListener() }
        }

    /**
     * Always uses the secondary layout and RiseTheme.secondaryButtonStyle; the text is a
     * CharSequence, so a styled span can be passed in.
     */
    fun makeButton(
        text: CharSequence,
        onClick: () -> Unit,
    ) = CtaViewModel(
        itemLayout = ButtonViewHolder.Layouts.SECONDARY,
        text = text,
        onClickListener = onClick,
    ).toThemedCellItem(
        RiseTheme.secondaryButtonStyle,
    )

    /**
     * Returns a new SPACE_4X spacing cell on each call; the gap size is fixed.
     */
    fun makeSpacing() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)

    /**
     * Returns exactly two cells, the plan card first and the billing period card second.
     * billingFrequencyEnabled only decides which billing callback the period card runs.
     */
    fun makeCells(
        subscription: PlatformTierSubscription,
        billingFrequencyEnabled: Boolean,
        changeBillingFrequency: () -> Unit,
        managePlanListener: () -> Unit,
        manageBillingPeriodListener: () -> Unit,
    ): List<CellItem> = listOf(
        makePlanModel(subscription, managePlanListener),
        makeBillingPeriodModel(
            subscription = subscription,
            shouldOpenBillingFrequency = billingFrequencyEnabled,
            changeBillingFrequency = changeBillingFrequency,
            manageBillingPeriod = manageBillingPeriodListener,
        ),
    )
}
