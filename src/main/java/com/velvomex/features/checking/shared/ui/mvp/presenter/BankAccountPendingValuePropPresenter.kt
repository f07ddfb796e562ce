/*
 * Renders a static pending-account screen. onStart sets a flat app bar from the chosen navigation
 * icon style, shows the pending illustration, icon description and progress message, and then
 * reveals the content. Both bindView and bindNavigationIconStyle must run before onStart, and
 * onStop resets the holder that backs view.
 */
package com.velvomex.features.checking.shared.ui.mvp.presenter

import com.velvomex.features.checking.shared.StringIds
import com.velvomex.features.checking.shared.ui.mvp.contract.CheckingActionView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle

/**
 * Presents the value prop screen for a checking account that is still pending.
 */
class BankAccountPendingValuePropPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory
) : BasePresenter {

    private val delegateHolder = DelegateHolder()
    internal var view by LateInitProperty<CheckingActionView>(delegateHolder)

    /**
     * This is lateinit, so onStart throws UninitializedPropertyAccessException if
     * bindNavigationIconStyle has not set it first.
     */
    lateinit var navigationIconStyle: ToolbarNavigationIconStyle

    fun bindView(view: CheckingActionView) {
        this.view = view
    }

    override fun onDestroy() = Unit

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar(navigationIconStyle.toNavigationIcon()))
        view.showErrorMessage(DrawableResources.bankAccountPendingIllustration)
        view.showIcon(StringIds.bankAccountPendingIconDescription)
        view.showProgress(StringIds.bankAccountPendingProgressMessage)
        // No action button is registered, and the content is revealed only after every part has
        // been set.
        view.showContent()
    }

    fun bindNavigationIconStyle(navigationIconStyle: ToolbarNavigationIconStyle) {
        this.navigationIconStyle = navigationIconStyle
    }

    override fun onStop() {
        delegateHolder.reset()
    }
}
