/*
 * Loads an account's tax documents and turns them into list cells for the view. On start it
 * fetches documents through fetchTaxDocuments and shows either empty-state cells or documents with
 * a banner; the "see more" action then loads through saveTaxDocuments and replaces the list. Both
 * loads run in a coroutine on scope behind the view's progress wrapper. On failure an alert offers
 * retry, which re-runs the same load, or cancel, which calls view.retry. attachView and
 * bindAccountId must run before onStart, because both properties are initialized late.
 */
package com.velvomex.features.invest.tax.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.features.invest.tax.domain.model.TaxDocument
import com.velvomex.features.invest.tax.domain.repository.TaxDocumentRepository
import com.velvomex.features.invest.tax.ui.factory.TaxDocumentCellFactory
import com.velvomex.features.invest.tax.ui.mvp.contract.TaxDocumentContractBase
import com.velvomex.features.invest.tax.ui.mvp.contract.TaxDocumentView
import com.velvomex.features.invest.tax.ui.mvp.flow.TaxDocumentFlowPresenter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.CallStatusError
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import io.reactivex.disposables.Disposable
import java.net.URI
import kotlinx.coroutines.launch

class TaxDocumentPresenter(
    private val taxDocumentRepository: TaxDocumentRepository,
    private val flow: TaxDocumentFlowPresenter,
    private val cellFactory: TaxDocumentCellFactory,
    private val alertModelFactory: AlertModelFactory,
    private val webViewModels: DestinationRegistry,
) : TaxDocumentContractBase() {

    private val delegateHolder = DelegateHolder()
    /**
     * Stored through delegateHolder, the same holder that onStop resets.
     */
    internal var view: TaxDocumentView by LateInitProperty(delegateHolder)
    /**
     * Reading this before bindAccountId throws UninitializedPropertyAccessException, so either
     * load started early fails at the repository call.
     */
    lateinit var accountId: StashAccountId2

    private var disposable: Disposable? = null

    fun attachView(view: TaxDocumentView) {
        this.view = view
    }

    fun bindAccountId(accountId: StashAccountId2) {
        this.accountId = accountId
    }

    // region Get Tax Documents
    // region All Tax Years Tax Documents
    internal fun getAllTaxDocuments() {
        scope.launch {
            // The response is handled in the same coroutine once this wrapper returns, so the
            // cells or the alert come after the progress display has ended.
            val response = view.executeWithProgress {
                taxDocumentRepository.saveTaxDocuments(accountId)
            }
            onAllTaxYearsDocumentsResponse(response)
        }
    }

    /**
     * Right carries the documents and Left carries every error from the call; both branches return
     * Unit.
     */
    fun onAllTaxYearsDocumentsResponse(response: Either<List<CallStatusError>, List<TaxDocument>>) =
        when (response) {
            is Either.Right -> onAllTaxYearsDocumentsResponseSuccess(response.value)
            is Either.Left -> onAllTaxYearsDocumentsResponseError(response.value)
        }

    fun onAllTaxYearsDocumentsResponseSuccess(taxDocuments: List<TaxDocument>) {
        // An empty full list shows only header cells with no click handlers, so the user has
        // nothing to tap.
        if (taxDocuments.isEmpty()) {
            view.showItems(cellFactory.createHeaderCells())
            return
        }

        view.showItems(
            cellFactory.createDocumentCells(
                documents = taxDocuments,
                onTaxDocumentClick = ::onTaxDocumentClick
            )
        )
    }

    fun onAllTaxYearsDocumentsResponseError(errors: List<CallStatusError>) {
        // Retry calls getAllTaxDocuments again, which launches a new coroutine. Cancel goes to
        // onCancel, which calls view.retry.
        view.showAlert(
            alertModelFactory.errorsRetryAlert(errors = errors, retryListener = ::getAllTaxDocuments, cancelListener = ::onCancel)
        )
    }

    // endregion All Tax Years Tax Documents

    // region Last Two Tax Years Tax Documents

    internal fun getLastTwoYearsTaxDocuments() {
        scope.launch {
            val response = view.executeWithProgress {
                taxDocumentRepository.fetchTaxDocuments(accountId)
            }
            onLastTwoTaxYearsDocumentsResponse(response)
        }
    }

    fun onLastTwoTaxYearsDocumentsResponse(response: Either<List<CallStatusError>, List<TaxDocument>>) {
        when (response) {
            is Either.Right -> onLastTwoTaxYearsDocumentsResponseSuccess(response.value)
            is Either.Left -> onLastTwoTaxYearsDocumentsResponseError(response.value)
        }
    }

    fun onLastTwoTaxYearsDocumentsResponseSuccess(taxDocuments: List<TaxDocument>) {
        // Even with no documents, the see-more and banner actions stay available, so the user can
        // still reach the full list.
        if (taxDocuments.isEmpty()) {
            view.showItems(
                cellFactory.createEmptyStateCells(
                    onSeeMoreCtaClick = ::onSeeMoreCtaClick,
                    onTaxBannerClick = ::onTaxBannerClick
                )
            )
            return
        }

        view.showItems(
            cellFactory.createDocumentsWithBannerCells(
                documents = taxDocuments,
                onTaxDocumentClick = ::onTaxDocumentClick,
                onSeeMoreCtaClick = ::onSeeMoreCtaClick,
                onTaxBannerClick = ::onTaxBannerClick
            )
        )
    }

    fun onLastTwoTaxYearsDocumentsResponseError(errors: List<CallStatusError>) {
        // Retry here repeats the initial load, not the full one.
        view.showAlert(
            alertModelFactory.errorsRetryAlert(errors = errors, retryListener = ::getLastTwoYearsTaxDocuments, cancelListener = ::onCancel)
        )
    }

    // endregion Last Two Tax Years Tax Documents
    // endregion Get Tax Documents

    // region CTA Click
    internal fun onSeeMoreCtaClick() {
        // The full load's result replaces the cells shown by the initial load, since both call
        // showItems.
        getAllTaxDocuments()
    }

    internal fun onTaxDocumentClick(url: String?) {
        // A null url is ignored. A malformed string makes the URI constructor throw
        // URISyntaxException.
        url?.let {
            flow.openPdf(URI(url))
        }
    }

    internal fun onCancel() {
        view.retry()
    }

    internal fun onTaxBannerClick() {
        // The banner opens a link taken from the registry and shows it through the view, not
        // through flow.
        val url = webViewModels.securityLink
        view.displayDocument(url)
    }
    // endregion CTA Click

    override fun onStart() {
        // Each start reloads the initial list, so coming back to the screen fetches the data again
        // and drops any full list loaded earlier.
        getLastTwoYearsTaxDocuments()
    }

    override fun onStop() {
        delegateHolder.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        disposable = null
    }
}
