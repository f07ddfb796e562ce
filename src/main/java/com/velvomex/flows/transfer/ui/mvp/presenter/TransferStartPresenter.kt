/*
 * Starts a prefilled transfer from the bound view once, using values stored by configure.
 * setConsumed lets the caller stop onStart from launching it again, and any transfer result just
 * closes the view.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.flows.transfer.ui.mvp.contract.PrefillTransferView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty

internal class TransferStartPresenter : BasePresenter {

    /**
     * lateinit, so configure must run before onStart or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var origin: String
    private var prefillType: PrefillTransferType? = null
    private var autoSubmit: Boolean = false
    private var consumed: Boolean = false

    private val lifecycle = DelegateHolder()
    var view: PrefillTransferView by LateInitProperty(lifecycle)

    @SuppressWarnings("EmptyFunctionBlock")
    override fun onDestroy() {
    }

    fun bindView(view: PrefillTransferView) {
        this.view = view
    }

    override fun onStart() {
        // While consumed stays false, every onStart starts the prefill again.
        if (!consumed) {
            view.startPrefill(origin, prefillType, false, autoSubmit)
        }
    }

    fun onTransferResult(result: FlowSimpleResult) {
        // The result is not inspected; success and failure both finish the view.
        view.finish()
    }

    fun configure(origin: String, prefillType: PrefillTransferType?, autoSubmit: Boolean) {
        this.origin = origin
        this.prefillType = prefillType
        this.autoSubmit = autoSubmit
    }

    fun setConsumed(consumed: Boolean) {
        this.consumed = consumed
    }

    override fun onStop() {
        lifecycle.reset()
    }
}
