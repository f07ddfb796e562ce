package com.velvomex.common.reactivate.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.applegacy.StyleIds
import com.velvomex.common.reactivate.ui.mvp.contract.AccountReActivateBaseView
import com.velvomex.common.reactivate.ui.mvp.flow.AccountReActivateFlowPresenter
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import javax.inject.Inject

/**
 * [BasePresenter] for [AccountReSuccessPresenter]
 *
 */
class AccountReSuccessPresenter : BasePresenter {
    private val lifecycle: DelegateHolder = DelegateHolder()
    internal var view: AccountReActivateBaseView by LateInitProperty(lifecycle)

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var flow: AccountReActivateFlowPresenter

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    /**
     * Called when a presenter is referenced and asynchronous tasks started.
     */
    override fun onStart() {
        // Sets an app bar with no icon before wiring the CTA and content.
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        // The CTA hands control back to the shared flow presenter.
        view.onAction(StyleIds.reActivateSuccessCta) { onCtaClick() }
        showHeader()
    }

    /**
     * CTA Button Click Listener
     */
    internal fun onCtaClick() {
        // The flow presenter's view starts the home screen on the feed route, which ends the
        // reactivation flow.
        flow.goToHome()
    }

    fun showHeader() {
        // The screen holds a single header cell with the success title, bound with WrapOption.
        val header = HeaderViewModel(PartialBindingViewHolder.WrapOption, resources.getString(StyleIds.reActivateSuccessTitle))
        val cells = listOf(header)
        view.showItems(cells)
    }

    /**
     * Attach View
     *
     * @param view view
     */
    fun attachView(view: AccountReActivateBaseView) {
        this.view = view
    }

    /**
     * Called when the presenter is no longer being referenced by the view and does cleanup here.
     */
    override fun onDestroy() = Unit

    /**
     * Must be called in the lifecycle onStop()
     */
    override fun onStop() = lifecycle.reset()
}
