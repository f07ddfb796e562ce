/*
 * Loads a prefilled transfer of the configured type and reports the outcome to the transfer flow.
 * A caller sets prefillType through configure and the view through attachView. Then onStart hides
 * the toolbar and requests the prefill from the router service through the view utilities, with
 * onPrefillResponse as the callback. That response is forwarded to TransferFlow as either the
 * loaded prefill or a fixed error message. The subscription is kept in disposable so the next
 * request is handed the previous one and onDestroy can dispose it.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.transferrouter.model.PrefillTransfer
import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.transfer.ui.mvp.contract.TransferToolbarView
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PrefillGatewayPresenter : BasePresenter {

    @Inject
    lateinit var transferService: TransferRouterService

    @Inject
    lateinit var viewUtils: ViewUtils

    @Inject
    lateinit var flow: TransferFlow

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    private var disposable: Disposable? = null

    /**
     * Lateinit: configure must run before onStart, because requestPrefill reads this value and
     * would throw if it were still unset.
     */
    lateinit var prefillType: PrefillTransferType

    private val viewLifecycle = DelegateHolder()
    var view by LateInitProperty<TransferToolbarView>(viewLifecycle)

    fun attachView(view: TransferToolbarView) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeHidden())
        requestPrefill()
    }

    /**
     * The content of the left side's list is dropped, so every failure becomes the same fixed
     * error message sent to the flow.
     */
    internal fun onPrefillResponse(response: Either<List<*>, PrefillTransfer>) =
        when (response) {
            is Either.Right -> showPrefill(response.value)
            is Either.Left -> showPrefillError()
        }

    fun showPrefillError() = flow.onPrefillLoaded(Either.Left("Failed to load prefill"))

    fun showPrefill(prefill: PrefillTransfer) = flow.onPrefillLoaded(Either.Right(prefill))

    fun requestPrefill() {
        // The previous disposable is passed in and replaced by the returned one, so the field
        // always holds the latest subscription for onDestroy.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            transferService.getPrefill(prefillType),
            this@PrefillGatewayPresenter::onPrefillResponse,
            view
        )
    }

    fun configure(prefillType: PrefillTransferType) {
        this.prefillType = prefillType
    }

    override fun onStop() = viewLifecycle.reset()
}
