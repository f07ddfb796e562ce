/*
 * Presenter for the next-steps screen shown during a subscription tier change. On start it sets
 * the toolbar, labels the call-to-action button, logs a viewed event and renders the step title
 * and texts as a list of cells. The caller must run setTiers and showNextSteps before onStart,
 * because they fill lateinit fields read there. setPlatformTierChange is optional. Pressing the
 * button logs the change, then hands it to the flow, or asks the flow for the refund policy when
 * no change was set.
 */
package com.velvomex.features.settings.ui.mvp.presenter

import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange
import com.velvomex.api.alnozo.model.platformtiers.TierType
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.analytics.SettingsEventFactory
import com.velvomex.features.settings.factory.PlatformTierCellFactory
import com.velvomex.features.settings.ui.mvp.contract.SettingsFullView
import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow
import com.velvomex.features.settings.util.TierUpgradeChecker
import com.velvomex.mobile.shared.analytics.braze.subscriptions.SubscriptionEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.SubscriptionPlanNextStepsViewedProperties
import com.velvomex.product.v1.subscriptionPlanNextStepsViewed
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import io.reactivex.disposables.Disposable

class TierManagementNextStepPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val tierManagerFactory: PlatformTierCellFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: SettingsEventFactory,
    private val brazeLogger: BrazeAnalyticsListener,
    private val segmentLogger: SegmentDataController,
    private val brazeEventFactory: SubscriptionEventFactory,
    private val flow: SubscriptionManagementFlow,
    private val showNextStepsBeforeTierChangeValidator: TierUpgradeChecker,
    private val bankInfo: ExternalBankAccountStore,
) : BasePresenter {

    private val delegateHolder = DelegateHolder()
    var view: SettingsFullView by LateInitProperty(delegateHolder)
    private var disposable: Disposable? = null
    /**
     * Stays null until setPlatformTierChange gives a value. While null, onContinueClick takes the
     * refund-policy path.
     */
    private var platformTierChange: PlatformTierChange? = null
    /**
     * Filled by showNextSteps. Reading it before then throws UninitializedPropertyAccessException,
     * which renderSteps would hit inside onStart.
     */
    lateinit var tierSteps: List<CharSequence>
    lateinit var stepsTitle: CharSequence
    /**
     * Set together with currentTier by setTiers. bindCtaButton and trackNextStepsViewed read both
     * during onStart.
     */
    lateinit var selectedTier: PlatformTier
    lateinit var currentTier: PlatformTier

    fun attachView(view: SettingsFullView) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * The toolbar goes first because it needs no state. Every later step reads lateinit fields.
     */
    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeAppBarFromRes(SettingsStrings.nextStepsToolbarTitle))
        bindCtaButton()
        trackNextStepsViewed()
        renderSteps()
    }

    // Releases the view held by the delegate.
    override fun onStop() {
        delegateHolder.reset()
    }

    /**
     * The selected tier's type is passed first and the current tier's type second.
     */
    fun trackTierChange() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.confirmChangeEvent(
                selectedTier.type.type,
                currentTier.type.type,
            ),
        )
    }

    fun trackNextStepsViewed() {
        brazeLogger.attachListener(brazeEventFactory.manageSubscriptionNextStepsViewed())

        // The tier is chosen from the selected tier alone. For example, GROWTH_WITH_CONTENT gives
        // TierPlan.GROWTH here and FlowType.DOWNGRADE below, while any type not listed gives null.
        val tierPlan = when (selectedTier.type.tierType) {
            TierType.PREMIUM_NINE,
            TierType.PREMIUM_WITH_CONTENT,
            -> SubscriptionPlanNextStepsViewedProperties.TierPlan.STASHPLUS
            TierType.BASIC_THREE,
            TierType.GROWTH_WITH_CONTENT,
            -> SubscriptionPlanNextStepsViewedProperties.TierPlan.GROWTH
            else -> null
        }

        val flowType = when (selectedTier.type.tierType) {
            TierType.PREMIUM_NINE,
            TierType.PREMIUM_WITH_CONTENT,
            -> SubscriptionPlanNextStepsViewedProperties.FlowType.UPGRADE
            TierType.BASIC_THREE,
            TierType.GROWTH_WITH_CONTENT,
            -> SubscriptionPlanNextStepsViewedProperties.FlowType.DOWNGRADE
            else -> null
        }

        // Both mappings list the same cases, so they are null together. For other tier types the
        // Segment event is skipped, but the Braze call above has already run.
        if (tierPlan != null && flowType != null) {
            segmentLogger.trackEvent(
                Events.subscriptionPlanNextStepsViewed(
                    flowType = flowType,
                    tierPlan = tierPlan,
                    origin = SubscriptionPlanNextStepsViewedProperties.Origin.USER_PROFILE,
                ),
            )
        }
    }

    fun renderSteps() {
        // With two steps the list is eight cells: half spacing, header, spacing, then body and
        // spacing twice, and a final large spacing. With no steps it is four cells.
        val viewModels = buildList {
            add(SpacingCellModel(Layout.SPACE_0_5X))
            add(tierManagerFactory.createHeader(stepsTitle))
            add(SpacingCellModel(Layout.SPACE_1X))

            tierSteps.forEach { step ->
                add(tierManagerFactory.createBodyText(step))
                add(SpacingCellModel(Layout.SPACE_3X))
            }
            add(SpacingCellModel(Layout.SPACE_12X))
        }
        view.showItems(viewModels)
    }

    fun bindCtaButton() {
        // When isUpgradeAllowed accepts the current and selected pair, the button shows the
        // continue label; otherwise it shows the confirm label. Both labels run onContinueClick.
        val buttonText = if (showNextStepsBeforeTierChangeValidator.isUpgradeAllowed(currentTier, selectedTier)) {
            SettingsStrings.nextStepsContinueButton
        } else {
            SettingsStrings.nextStepsConfirmButton
        }
        view.onAction(buttonText) { onContinueClick() }
    }

    /**
     * The analytics event is logged before the flow is called, on both paths.
     */
    internal fun onContinueClick() {
        trackTierChange()
        // The bank link is flagged as needed only when the change asks for a bank check and the
        // store reports no connected account. Because of &&, isNotConnected is not called when the
        // check flag is false.
        platformTierChange?.let {
            flow.onTierChangeConfirmed(
                platformTierChange = it,
                isBankLinkNeeded = it.isBankLinkCheckNeeded &&
                    bankInfo.isNotConnected(),
                currentTier = currentTier,
                selectedTier = selectedTier,
            )
        } ?: flow.onRefundPolicyRequested(selectedTier)
    }

    /**
     * This only stores the values. Calling it after onStart does not redraw the list until
     * renderSteps runs again.
     */
    internal fun showNextSteps(title: CharSequence, steps: List<CharSequence>) {
        stepsTitle = title
        tierSteps = steps
    }

    /**
     * Null is accepted and resets the presenter to the refund-policy path.
     */
    internal fun setPlatformTierChange(change: PlatformTierChange?) {
        this.platformTierChange = change
    }

    fun setTiers(currentTier: PlatformTier, selectedTier: PlatformTier) {
        this.currentTier = currentTier
        this.selectedTier = selectedTier
    }
}
