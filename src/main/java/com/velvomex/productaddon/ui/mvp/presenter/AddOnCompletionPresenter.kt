/*
 * Runs the add-on completion screen from the shared AddOnFlowModel. onStart hides the toolbar,
 * binds the primary button, logs the screen view and shows cells chosen by add-on type. It then
 * dismisses the flow if no external bank account is connected. The primary button logs the
 * confirmation continue event and reports success to AddOnFlow, and the view must be attached
 * before onStart.
 */
package com.velvomex.productaddon.ui.mvp.presenter

import com.velvomex.applegacy.StyleIds
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory as BrazeProductAddOnEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.productaddon.ProductAddOnEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.productaddon.ui.factory.AddOnCellFactory
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlowModel
import com.velvomex.productaddon.ui.mvp.mvp.contract.AddOnEsigContract
import com.velvomex.router.model.ProductAddOnType
import com.velvomex.toolbar.ToolbarBinderFactory

class AddOnCompletionPresenter(
    private val cellFactory: AddOnCellFactory,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val userManager: UserManager,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: ProductAddOnEventFactory,
    private val addOnFlow: AddOnFlow,
    private val bankInfo: ExternalBankAccountStore,
    private val addOnFlowModel: AddOnFlowModel,
    private val brazeLogger: BrazeAnalyticsListener,
    private val brazeEventFactory: BrazeProductAddOnEventFactory
) : BasePresenter {

    private val lifecycle = DelegateHolder()
    /**
     * onStop resets lifecycle, which holds this view property, so attachView must run again before
     * the next onStart.
     */
    private val viewProperty = LateInitProperty<AddOnEsigContract>(lifecycle)
    var view: AddOnEsigContract by viewProperty

    fun attachView(view: AddOnEsigContract) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeHidden())
        view.setClickAction(StyleIds.completionPrimaryCtaText) { onPrimaryCtaClick() }
        trackScreenView()
        populateCells()
        // This runs after the cells are shown, so with no bank connected the flow is dismissed
        // right after the screen is populated.
        finishIfAllowed()
    }

    override fun onStop() {
        lifecycle.reset()
    }

    /**
     * Nothing to release here, because this presenter holds no subscriptions.
     */
    override fun onDestroy() {
    }

    fun finishIfAllowed() {
        if (bankInfo.isNotConnected()) addOnFlow.dismiss()
    }

    fun trackCompletion() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.confirmationContinueEvent(
                addOnFlowModel.addOnContext
            )
        )
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.confirmationContextEvent(addOnFlowModel.addOnContext))
        brazeLogger.attachListener(brazeEventFactory.successScreenView(addOnFlowModel.addOnContext))
    }

    /**
     * The event is logged before onFlowSuccess is called.
     */
    internal fun onPrimaryCtaClick() {
        trackCompletion()
        addOnFlow.onFlowSuccess()
    }

    fun populateCells() {
        // STOCKBACK needs a current user and a non-null platformTier, and the !! throws if the
        // tier is missing. RETIRE accepts a missing tier by passing a null title along with
        // isReady, and INSIGHTS needs neither.
        when (addOnFlowModel.addOnType) {
            ProductAddOnType.STOCKBACK -> {
                val firstName = userManager.requireUser().firstName
                val tier = addOnFlowModel.platformTier!!
                val cells = cellFactory.tierCells(firstName, tier.title)
                view.showItems(cells)
            }

            ProductAddOnType.INSIGHTS -> {
                val cells = cellFactory.introCells()
                view.showItems(cells)
            }

            ProductAddOnType.RETIRE -> {
                val tier = addOnFlowModel.platformTier
                val cells = cellFactory.feeCells(tier?.title, addOnFlowModel.isReady)
                view.showItems(cells)
            }
        }
    }
}
