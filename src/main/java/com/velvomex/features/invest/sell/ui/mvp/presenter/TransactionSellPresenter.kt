/*
 * Runs the sell-amount keypad screen. The entered amount lives in an AmountInput built from the
 * current holding, and each key press or backspace edits it and then redraws the footer and
 * formatted amount. On start it logs an amount-page load event and fills the toolbar title,
 * subtitle and helper text from the card, the account looked up by id and the holding. Continue
 * logs a tap event and passes the amount to InvestSellStateMapper. The result either lets the flow
 * proceed with that amount or shows a sell-all alert, whose positive action reports the whole
 * holding through onPercentSelected. attachView must run before onStart.
 */
package com.velvomex.features.invest.sell.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.base.util.AmountInput
import com.velvomex.coremodels.model.Money
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.invest.sell.SellStringIds
import com.velvomex.features.invest.sell.analytics.SellEventFactory
import com.velvomex.features.invest.sell.ui.factory.SellAlertModelFactory
import com.velvomex.features.invest.sell.ui.mvp.contract.TransactionSellToolbarView
import com.velvomex.features.invest.sell.ui.mvp.flow.TransactionSellFlow
import com.velvomex.features.invest.sell.ui.mvp.model.SellAmountModel
import com.velvomex.features.invest.sell.ui.mvp.model.SellValidationResult
import com.velvomex.features.invest.sell.utils.InvestSellStateMapper
import com.velvomex.features.invest.sell.utils.SellFlowSavedState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.extension.exhaustive

internal class TransactionSellPresenter(
    private val flow: TransactionSellFlow,
    private val accountsManager: InvestAccountsStore,
    private val sellFlowModel: SellFlowSavedState,
    private val transactionSellAlertModelFactory: SellAlertModelFactory,
    private val sellAmountManager: InvestSellStateMapper,
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val moneyUtils: MoneyFormatter,
    private val mixpanelLogger: MixpanelLogger,
    private val sellEventFactory: SellEventFactory
) : BasePresenter {

    private val disposables = DelegateHolder()

    internal var view: TransactionSellToolbarView by LateInitProperty(disposables)

    /**
     * [AmountInput] holding the sell amount being entered
     */
    internal val sellAmountCalculator: AmountInput by lazy {
        // Built on first access, which is the refreshViews call at the end of onStart, so the
        // first amount shown comes from the holding passed to setRoundedAmount.
        AmountInput().apply {
            setRoundedAmount(sellFlowModel.setupObject.currentHolding)
        }
    }

    /**
     * Nothing is released on destroy; the view holder is reset in onStop.
     */
    override fun onDestroy() = Unit

    override fun onStart() {
        trackSellInitiated()
        // The account is fetched by the saved account id only to supply its title for the
        // subtitle.
        val accountDetail = accountsManager.getAccountById(sellFlowModel.accountId)

        view.onEvent(toolbarBinderFactory.makeFlatAppBar())
        view.setTitle(resources.getString(SellStringIds.sellString04, sellFlowModel.card.name))
        view.setSubtitle(
            resources.getString(
                SellStringIds.sellString03,
                accountDetail.title
            )
        )
        // The helper text shows the full holding formatted as currency, as the reference for how
        // much can be sold.
        view.setHelperText(moneyUtils.formatCurrency(sellFlowModel.setupObject.currentHolding))

        refreshViews()
    }

    override fun onStop() {
        disposables.reset()
    }

    fun attachView(view: TransactionSellToolbarView) {
        this.view = view
    }

    fun onAmountEntered(number: String) {
        // The key string is passed unchanged to AmountInput, which decides how it combines with
        // the digits already entered.
        sellAmountCalculator.appendKey(number)
        refreshViews()
    }

    fun onBackspace() {
        sellAmountCalculator.deleteDigit()
        refreshViews()
    }

    fun onContinue() {
        trackSellAmountEvent()
        submitSellAmount(sellAmountCalculator.amount)
    }

    internal fun onSellAllAlertPositiveCtaClick() {
        // Confirming sell-all hands the full holding to the flow as a percent selection rather
        // than through onAmountSelected.
        flow.onPercentSelected(sellFlowModel.setupObject.currentHolding)
    }

    fun refreshViews() {
        AmountInput().setAmountValue(
            sellFlowModel.setupObject.currentHolding
        )
        // Only the footer and the formatted amount change on refresh; the title, subtitle and
        // helper text are set once in onStart.
        view.setFooter(resources.getString(StringResources2.continueButtonText))
        view.setDescription(sellAmountCalculator.getFormattedAmount())
    }

    private fun showSellAllAlert() {
        view.showAlert(
            transactionSellAlertModelFactory.createConfirmAlert(
                sellFlowModel.setupObject.currentHolding,
                ::onSellAllAlertPositiveCtaClick
            )
        )
    }

    /**
     * Takes a raw Float such as 120.5, wraps it in Money for validation, and passes the unwrapped
     * Float to flow.onAmountSelected when validation lets the sell proceed.
     */
    internal fun submitSellAmount(amount: Float) {
        sellAmountManager.toState(
            SellAmountModel(
                amount = Money(amount),
                investmentType = sellFlowModel.card.investmentType,
                currentHolding = sellFlowModel.setupObject.currentHolding
            )
        ).also {
            // Calling exhaustive makes this when an expression, so the compiler requires every
            // SellValidationResult subclass to be handled.
            when (it) {
                is SellValidationResult.SellProceed ->
                    flow.onAmountSelected(amount)
                is SellValidationResult.SellWarning.SellAllWarning -> {
                    showSellAllAlert()
                }
            }.exhaustive
        }
    }
    fun trackSellAmountEvent() {
        // Exact Float equality: with a holding of 250.0, an entry of 250.0 counts as sell-all,
        // while 249.99 does not.
        val isSellAll = sellAmountCalculator.amount == sellFlowModel.setupObject.currentHolding
        mixpanelLogger.trackAnalyticsEvent(
            sellEventFactory.amountPageTapSellEvent(
                sellAmountCalculator.getRawValue(),
                isSellAll
            )
        )
    }
    /**
     * The load event carries the origin plus the card's type, name and uuid, all read from the
     * saved flow state.
     */
    internal fun trackSellInitiated() {
        val card = sellFlowModel.card
        mixpanelLogger.trackAnalyticsEvent(
            sellEventFactory.amountPageLoadEvent(
                origin = sellFlowModel.origin,
                investmentType = card.investmentType,
                cardName = card.name,
                cardUuid = card.cardUuid
            )
        )
    }
}
