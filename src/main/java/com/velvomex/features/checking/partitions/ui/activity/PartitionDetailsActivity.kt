/*
 * Hosts the partition details screen, which is launched with an origin string and an optional
 * CheckingRoute.Route carried as Intent extras. onCreate sets up the toolbar, creates the injected
 * home flow view, passes origin and route to the presenter, and then attaches and starts it. The
 * presenter drives navigation back through this view, either to the onboarding activity with a
 * fixed config or to home through the flow view. onDestroy tears down the flow view and then the
 * presenter, before the superclass.
 */
package com.velvomex.features.checking.partitions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.checking.partitions.ui.mvp.contract.PartitionDetailsView
import com.velvomex.features.checking.partitions.ui.mvp.contract.PartitionOnboardingConfig
import com.velvomex.features.checking.partitions.ui.mvp.flowview.PartitionsHomeFlowView
import com.velvomex.features.checking.partitions.ui.mvp.presenter.PartitionDetailsPresenter2
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.ui.core.extensions.bindView
import javax.inject.Inject

/**
 * Entry point for the Partition details screen.
 */
class PartitionDetailsActivity : PartitionDetailsBaseActivity(), PartitionDetailsView {

    @Inject
    internal lateinit var presenter: PartitionDetailsPresenter2

    @Inject
    internal lateinit var partitionsHomeFlowView: PartitionsHomeFlowView

    private val toolbar: Toolbar by bindView(
        ResourceIds2.toolbar
    )

    /**
     * Always opens onboarding with origin PartitionsOnboarding and a close button, whatever origin
     * this screen itself was opened with.
     */
    override fun navigateToOnboarding() {
        PartitionOnboardingActivity.start(
            context = this,
            config = PartitionOnboardingConfig(
                origin = "PartitionsOnboarding",
                showClose = true
            )
        )
    }

    override fun navigateToHome(origin: String, route: CheckingRoute.Route?) {
        partitionsHomeFlowView.navigateToHome(origin, route)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityLayout)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(ThemeAssets.backIcon)

        // The flow view is created before the presenter starts, so it is set up before start can
        // lead to a navigateToHome call.
        partitionsHomeFlowView.onCreate()
        // The origin is required: an Intent without it throws here. A missing route is passed on
        // as null.
        presenter.setOrigin(intent.getStringExtra(ORIGIN_KEY)!!)
        presenter.setRoute(intent.getParcelableExtra(ROUTE_KEY))

        presenter.attachView(this)
        presenter.start()
    }

    override fun onDestroy() {
        partitionsHomeFlowView.onDestroy()
        presenter.detach()
        presenter.destroy()
        super.onDestroy()
    }

    companion object {

        private const val ORIGIN_KEY = "origin"
        private const val ROUTE_KEY = "route"

        fun createIntent(
            context: Context,
            origin: String,
            route: CheckingRoute.Route?
        ): Intent =
            Intent(context, PartitionDetailsActivity::class.java).apply {
                putExtra(ORIGIN_KEY, origin)
                // A null route is stored as a null extra and read back as null in onCreate.
                putExtra(ROUTE_KEY, route)
            }

        /**
         * Returns nothing useful. A caller that needs the Intent itself, for example to add flags,
         * can call createIntent directly.
         */
        fun start(
            context: Context,
            origin: String,
            route: CheckingRoute.Route?
        ) = context.startActivity(
            createIntent(
                context,
                origin,
                route
            )
        )
    }
}
