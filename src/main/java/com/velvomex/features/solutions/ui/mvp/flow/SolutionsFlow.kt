/*
 * Drives a solutions detail screen. It holds a SolutionsDetailView, reacts to an optional
 * solutions route, picks the toolbar navigation icon from the navigation type, and builds bottom
 * sheets whose links navigate through the view. attachView has to come before configure, because
 * configure sets the lateinit navigationType and then reaches the view through handleRoute and
 * applyNavigationIcon. onStop resets the holder that the view delegate is registered with.
 */
package com.velvomex.features.solutions.ui.mvp.flow

import android.net.Uri
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.solutions.repo.domain.model.BottomSheetInfo2
import com.velvomex.features.solutions.ui.factory.LinkTextFormatter
import com.velvomex.features.solutions.ui.mvp.contract.SolutionsDetailView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.solutions.SolutionRoute
import com.velvomex.toolbar.NavigationType
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import javax.inject.Inject

class SolutionsFlow @Inject constructor(
    private val factory: LinkTextFormatter,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory
) : BasePresenter {
    private val subscriptions = DelegateHolder()
    private val viewDelegate = LateInitProperty<SolutionsDetailView>(subscriptions)
    /**
     * Set by attachView. Because it is registered with subscriptions, the reset in onStop also
     * covers it.
     */
    internal var view: SolutionsDetailView by viewDelegate

    override fun onStart() = Unit

    override fun onStop() {
        subscriptions.reset()
    }

    fun openSolutions() {
        view.refresh4()
    }

    fun handleRoute(route: SolutionRoute?) {
        // HomeInsuranceRoute triggers a view refresh, and a null route does nothing.
        when(route) {
            SolutionRoute.HomeInsuranceRoute -> openSolutions()
            null -> Unit
        }
    }

    internal fun navigateToAppLink(path: Uri) {
        view.openUri(path)
    }

    fun attachView(view: SolutionsDetailView) {
        this.view = view
    }

    fun showBottomSheet(tooltipInfo: BottomSheetInfo2) {
        // The formatter turns the body and its links into text. A tap on a link passes its Uri to
        // navigateToAppLink and then on to view.openUri, so the view must still be attached when
        // the user taps.
        val text = factory.format(tooltipInfo.body, tooltipInfo.links) {
            navigateToAppLink(it)
        }
        val fragment = bottomSheetModelFactoryNew.buildSheet(tooltipInfo.title, text)
        view.setLayout(fragment)
    }

    override fun onDestroy() {}

    fun configure(navigationType: NavigationType, solutions: HomeRoute.Home.Solutions?) {
        // This is assigned first because applyNavigationIcon reads it. When solutions is null,
        // handleRoute gets null and does nothing.
        this.navigationType = navigationType
        handleRoute(solutions?.entry)
        applyNavigationIcon()
    }


    fun applyNavigationIcon() {
        when (navigationType) {
            // An activity host gets a back arrow, and bottom navigation gets the avatar icon.
            NavigationType.ACTIVITY -> view.setNavigationIconStyle(ToolbarNavigationIconStyle.BACK)
            NavigationType.BOTTOM_NAVIGATION -> view.setNavigationIconStyle(
                ToolbarNavigationIconStyle.AVATAR
            )
        }
    }

    /**
     * Only configure sets this, so calling applyNavigationIcon before configure throws.
     */
    lateinit var navigationType: NavigationType

}
