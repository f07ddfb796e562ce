/*
 * Builds the reopen "what's new" primer as a list of cells and logs its analytics. On each onStart
 * the presenter asks the factory for header, agreement, button and disclosure cells, hands the
 * list to the attached view, and records a load-view event. The button's click leads back into
 * onCtaClick, which calls into the reopen flow and records a continue event. attachView must be
 * called before onStart.
 */
package com.velvomex.features.reopen.accountreopen.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.reopen.accountreopen.AccountReopenStrings
import com.velvomex.features.reopen.accountreopen.ui.factory.ReOpenDisclosureFactory
import com.velvomex.features.reopen.accountreopen.ui.mvp.contract.WhatsNewContract
import com.velvomex.features.reopen.accountreopen.ui.mvp.flow.AccountReOpenFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.reopen.ReOpenEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class WhatsNewPresenter(
    private val cellFactory: ReOpenDisclosureFactory,
    private val resources: Resources,
    private val flow: AccountReOpenFlow,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: ReOpenEventFactory
) : BasePresenter {

    private val delegateHolder = DelegateHolder()

    internal var view: WhatsNewContract.View by LateInitProperty(delegateHolder)

    fun attachView(view: WhatsNewContract.View) {
        this.view = view
    }

    override fun onDestroy() = Unit

    /**
     * The list order is the on-screen order, with one 1x spacing cell on each side of the button.
     */
    fun setUpViewModels() {
        view.showItems(
            listOf(
                cellFactory.createDescriptionCell(
                    resources.getString(AccountReopenStrings.whatsNewHeaderTitle),
                    resources.getString(AccountReopenStrings.whatsNewHeaderDescription)),
                cellFactory.createAgreementViewModel(resources.getString(AccountReopenStrings.whatsNewInfoTitle)),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                cellFactory.createPrimaryButtonCell(resources.getString(AccountReopenStrings.whatsNewCtaText)) {
                    // The lambda holds a reference to this presenter, so a click reaches
                    // onCtaClick for as long as the cell is in use.
                    onCtaClick()
                },
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                cellFactory.createDisclosureBody()
            )
        )
    }

    override fun onStart() {
        setUpViewModels()
        // This runs on every start, so returning to the screen rebuilds the list and records
        // another load-view event.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.reopenPrimerLoadViewEvent())
    }

    fun onCtaClick() {
        flow.showError()
        mixpanelLogger.trackAnalyticsEvent(eventFactory.reopenPrimerContinueEvent())
    }

    override fun onStop() {
        delegateHolder.clear()
    }
}
