/*
 * Drives a bank-link value-prop screen. On start it logs a view event, then fills the attached
 * view with a back-titled toolbar, a call-to-action button, an image and the cells from the cell
 * builder. A tap on that button logs a second event and hands the bound account id to the flow.
 * The view is held through a LateInitProperty tied to a DelegateHolder, and onStop calls reset on
 * that holder.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.presenter

import com.velvomex.features.autostash.StringIds
import com.velvomex.features.autostash.setschedule.ui.factory.SetScheduleCellsBuilder
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleOptionsView
import com.velvomex.features.autostash.ui.mvp.flow.AutoStashFlow
import com.velvomex.internal.models.StashAccountId
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory

internal class BankLinkValuePropPresenter : BasePresenter {

    /**
     * All six lateinit fields must be assigned from outside. onStart reads the factories, the
     * logger and the cell builder, and the click path reads flow and accountId. Reading one that
     * was never set throws UninitializedPropertyAccessException.
     */
    lateinit var toolbarBinderFactory: ToolbarModelFactory
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var eventFactory: AutoStashEventFactory
    lateinit var cellFactory: SetScheduleCellsBuilder
    lateinit var flow: AutoStashFlow
    lateinit var accountId: StashAccountId

    private val delegateHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<SetScheduleOptionsView>(delegateHolder)
    var view by viewDelegate

    fun attachView(view: SetScheduleOptionsView) {
        this.view = view
    }

    /**
     * Must run before the call-to-action is tapped, because onLinkBankClick passes accountId to
     * the flow.
     */
    fun bindAccountId(accountId: StashAccountId) {
        this.accountId = accountId
    }

    override fun onDestroy() {}

    /**
     * The view event is logged before any view call. The cell list is bound last, after the
     * toolbar, the action button and the image.
     */
    override fun onStart() {
        trackViewed()
        view.apply {
            onEvent(
                toolbarBinderFactory.makeBackTitleFromRes(
                    titleRes = StringIds.bankLinkValuePropTitle,
                ),
            )
            onAction(
                StringIds.bankLinkValuePropCta,
            ) {
                onLinkBankClick()
            }
            showSelectedOption(
                DrawableResources.bankLinkValuePropImage,
            )
        }
        bindCells()
    }

    override fun onStop() {
        delegateHolder.reset()
    }

    fun bindCells() {
        view.showItems(
            cellFactory.buildCells(),
        )
    }

    fun trackLinkBankTapped() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.bankLinkEvent(),
        )
    }

    fun trackViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.bankLinkValuePropEvent(),
        )
    }

    /**
     * The tap is logged before the flow call, so the event is recorded even if onAccountSelected
     * throws.
     */
    internal fun onLinkBankClick() {
        trackLinkBankTapped()
        flow.onAccountSelected(
            accountId = accountId,
        )
    }
}
