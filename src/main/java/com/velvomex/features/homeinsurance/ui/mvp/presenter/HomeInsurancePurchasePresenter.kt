/*
 * Drives the purchase confirmation screen. The view feeds it the selected quote, premium and
 * coverage type through setter callbacks, and onStart builds a premium cell and a payment-method
 * cell and hands both to the view. Tapping the payment cell logs a Mixpanel action and opens
 * payment method entry, passing this presenter to the view. onCtaClick logs its own event,
 * rebuilds the payment cell with a right arrow and shows both cells again.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.features.homeinsurance.R
import com.velvomex.features.homeinsurance.integration.service.HomeInsuranceService
import com.velvomex.features.homeinsurance.ui.factory.HomeInsuranceCellFactory
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsurancePurchaseContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceRegistrationFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import com.velvomex.uicore.progress.ProgressViewModelFactory
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.Collections

internal class HomeInsurancePurchasePresenter(
    private val registrationFlow: HomeInsuranceRegistrationFlow,
    private val cellFactory: HomeInsuranceCellFactory,
    private val homeInsuranceService: HomeInsuranceService,
    private val resources: Resources,
    private val mixpanelLogger: MixpanelLogger,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils,
    private val progressViewModelFactory: ProgressViewModelFactory
) : MvpPresenter, HomeInsurancePurchaseContract.Presenter {

    private val lifecycle = DisposableManager()
    internal var view: HomeInsurancePurchaseContract.View by ViewDelegate(lifecycle)
    /**
     * Must be set through onCoverageTypeSelected before onStart or onCtaClick. showPaymentScreen
     * reads it, and a lateinit read before assignment throws.
     */
    lateinit var coverageType: String
    lateinit var paymentViewModel: RecyclerCell
    lateinit var quoteId: String
    /**
     * Stays 0.0f until onPremiumSelected runs, so a premium cell built before then shows zero.
     */
    private var premium: Float = 0.0f
    private var disposable: Disposable? = null

    override fun attachView(view: HomeInsurancePurchaseContract.View) {
        this.view = view
    }

    override fun onStop() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        // Disposables.disposed() returns a Disposable that is already disposed, so the dispose
        // call in onStop has no effect on it.
        disposable = Disposables.disposed()
        mixpanelLogger.logEvent("Lemonade", Collections.singletonMap("ScreenName", "ConfirmationScreen"))
        // The cell built at start has no right arrow. onCtaClick builds it with the arrow, keeping
        // the same text and click action.
        paymentViewModel = cellFactory.createPaymentCell(
            resources.getString(R.string.enter_payment_method_cta),
            showRightArrow = false,
            clickAction = this::onEnterPaymentMethod
        )
        showPaymentScreen(paymentViewModel)
    }

    override fun onEnterPaymentMethod() {
        mixpanelLogger.logEvent("Lemonade", Collections.singletonMap("Action", "EnterPaymentMethodCTA"))
        view.showPaymentMethodEntry(this)
    }

    override fun onPremiumSelected(premium: Float) {
        this.premium = premium
    }

    override fun onCoverageTypeSelected(coverageType: String) {
        this.coverageType = coverageType
    }

    override fun onCtaClick() {
        mixpanelLogger.logEvent("Lemonade", Collections.singletonMap("Action", "BuyInsuranceCTA"))
        paymentViewModel = cellFactory.createPaymentCell(
            resources.getString(R.string.enter_payment_method_cta),
            showRightArrow = true,
            clickAction = this::onEnterPaymentMethod
        )
        showPaymentScreen(paymentViewModel)
    }

    override fun onQuoteSelected(quoteId: String) {
        this.quoteId = quoteId
    }

    fun showPaymentScreen(viewModel: RecyclerCell) {
        // The premium cell is rebuilt from the current premium and coverageType on every call, so
        // values set after onStart show up on the next onCtaClick.
        view.setPremiumCell(cellFactory.createPremiumCell(premium, coverageType))
        view.setPaymentCell(viewModel)
    }

    override fun onDestroy() {
        lifecycle.dispose()
    }
}
