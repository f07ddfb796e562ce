/*
 * Runs the confirmation screen for moving from the current platform tier to a selected one.
 * Callers must attach the view and pass both tiers and the confirmation text first. onStart reads
 * them through lateinit properties to build the toolbar, the OK button and four confirmation
 * cells. It also sends a Braze viewed event and a Sprig upgrade or downgrade event. Pressing OK
 * logs the change to Mixpanel, checks whether the user has an external bank account, and passes
 * the selected tier with that flag to the subscription-management flow.
 */
package com.velvomex.features.settings.ui.mvp.presenter

import androidx.fragment.app.FragmentActivity
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.analytics.logger.AnalyticsLogger as SprigLogger
import com.velvomex.braze.BrazeLogger
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore as ExternalBankInfo
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.analytics.SprigTierPlanEventFactory
import com.velvomex.features.settings.analytics.TierManagementEventFactory
import com.velvomex.features.settings.factory.TierManagerFactory
import com.velvomex.features.settings.ui.mvp.contract.TierChangeConfirmationContract
import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow
import com.velvomex.features.settings.util.TierUpgradePredicate
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.subscriptions.SubscriptionEventFactory
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.toolbar.ToolbarBinderFactory

internal class TierChangePresenter(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val tierManagerFactory: TierManagerFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: TierManagementEventFactory,
    private val subscriptionManagementFlow: SubscriptionManagementFlow,
    private val brazeLogger: BrazeLogger,
    private val brazeEventFactory: SubscriptionEventFactory,
    private val sprigLogger: SprigLogger,
    private val sprigPlanEvenFactory: SprigTierPlanEventFactory,
    private val bankInfo: ExternalBankInfo,
    private val tierUpgradePredicate: TierUpgradePredicate,
    private val activity: FragmentActivity
) : MvpPresenter {

    private val disposables = ViewStore()
    private val viewHolder = ViewDelegate<TierChangeConfirmationContract.View>(disposables)
    var view by viewHolder

    /**
     * Both tiers are set together by setTiers. Reading either one earlier, as sendSprigTierEvent,
     * onOkClick and logTierChange do, throws UninitializedPropertyAccessException.
     */
    lateinit var currentTier: PlatformTier
    lateinit var selectedTier: PlatformTier
    /**
     * Filled by setConfirmationText and read only by showConfirmationCells, which turns them into
     * the title and body cells.
     */
    lateinit var confirmTitle: CharSequence
    lateinit var confirmationBody: CharSequence

    fun attachView(view: TierChangeConfirmationContract.View) {
        this.view = view
    }

    fun setConfirmationText(title: CharSequence, body: CharSequence) {
        confirmTitle = title
        confirmationBody = body
    }

    fun setTiers(currentTier: PlatformTier, selectedTier: PlatformTier) {
        this.currentTier = currentTier
        this.selectedTier = selectedTier
    }

    override fun onStart() {
        toolbarBinderFactory.createToolbar(SettingsStrings.tierChangeTitle)
            .let(view::setToolbar)

        // Bound by reference, so each tap runs onOkClick with whatever tiers are stored at that
        // moment.
        view.setPrimaryButton(SettingsStrings.okButtonText, ::onOkClick)

        // This event needs no tier or text, but the cells and the Sprig event below do, so a
        // missing setter call fails only after this event has been sent.
        sendBrazeSubscriptionEvent()

        showConfirmationCells()

        sendSprigTierEvent()
    }

    override fun onStop() = Unit

    override fun onDestroy() = disposables.clear()

    // Upgrades and downgrades report different Sprig events
    fun sendSprigTierEvent() {
        // Any pair the predicate does not report as an upgrade falls to the downgrade event,
        // whatever the predicate returns for equal tiers.
        val event = if (tierUpgradePredicate.isUpgrade(currentTier, selectedTier)) {
            sprigPlanEvenFactory.tierUpgradeEvent()
        } else {
            sprigPlanEvenFactory.tierDowngradeEvent()
        }
        sprigLogger.track(activity, event)
    }

    internal fun onOkClick() {
        logTierChange()
        // Queried at tap time rather than at start, so the flag reflects the bank state when the
        // user confirms.
        val hasExternalBank = bankInfo.hasExternalBank()
        subscriptionManagementFlow.onTierChangeConfirmed(selectedTier, hasExternalBank)
    }

    fun logTierChange() = mixpanelLogger.track(
        eventFactory.tierChangeEvent(selectedTier.type.type, currentTier.type.type)
    )

    fun sendBrazeSubscriptionEvent() = brazeLogger.logEvent(brazeEventFactory.tierChangeViewedEvent())

    fun showConfirmationCells() = view.setCells(
        mutableListOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_0_5X),
            tierManagerFactory.createTitleCell(confirmTitle),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            tierManagerFactory.createBodyCell(confirmationBody)
        )
    )
}
