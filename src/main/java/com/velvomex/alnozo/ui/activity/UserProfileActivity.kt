/*
 * Hosts the user profile flow. onCreate inflates the layout, configures the toolbar with an up
 * button and sets up the injected UserProfileFlowView. It then gives the presenter the route and
 * origin from the intent before attaching and starting it. showUserProfile, the
 * InvestmentProfileView callback, forwards routes to the flow view, and toolbar clicks go to
 * presenter.handleBack. Activity results reach the flow view unless they are cancelled.
 */
package com.velvomex.alnozo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.router.userprofile.Route
import com.velvomex.alnozo.ui.mvp.contract.InvestmentProfileView
import com.velvomex.alnozo.ui.mvp.flowview.UserProfileFlowView
import com.velvomex.alnozo.ui.mvp.presenter.UserProfilePresenter2
import com.velvomex.ui.core.extensions.lazyView
import javax.inject.Inject

class UserProfileActivity :
    Hilt_UserProfileActivity(),
    InvestmentProfileView {

    @Inject lateinit var presenter: UserProfilePresenter2
    @Inject lateinit var userProfileFlowView: UserProfileFlowView

    private val toolbar by lazyView<Toolbar>(ViewIds.toolbar)

    /**
     * The clicked view is ignored; the presenter decides what back does.
     */
    private fun navigateBack(view: View) {
        presenter.handleBack()
    }

    override fun showUserProfile(route: Route, origin: String) {
        userProfileFlowView.navigateTo(route, origin)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are dropped, so neither flow-view handler sees them.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        // A result without data is handled as a settings result with only the codes. For example,
        // requestCode 5 with RESULT_OK and null data leads to onSettingsResult(5, RESULT_OK).
        if (data == null) {
            userProfileFlowView.onSettingsResult(requestCode, resultCode)
        } else {
            userProfileFlowView.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return

        setContentView(LayoutResources.activityLayout)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // The flow view is set up before the presenter receives its route or is started.
        userProfileFlowView.onCreate()

        // A missing "route" extra throws NullPointerException, and a non-Route Parcelable throws
        // ClassCastException. Route and source tag are set before attachView and onStart.
        presenter.initRoute(intent.getParcelableExtra<Parcelable>("route")!! as Route)
        // getStringExtra returns null when "origin" is absent, and that null is passed on
        // unchanged.
        presenter.setSourceTag(intent.getStringExtra("origin"))
        presenter.attachView(this)
        presenter.onStart()

        // The listener is set last, so navigation clicks reach the presenter only after it has
        // been attached and started.
        toolbar.setNavigationOnClickListener { view -> navigateBack(view) }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        userProfileFlowView.onPause()

        super.onDestroy()
    }
}
