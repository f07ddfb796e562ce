/*
 * Hosts the subscription management flow. It acts as the presenter's SubscriptionManagementView
 * and hands the actual screens to SubscriptionManagementFlowView. onCreate prepares the toolbar
 * and starts the flow view. It then reads the route from the intent and tells the presenter to
 * skip rendering when the activity is recreated from saved state, before attaching and starting
 * the presenter. Each presenter callback turns into navigation: showProgress opens home,
 * hideProgress finishes, showEmptyState launches the route, and onRefreshComplete opens accounts.
 * navigateToContentFlow clears the task and opens subscriber content.
 */
package com.velvomex.features.settings.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.settings.ui.mvp.contract.SubscriptionManagementView
import com.velvomex.features.settings.ui.mvp.flowview.SubscriptionManagementFlowView
import com.velvomex.features.settings.ui.mvp.presenter.SubscriptionManagementPresenter
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementToast
import com.velvomex.router.AppRouter
import com.velvomex.router.model.SubscriberContentFlowType
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import javax.inject.Inject

/**
 * Activity for the subscription management flow
 */
class SubscriptionManagementActivity : Hilt_SubscriptionManagementActivity(), SubscriptionManagementView {
    @Inject
    lateinit var presenter: SubscriptionManagementPresenter

    @Inject
    lateinit var subscriptionManagementFlowView: SubscriptionManagementFlowView

    @Inject
    lateinit var router: AppRouter

    /**
     * Assigned in onCreate before the presenter is attached, so showEmptyState can read it when
     * the presenter calls it.
     */
    private lateinit var route: SubscriptionRoute

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    override fun showProgress() {
        router.startHome(this, "SubscriptionManagement")
    }

    override fun navigateToContentFlow(flowType: SubscriberContentFlowType) {
        // finishAffinity closes this activity and the ones below it in the task before subscriber
        // content opens.
        finishAffinity()
        router.openSubscriberContent(this, flowType, "SubscriptionChange")
    }

    override fun hideProgress() {
        finish()
    }

    override fun showEmptyState() {
        // The launch mode comes from the "launch_mode" extra on each call. If that extra is
        // missing, casting null to the non-null type throws.
        subscriptionManagementFlowView.launchRoute(
            route = route,
            origin = "InApp",
            launchMode = intent.getSerializableExtra("launch_mode") as SubscriptionManagementLaunchMode,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // do not proceed to onCreate, activity is finishing
        if (isFinishing) {
            return
        }

        setContentView(LayoutResources.activityContainer)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        supportActionBar!!.setDisplayShowTitleEnabled(false)

        subscriptionManagementFlowView.onCreate()
        // The !! throws if the intent carries no "route" parcelable.
        route = intent.getParcelableExtra<SubscriptionRoute>("route")!!

        // A non-null savedInstanceState means the activity is being recreated, and the presenter
        // is told to skip rendering in that case.
        presenter.setSkipRender(savedInstanceState != null)

        // initialize view
        presenter.attachView(this)

        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()

        // The flow view receives onPause from onDestroy, after the presenter has been torn down.
        subscriptionManagementFlowView.onPause()

        super.onDestroy()
    }

    override fun showToast(toast: SubscriptionManagementToast?) {
        // Dismiss the modal before rendering the toast.
        subscriptionManagementFlowView.dismissDialog()
        subscriptionManagementFlowView.renderToast(toast = toast)
    }

    override fun onRefreshComplete() {
        router.openAccounts(this)
    }
}
