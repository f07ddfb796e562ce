/*
 * Fills the value prop screen shown after location permission is denied. On start it binds the
 * default toolbar, the icon, the title, the go-to-settings button text and the link footer, and it
 * passes null for the description and subtitle. It has no permission logic of its own: showLoading
 * does nothing, and a footer link click opens a web view item.
 */
package com.velvomex.features.checking.atmlocator.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.features.checking.atmlocator.R
import com.velvomex.features.checking.atmlocator.util.LinkTextFormatter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentView
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropContract.PresenterKey
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.router.model.WebViewModel
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import java.net.URL

class LocationDeniedValuePropPresenter(
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val disclosureFactory: LinkTextFormatter,
) : ValuePropFragmentPresenter {

    private val presenterState = DelegateHolder()

    /**
     * The view is delegated through presenterState, which onStop resets, so attachView must run
     * before each onStart.
     */
    var view: ValuePropFragmentView by LateInitProperty<ValuePropFragmentView>(presenterState)

    override fun initialize(args: PresenterArgs) {
        // The cast throws ClassCastException if the args are not a ValuePropFragmentView.
        attachView(args as ValuePropFragmentView)
    }

    override fun handleKeyCode(keyCode: Int) = super.handleKeyCode(keyCode)

    override fun attachView(view: ValuePropFragmentView) {
        this.view = view
    }

    override fun onDestroy() = Unit

    override fun onStop() {
        presenterState.reset()
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeDefaultAppBar())
        view.setIconRes(DrawableResources.valuePropIcon)

        resources.getString(R.string.atm_locator_title).let {
            view.showTitle(it)
        }

        resources.getString(R.string.atm_locator_go_to_settings_button_text).let {
            view.showButtonText(it)
        }

        // A link string that is not a valid URL makes the URL constructor throw
        // MalformedURLException.
        view.showFooter(disclosureFactory.buildLinkText { onUrlClick(URL(it)) })

        // The description and subtitle are passed null here, while the permission screen gives
        // them string resources.
        view.showDescription(null)

        view.showSubtitle(null)
    }

    override fun showLoading() = Unit

    internal fun onUrlClick(url: URL) {
        view.showItem(WebViewModel(url))
    }

    object Tag: PresenterKey
}
