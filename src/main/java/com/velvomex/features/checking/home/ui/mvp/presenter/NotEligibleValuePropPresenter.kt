/*
 * Presents the not-eligible screen on a BadgeView. bindView sends a flat app bar, an illustration,
 * title and body string resources, a CTA, and styled disclaimer text. A tap on the CTA completes
 * through the injected SimpleCallback. Lifecycle cleanup is split between resetting the view
 * holder in onStop and deferring to BaseHomePresenter in onDestroy.
 */
package com.velvomex.features.checking.home.ui.mvp.presenter

import com.velvomex.features.checking.home.HomeStrings
import com.velvomex.features.checking.home.ui.cell.factory.DisclaimerCellFactory
import com.velvomex.features.checking.home.ui.mvp.contract.BadgeView
import com.velvomex.features.checking.home.ui.mvp.contract.BaseHomePresenter
import com.velvomex.features.checking.home.ui.mvp.contract.SimpleCallback
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle

class NotEligibleValuePropPresenter(
    private val ctaListener: SimpleCallback,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val disclosureFactory: DisclaimerCellFactory,
) : BaseHomePresenter() {
    /**
     * Must be set through setNavigationIconStyle before onStart, because bindView reads it first
     * and lateinit throws otherwise.
     */
    private lateinit var navigationIconStyle: ToolbarNavigationIconStyle
    private val viewLifecycle = DelegateHolder()
    internal var view: BadgeView by LateInitProperty(viewLifecycle)

    fun attachView(view: BadgeView) {
        this.view = view
    }

    override fun onStart() {
        bindView()
    }

    /**
     * This is public as well as called from onStart, so any caller needs the view attached and the
     * icon style set first.
     */
    fun bindView() {
        view.onEvent(
            toolbarBinderFactory.makeFlatAppBar(
                navigationIconStyle.toNavigationIcon(),
            ),
        )
        view.showBadgeCount(DrawableResources.notEligibleIllustration)
        view.showCounter(HomeStrings.notEligibleTitle)
        view.showIndex(HomeStrings.notEligibleBody)
        // The label is passed as a resource id, and a tap runs onNextClick, which calls
        // ctaListener.onComplete.
        view.onAction(HomeStrings.notEligibleCta) { onNextClick() }
        view.showLabel(disclosureFactory.buildStyledText())
    }

    override fun onStop() {
        viewLifecycle.reset()
    }

    /**
     * Only calls the BaseHomePresenter implementation and does no cleanup of its own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    internal fun onNextClick() {
        ctaListener.onComplete()
    }

    fun setNavigationIconStyle(navigationIconStyle: ToolbarNavigationIconStyle) {
        this.navigationIconStyle = navigationIconStyle
    }
}
