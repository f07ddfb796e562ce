/*
 * Drives the insurance confirmation screen: onStart logs the screen view and renders the quote
 * summary with a disabled payment cell, and onBuyInsuranceCta re-renders the same screen with that
 * cell enabled. Both paths go through renderPaymentViewModel, which reads premium and
 * coverageType, so the on...Changed setters must run before onStart. Tapping the payment cell logs
 * the action and hands this presenter to the view as its empty contract. The view lives in a
 * LateInitProperty tied to lifecycle, which onStop resets, so attachView has to be called again
 * before each onStart.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.features.homeinsurance.integration.service.HomeInsuranceService
import com.velvomex.features.homeinsurance.ui.factory.SummaryCellFactory
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEmptyContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceQuoteContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceRegistrationFlowPresenter
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.progress.ProgressFactory
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.Collections

class HomeInsuranceConfirmationPresenter(
    private val homeInsuranceRegistrationFlow: HomeInsuranceRegistrationFlowPresenter,
    private val cellFactory: SummaryCellFactory,
    private val homeInsuranceService: HomeInsuranceService,
    private val resources: Resources,
    private val mixpanelLogger: MixpanelLogger,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils,
    private val progressViewModelFactory: ProgressFactory,
) : BasePresenter, HomeInsuranceEmptyContract {
    /**
     * Set to an already-disposed placeholder on each start, then disposed and cleared in
     * onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Defaults to 0f, so a summary rendered before onPremiumChanged shows a zero premium.
     */
    private var premium: Float = 0f
    /**
     * Read on every render, so calling onStart before onCoverageTypeChanged throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coverageType: String
    lateinit var quoteId: String
    lateinit var paymentViewModel: Cell<*>

    private val lifecycle = DelegateHolder()

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    internal var view: HomeInsuranceQuoteContract by LateInitProperty(lifecycle)

    fun attachView(view: HomeInsuranceQuoteContract) {
        this.view = view
    }

    override fun onStart() {
        disposable = Disposables.disposed()
        mixpanelLogger.trackWithProperties("Lemonade", Collections.singletonMap("ScreenName", "ConfirmationScreen"))

        val title = resources.getString(HomeInsuranceStrings.paymentMethodTitle)
        // The payment cell starts disabled, and its click callback routes to onEnterPaymentMethod.
        paymentViewModel = cellFactory.createPaymentCell(title, false) { onEnterPaymentMethod() }

        renderPaymentViewModel(paymentViewModel)
    }

    fun onEnterPaymentMethod() {
        mixpanelLogger.trackWithProperties("Lemonade", Collections.singletonMap("Action", "EnterPaymentMethodCTA"))
        view.setEmptyContract(this)
    }

    fun onPremiumChanged(premium: Float) {
        this.premium = premium
    }

    fun onCoverageTypeChanged(coverageType: String) {
        this.coverageType = coverageType
    }

    fun onQuoteIdChanged(quoteId: String) {
        this.quoteId = quoteId
    }

    fun onBuyInsuranceCta() {
        mixpanelLogger.trackWithProperties("Lemonade", Collections.singletonMap("Action", "BuyInsuranceCTA"))
        val title = resources.getString(HomeInsuranceStrings.paymentMethodTitle)
        // The cell is rebuilt rather than changed in place, so the stored paymentViewModel matches
        // the last cell sent to the view.
        paymentViewModel = cellFactory.createPaymentCell(title, isEnabled = true) { onEnterPaymentMethod() }
        renderPaymentViewModel(paymentViewModel)
    }

    fun renderPaymentViewModel(viewModel: Cell<*>) {
        // Summary cells are regenerated from the current premium and coverageType on every render,
        // and the payment cell is then passed separately through loadState.
        view.showItems(cellFactory.createSummaryCells(premium, coverageType))
        view.loadState(viewModel)
    }

    override fun onStop() {
        lifecycle.reset()
    }
}
