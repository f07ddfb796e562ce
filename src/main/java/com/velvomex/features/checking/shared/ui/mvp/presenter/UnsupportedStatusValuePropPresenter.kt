/*
 * Renders the unsupported-status screen. onStart builds a flat app bar from the navigation icon
 * style, shows the illustration, icon description and message, and registers a CTA. A CTA click
 * logs a Mixpanel event and then calls clear on the injected CheckingResettable. Both bindView and
 * setNavigationIconStyle must run before onStart, and onStop resets the holder that backs view.
 */
package com.velvomex.features.checking.shared.ui.mvp.presenter

import com.velvomex.features.checking.shared.StringIds
import com.velvomex.features.checking.shared.ui.mvp.contract.CheckingMessageView
import com.velvomex.features.checking.shared.ui.mvp.contract.CheckingResettable
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle

/**
 * Presents the value prop screen for a checking account with an unsupported status.
 */
class UnsupportedStatusValuePropPresenter(
    private val ctaListener: CheckingResettable,
    private val mixpanelLogger: MixpanelLogger,
    private val toolbarBinderFactory: ToolbarModelFactory
) : BasePresenter {

    private val delegateHolder = DelegateHolder()
    internal var view by LateInitProperty<CheckingMessageView>(delegateHolder)
    /**
     * This is private and lateinit, so setNavigationIconStyle is the only way to set it, and
     * onStart throws if it was never set.
     */
    private lateinit var navigationIconStyle: ToolbarNavigationIconStyle

    fun bindView(view: CheckingMessageView) {
        this.view = view
    }

    fun trackCtaClick() {
        // The UnsupportedStatus event carries two fixed properties, ScreenName and Action, so
        // every CTA click logs the same payload.
        mixpanelLogger.trackWithProperties(
            "UnsupportedStatus",
            buildMap {
                put("ScreenName", "UnsupportedStatus")
                put("Action", "UnsupportedStatusCTA")
            }
        )
    }

    override fun onDestroy() = Unit

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar(navigationIconStyle.toNavigationIcon()))
        view.showErrorMessage(DrawableResources.unsupportedStatusIllustration)
        view.showIcon(StringIds.unsupportedStatusIconDescription)
        view.showProgress(StringIds.unsupportedStatusProgressMessage)
        view.onAction(StringIds.unsupportedStatusCtaText) { onNextClick() }
    }

    internal fun onNextClick() {
        trackCtaClick()
        // Tracking runs first, before the reset.
        ctaListener.clear()
    }

    fun setNavigationIconStyle(navigationIconStyle: ToolbarNavigationIconStyle) {
        this.navigationIconStyle = navigationIconStyle
    }

    override fun onStop() {
        delegateHolder.reset()
    }
}
