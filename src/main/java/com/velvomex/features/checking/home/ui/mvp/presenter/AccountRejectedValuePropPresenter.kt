/*
 * Drives a static rejected-account screen: once a view is attached and an icon style is set,
 * onStart pushes a flat app bar, an illustration, a localized title and the disclaimer's plain
 * text into the MessageView. Nothing changes after that, and onDestroy does nothing.
 */
package com.velvomex.features.checking.home.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.features.checking.home.HomeStrings
import com.velvomex.features.checking.home.ui.cell.factory.DisclaimerCellFactory
import com.velvomex.features.checking.home.ui.mvp.contract.MessageView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle

class AccountRejectedValuePropPresenter(
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val disclosureFactory: DisclaimerCellFactory,
) : BasePresenter {
    /**
     * Lateinit with no default, so setNavigationIconStyle must run before onStart or the read
     * there throws UninitializedPropertyAccessException.
     */
    private lateinit var navigationIconStyle: ToolbarNavigationIconStyle
    private val viewLifecycle = DelegateHolder()
    internal var view: MessageView by LateInitProperty(viewLifecycle)

    fun attachView(view: MessageView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(
            toolbarBinderFactory.makeFlatAppBar(
                navigationIconStyle.toNavigationIcon(),
            ),
        )
        view.showCount(DrawableResources.accountRejectedIllustration)
        view.showTitle(resources.getString(HomeStrings.accountRejectedTitle))
        view.showSubtitle(disclosureFactory.getPlainText())
    }

    override fun onStop() {
        // Resets the DelegateHolder that the view delegate was created with; no other teardown
        // happens.
        viewLifecycle.reset()
    }

    override fun onDestroy() = Unit

    fun setNavigationIconStyle(navigationIconStyle: ToolbarNavigationIconStyle) {
        this.navigationIconStyle = navigationIconStyle
    }
}
