/*
 * Renders the failed-account-opening screen into a bottom-sheet view. onStart builds a flat app
 * bar from the navigation icon style, shows the error illustration, icon description and message,
 * and registers a CTA whose click switches the view to its empty state. Both bindView and
 * bindNavigationIconStyle must run before onStart, and onStop resets the holder that backs view.
 */
package com.velvomex.features.checking.shared.ui.mvp.presenter

import com.velvomex.features.checking.shared.StringIds
import com.velvomex.features.checking.shared.ui.mvp.contract.CheckingBottomSheetView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle

/**
 * Presents the value prop screen shown when opening the account failed.
 */
class ErrorOpeningAccountValuePropPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory
) : BasePresenter {

    private val delegateHolder = DelegateHolder()
    internal var view by LateInitProperty<CheckingBottomSheetView>(delegateHolder)

    /**
     * This is lateinit, so onStart throws UninitializedPropertyAccessException unless
     * bindNavigationIconStyle ran first.
     */
    lateinit var navigationIconStyle: ToolbarNavigationIconStyle

    fun bindView(view: CheckingBottomSheetView) {
        this.view = view
    }

    override fun onDestroy() = Unit

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar(navigationIconStyle.toNavigationIcon()))
        view.showErrorMessage(DrawableResources.errorOpeningAccountIllustration)
        view.showIcon(StringIds.errorOpeningAccountIconDescription)
        view.showProgress(StringIds.errorOpeningAccountProgressMessage)
        view.onAction(StringIds.errorOpeningAccountCtaText) { onCtaClick() }
    }

    /**
     * The CTA only changes the view, and nothing is tracked or navigated here.
     */
    internal fun onCtaClick() {
        view.showEmptyState()
    }

    fun bindNavigationIconStyle(navigationIconStyle: ToolbarNavigationIconStyle) {
        this.navigationIconStyle = navigationIconStyle
    }

    override fun onStop() {
        delegateHolder.reset()
    }
}
