/*
 * Presenter that shows a user profile from a route and a source tag when it starts. Both the
 * dismiss callback and handleBack go to the view's onBackPressed. The view comes from attachView
 * through a LateInitProperty whose holder is reset by onStop.
 */
package com.velvomex.alnozo.ui.mvp.presenter

import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.userprofile.Route
import com.velvomex.alnozo.ui.mvp.contract.DismissCallback
import com.velvomex.alnozo.ui.mvp.contract.InvestmentProfileView

class UserProfilePresenter2 : BasePresenter, DismissCallback {

    private val lifecycle = DelegateHolder()
    var view: InvestmentProfileView by LateInitProperty(lifecycle)
    /**
     * Because this is lateinit, onStart throws UninitializedPropertyAccessException unless
     * initRoute has run first.
     */
    lateinit var route: Route
    private var sourceTag = ""

    override fun onDismiss() {
        view.onBackPressed()
    }

    override fun onStart() {
        view.showUserProfile(route, sourceTag)
    }


    override fun onDestroy() {
        // Nothing to do
    }

    override fun onStop() {
        lifecycle.reset()
    }

    fun initRoute(route: Route) {
        this.route = route
    }

    fun handleBack() {
        view.onBackPressed()
    }

    fun attachView(view: InvestmentProfileView) {
        this.view = view
    }

    /**
     * A null tag leaves the previous value, so after setSourceTag(null) the default empty string
     * or an earlier tag is kept.
     */
    fun setSourceTag(tag: String?) {
        if (tag != null) {
            sourceTag = tag
        }
    }
}
