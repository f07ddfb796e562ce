package com.velvomex.flows.banklink.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.flows.banklink.ui.factory.BankLinkCellFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkCallback
import com.velvomex.flows.banklink.ui.mvp.contract.MicroDepositRetryView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.toolbar.ToolbarModelFactory

/**
 * A presenter that handles adding cash and investing, depending on the show cash option flag.
 */
class CrossSellPresenter(
    private val crossSellCellFactory: BankLinkCellFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val crossSellComplete: BankLinkCallback,
    private val snackbarModelFactory: SnackbarFactory,
    private val resources: Resources,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: BankLinkEventFactory,
) : BasePresenter {
    /**
     * These defaults apply until setArguments runs. setArguments must come before onStart, which
     * builds the snackbar text from bankName and accountMask.
     */
    private var showCashOption = false
    /**
     * The DelegateHolder belongs only to this property. Nothing in this class resets it.
     */
    var view: MicroDepositRetryView by LateInitProperty(DelegateHolder())
    private var cells: List<Any> = emptyList()
    private var origin: String = ""
    private var bankName: String = ""
    private var accountMask: String = ""

    /**
     * Attaches the provided view to this presenter for the duration of the screen object.
     *
     * @param view [MicroDepositRetryView] to attach to.
     */
    fun attachView(view: MicroDepositRetryView) {
        this.view = view
    }

    /**
     * Tracks the add cash click.
     */
    internal fun trackAddCashClicked() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildCrossSellAddCashEvent())
    }

    /**
     * Tracks the investments click.
     */
    internal fun trackInvestmentsClicked() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildCrossSellInvestmentEvent())
    }

    /**
     * Tracks the screen view.
     */
    internal fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildCrossSellScreenEvent())
    }

    override fun onStart() {
        trackScreenViewed()
        // The message is formatted with bankName as the first argument and accountMask as the
        // second.
        view.renderSnackbar(
            snackbarModelFactory.createNotice(
                resources.getString(
                    BankLinkStringIds.crossSellSnackbarMessage,
                    bankName,
                    accountMask,
                ),
                resources.getString(
                    BankLinkStringIds.crossSellSnackbarTitle,
                ),
            ),
        )

        view.onEvent(toolbarBinderFactory.makeFlatBackAppBar())

        // When showCashOption is false, the investments cells with an add-cash action are built.
        // When it is true, the CTA cells with a later button are built.
        cells =
            if (!showCashOption) {
                crossSellCellFactory.createInvestmentsCells(
                    onInvestmentsClicked = { onInvestmentsClicked() },
                    onAddCashClicked = { onAddCashClicked() },
                )
            } else {
                crossSellCellFactory.createCtaCells(
                    onCtaClicked = { onInvestmentsClicked() },
                    onSecondaryClicked = { onCloseOrLaterButtonClicked() },
                )
            }

        view.showItems(cells)
    }

    /**
     * Calls the callback for the cross sell flow completing.
     */
    internal fun onAddCashClicked() {
        trackAddCashClicked()
        // origin is passed to the view before the flow completes.
        view.showMessage(origin)
        crossSellComplete.onComplete()
    }

    /**
     * Calls the callback for the cross sell flow completing.
     */
    fun onDismiss() {
        // Dismissing completes the flow without tracking an event.
        crossSellComplete.onComplete()
    }

    /**
     * Calls the callback for the cross sell flow completing.
     */
    internal fun onCloseOrLaterButtonClicked() {
        // Close and later complete the flow without tracking an event or dismissing the screen.
        crossSellComplete.onComplete()
    }

    /**
     * Calls the callback for the cross sell flow completing.
     */
    internal fun onInvestmentsClicked() {
        trackInvestmentsClicked()
        // The screen is dismissed before completion is signalled. This is the only completion path
        // that dismisses here.
        view.dismissScreen()
        crossSellComplete.onComplete()
    }

    /**
     * Sets the arguments for the origin, bank name, account mask, and show cash option flag
     */
    fun setArguments(
        origin: String,
        bankName: String,
        accountMask: String,
        showCashOption: Boolean,
    ) {
        this.origin = origin
        this.bankName = bankName
        this.accountMask = accountMask
        this.showCashOption = showCashOption
    }
}
