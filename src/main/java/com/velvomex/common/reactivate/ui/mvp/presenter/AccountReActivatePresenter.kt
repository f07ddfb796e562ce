/*
 * Drives the reactivation agreement screen. onStart wires the CTA action and pushes a fixed list
 * of header, spacing and link cells to the view. Tapping the CTA submits a reactivation request
 * for the current invest account through viewUtils, and this presenter keeps the returned
 * Disposable. The Either result goes either to the shared flow presenter's showSuccess or to an
 * error alert whose retry resubmits. onDestroy disposes any pending request, and onStop resets the
 * lifecycle holder backing the view property.
 */
package com.velvomex.common.reactivate.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.integration.service.AccountService
import com.velvomex.common.reactivate.ui.factory.AccountReActivateCellFactory
import com.velvomex.common.reactivate.ui.mvp.contract.AccountReActivateAgreementView
import com.velvomex.common.reactivate.ui.mvp.flow.AccountReActivateFlowPresenter
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.StashError
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * [BasePresenter] for [AccountReActivatePresenter]
 *
 */

class AccountReActivatePresenter : BasePresenter {
    private val lifecycle: DelegateHolder = DelegateHolder()
    /**
     * Backed by a LateInitProperty tied to lifecycle, so attachView must run before onStart, which
     * reads view.
     */
    internal var view: AccountReActivateAgreementView by LateInitProperty(lifecycle)

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var cellfactory: AccountReActivateCellFactory

    @Inject
    lateinit var flow: AccountReActivateFlowPresenter

    @Inject
    lateinit var viewUtils: ViewUtils

    @Inject
    lateinit var accountService: AccountService

    @Inject
    lateinit var accountsManager: InvestAccountsStore

    @Inject
    lateinit var webViewModels: DestinationRegistry

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    /**
     * Holds the subscription of the latest reactivation request. It is passed back into
     * subscribeWithProgress on each submit and cleared in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Called when a presenter is referenced and asynchronous tasks started.
     */
    override fun onStart() {
        // Each CTA click calls onCtaClick, which submits a fresh request, so repeated taps
        // resubmit.
        view.onAction(StyleIds.reActivateCta) { onCtaClick() }
        setUpViewModels()
    }

    /**
     * CTA Button Click Listener
     */
    internal fun onCtaClick() {
        submitReActivateRequest()
    }

    /**
     * Show Reactivatesecurities
     */
    internal fun showReActivateSecurities() =
        view.navigateTo(webViewModels.loginLink)

    /**
     * Show Apex agreement
     */
    internal fun showApexAgreement() =
        view.navigateTo(webViewModels.faqLink)

    /**
     * Show success screen
     */
    fun showSuccess() =
        flow.showSuccess()

    /**
     * Reactivation failure
     *
     * @param errors errors
     */
    fun onReActivationFailure(errors: List<StashError>) {
        // The alert's retry action calls submitReActivateRequest again, so a failed request can be
        // retried from the alert as many times as needed.
        val alert = alertModelFactory.errorsAlert(errors) {
            submitReActivateRequest()
        }
        view.showAlert(alert)
    }

    /**
     * Right means the request succeeded and moves the flow to the success fragment. Left carries
     * the StashError list shown in the alert.
     */
    internal fun onReActivationResponse(response: Either<List<StashError>, Unit>) {
        when (response) {
            is Either.Right -> showSuccess()
            is Either.Left -> onReActivationFailure(response.value)
        }
    }

    fun setUpViewModels() {
        val title = resources.getString(StyleIds.reActivateTitle)
        val description = resources.getText(StyleIds.reActivateDescription)
        val header = cellfactory.createHeaderCell(title, description)

        val spacingTop = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

        val apexLinkText = resources.getText(StyleIds.apexAgreementLink)
        val apexAgreement = cellfactory.createLinkCell(apexLinkText) { showApexAgreement() }

        val spacingBottom = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

        val learnMoreReActivateText = resources.getText(StyleIds.reActivateSecuritiesLink)
        val learnMoreReActivate = cellfactory.createLinkCell(learnMoreReActivateText) {
            showReActivateSecurities()
        }

        // The view shows the cells in this order: header, 2x spacing, agreement link, 2x spacing,
        // securities link.
        val cells = listOf(
            header,
            spacingTop,
            apexAgreement,
            spacingBottom,
            learnMoreReActivate
        )
        view.showItems(cells)
    }

    internal fun submitReActivateRequest() {
        // The previous disposable is handed in along with the new request. The current account id
        // is read on every submit, so a retry uses whichever account is current at that moment.
        disposable = viewUtils.subscribeWithProgress(
            disposable,
            accountService.submitReActivation(
                accountsManager.requireCurrentAccount().id
            ),
            { result -> onReActivationResponse(result) },
            view
        )
    }

    /**
     * Attach View
     *
     * @param view view
     */
    fun attachView(view: AccountReActivateAgreementView) {
        this.view = view
    }

    /**
     * Called when the presenter is no longer being referenced by the
     * view and does cleanup here.
     */
    override fun onDestroy() {
        // Disposes the pending request's subscription. Nulling it means the next submit passes no
        // prior subscription.
        disposable?.dispose()
        disposable = null
    }

    /**
     * Must be called in the lifecycle onStop()
     */
    override fun onStop() {
        lifecycle.reset()
    }
}
