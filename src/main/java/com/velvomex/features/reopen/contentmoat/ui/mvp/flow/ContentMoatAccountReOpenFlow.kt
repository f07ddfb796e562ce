/*
 * Presents a billing summary and passes user actions through to the attached view. onStart
 * subscribes to a billing period publisher, and each emission tells the view the period is
 * complete. A Completed PlasticResult resets the view and fetches the billing summary from
 * PlatformTiersService. That Either result either binds a BillingSummaryModel to the view or shows
 * an error alert whose retry fetches again. The view lives in a ViewStore, so attachView must run
 * before any handler and onDestroy clears it.
 */
package com.velvomex.features.reopen.contentmoat.ui.mvp.flow

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.platformtiers.response.BillingSummary
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.features.onboarding.checkout.billingsummary.R
import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryModel
import com.velvomex.features.onboarding.checkout.billingsummary.publisher.BillingPeriodSummaryCompletePublisher
import com.velvomex.features.onboarding.checkout.billingsummary.ui.viewholder.BillingSummaryViewHolder
import com.velvomex.features.plastic.model.PlasticResult
import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatAccountReOpenFlowContract
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.toMoney
import io.reactivex.disposables.Disposable

internal class ContentMoatAccountReOpenFlow(
    private val platformTiersService: PlatformTiersService,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val resources: Resources,
    private val moneyUtils: MoneyUtils,
    private val billingPeriodSummaryCompletePublisher: BillingPeriodSummaryCompletePublisher,
    private val flowCompleteListener: ContentMoatAccountReOpenFlowContract
) : MvpPresenter {

    // region fields
    private val viewStore = ViewStore()
    /**
     * Reads and writes go through ViewDelegate backed by viewStore, which onDestroy clears.
     */
    var view: ContentMoatAccountReOpenFlowContract.View by ViewDelegate(viewStore)

    /**
     * Both disposables are kept so clearSubscriptions can dispose them. The billing summary one is
     * also passed back into each new request.
     */
    private var billingSummaryDisposable: Disposable? = null
    private var billingPeriodDisposable: Disposable? = null
    // endregion

    // region overrides
    override fun onDestroy() {
        viewStore.clear()
    }

    override fun onStart() {
        // The field keeps only the latest subscription, so clearSubscriptions must run between
        // repeated onStart calls.
        billingPeriodDisposable = billingPeriodSummaryCompletePublisher.subscribe {
            onBillingPeriodSummaryComplete(it)
        }
    }

    override fun clearSubscriptions() {
        // Disposing and then nulling each field makes a second clear a no-op and lets the next
        // request start from null.
        billingSummaryDisposable?.dispose()
        billingSummaryDisposable = null
        billingPeriodDisposable?.dispose()
        billingPeriodDisposable = null
    }
    // endregion

    fun attachView(view: ContentMoatAccountReOpenFlowContract.View) {
        this.view = view
    }

    /**
     * Completion goes to the listener given at construction, not to the view.
     */
    fun completeFlow() {
        flowCompleteListener.onFlowComplete()
    }

    // region business logic
    internal fun onBillingPeriodSummaryComplete(response: BillingSummary?) {
        // The emitted summary is ignored, and only the completion signal reaches the view.
        view.onBillingPeriodComplete()
    }

    internal fun onBillingSummaryFailure(retrofitErrors: List<*>) {
        // Passing requestBillingSummary as the action means retrying from the alert fetches the
        // summary again.
        val model = alertModelFactory.createErrorAlert(retrofitErrors, ::requestBillingSummary)
        view.showAlert(model)
    }

    internal fun onBillingSummaryResponse(response: Either<List<*>, BillingSummary>) {
        // Right carries the fetched summary, and Left carries the error list that goes to the
        // alert factory.
        when (response) {
            is Either.Right -> handleBillingSummary(response.value)
            is Either.Left -> onBillingSummaryFailure(response.value)
        }
    }

    internal fun handleBillingSummary(billingSummary: BillingSummary) {
        showBillingSummary(billingSummary)
    }

    fun onContinue() {
        view.continueFlow()
    }

    fun onPlasticResult(result: PlasticResult) {
        when (result) {
            is PlasticResult.Cancelled -> { onPlasticCompleteWithoutRefresh() }
            is PlasticResult.Completed -> { onPlasticCompleteWithRefresh() }
        }
    }

    fun onPlasticCompleteWithoutRefresh() {
        view.reset()
    }

    fun onPlasticCompleteWithRefresh() {
        // Only the Completed path refetches; the Cancelled path just resets the view.
        view.reset()
        requestBillingSummary()
    }

    fun onSecondaryAction() {
        view.performSecondaryAction()
    }

    fun onDismissAlert() {
        view.dismissAlert()
    }
    // endregion

    // region fetch call outs
    internal fun requestBillingSummary() {
        // The returned disposable replaces the stored one, so the field always tracks the newest
        // request.
        billingSummaryDisposable = viewUtils.subscribeAndObserve(
            billingSummaryDisposable,
            platformTiersService.getBillingSummary(),
            ::onBillingSummaryResponse,
            view
        )
    }
    // endregion

    // region binding
    internal fun showBillingSummary(billingSummary: BillingSummary) {
        // For example, details "Visa" and lastFour "1234" fill the two placeholders of
        // payment_summary_payment. details!! throws a NullPointerException when the payment method
        // has no details.
        val model = BillingSummaryModel(
            layout = BillingSummaryViewHolder.Layouts.DEFAULT,
            title = resources.getString(R.string.plan_summary),
            tierName = billingSummary.platformTier.tierName,
            details = billingSummary.platformTier.priceDetails,
            payment = resources.getString(
                R.string.payment_summary_payment,
                billingSummary.paymentMethod.details!!,
                billingSummary.paymentMethod.lastFour
            ),
            total = moneyUtils.formatMoney(billingSummary.total.toMoney()),
            upgradeText = ""
        )
        // The reset comes first so the new model replaces whatever the view showed before.
        view.reset()
        view.setBillingSummary(model)
    }
    // endregion

    fun onCancel() {
        // Cancelling is handled entirely by the view, and the listener is not notified.
        view.cancelFlow()
    }
}
