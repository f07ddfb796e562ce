/*
 * Shows an error dialog for a failed transaction and closes the flow when the dialog's primary
 * button is tapped. start stores the error, name and ticker, and retry routes that stored error
 * through handleError, which picks the dialog by error code. Each button click calls
 * onFlowComplete, which signals the injected InvestFlowListener. A view must be bound through
 * bindView before any dialog is shown.
 */
package com.velvomex.features.invest.common.ui.mvp.flow

import android.content.res.Resources
import com.velvomex.designcomponents.components.factory.NotificationDialogModelFactory
import com.velvomex.features.invest.common.InvestCommonStringIds
import com.velvomex.features.invest.common.utils.ReturnFormatter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.disposables.Disposable

class TransactionErrorFlowPresenter constructor(

    private val resources: Resources,
    private val notificationModelFactory : NotificationDialogModelFactory,
    private val investUtils: ReturnFormatter,
    private val flowCompleteListener: InvestFlowListener
) : InvestFlowPresenterBase() {

    /**
     * Set by start and read by retry; when it is null, retry shows the generic dialog.
     */
    private var lastError: ErrorDetail? = null
    lateinit var name: String
    lateinit var tickerSymbol: String

    private var disposable: Disposable? = null

    private val viewProperties = DelegateHolder()
    private val viewDelegate = LateInitProperty<InvestFlowView>(viewProperties)
    internal var view: InvestFlowView by viewDelegate

    override fun onStart() {

    }

    fun bindView(view: InvestFlowView) {
        this.view = view
    }

    fun onFlowComplete() {
        flowCompleteListener.onFlowClosed()
    }

    fun start(
        error: ErrorDetail?,
        name: String,
        tickerSymbol: String?
    ) {
        lastError = error
        this.name = name
        // A null ticker becomes an empty string, so after start the lateinit field is set and the
        // ticker title can still be formatted.
        this.tickerSymbol = tickerSymbol ?: ""
    }

    /**
     * Code 108 gets a title built from name and ticker, the other listed codes show the error's
     * own message under the generic title, and any other code shows the default text; for example,
     * code 500 shows the default dialog.
     */
    internal fun handleError(error: ErrorDetail) {
        when (error.code) {
            108 -> showErrorDialogWithTicker(error.message)
            117, 116 -> {
                showErrorDialog(error.message)
            }
            113 -> showErrorDialog(error.message)
            103 -> showErrorDialog(error.message)
            999999000 -> showErrorDialog(error.message)
            else -> showDefaultError()
        }
    }

    fun retry() {
        lastError?.let {
            handleError(it)
        } ?: showDefaultError()
    }

    internal fun showDefaultError() {
        val model = notificationModelFactory.createModel(
            title = resources.getString(InvestCommonStringIds.errorTitle),
            body = resources.getString(InvestCommonStringIds.defaultErrorMessage),
            primaryCta = resources.getString(InvestCommonStringIds.errorCta),
        )
        // Disposing the previous click subscription keeps a single active dialog listener; both
        // other dialog methods repeat this step.
        disposable?.dispose()
        disposable = view.createModel(model).primaryCtaClickSubject.subscribe(::onFlowComplete)
    }

    fun showErrorDialog(message: String) {
        val model = notificationModelFactory.createModel(
            title = resources.getString(InvestCommonStringIds.errorTitle),
            body = message,
            primaryCta = resources.getString(InvestCommonStringIds.errorCta),

        )
        disposable?.dispose()
        disposable = view.createModel(model).primaryCtaClickSubject.subscribe(::onFlowComplete)
    }

    fun showErrorDialogWithTicker(message: String) {
        val model = notificationModelFactory.createModel(
            title = resources.getString(InvestCommonStringIds.securityErrorTitle, name, investUtils.wrapSymbol(tickerSymbol)),
            body = message,
            primaryCta = resources.getString(InvestCommonStringIds.errorCta),

        )
        disposable?.dispose()
        disposable = view.createModel(model).primaryCtaClickSubject.subscribe(::onFlowComplete)
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    override fun onStop() {
        // Resets the delegate holder behind view on stop, while the click subscription stays
        // active until onDestroy.
        viewProperties.reset()
    }

}
