/*
 * Android screen that hosts the subscriber content flow, with Hilt injecting a presenter, a flow
 * view, a progress controller and a router. onCreate reads the flow type and origin from the
 * intent and hands them to the presenter. It then attaches itself as the presenter's view and
 * starts it. The presenter drives the screen back through the SubscriberContentFlowView methods,
 * which start the flow view, show or hide progress, or leave for transfers.
 */
package com.velvomex.features.subscribercontent.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.subscribercontent.ui.mvp.contract.SubscriberContentFlowView
import com.velvomex.features.subscribercontent.ui.mvp.presenter.SubscriberContentActivityPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.StringResources
import com.velvomex.router.model.SubscriberContentFlowType
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
public class SubscriberContentActivity : Hilt_SubscriberContentActivity(), SubscriberContentFlowView {

    @Inject
    internal lateinit var presenter: SubscriberContentActivityPresenter

    @Inject
    internal lateinit var uriHelper: DestinationRegistry

    @Inject
    lateinit var loaderView: InlineProgressController

    @Inject
    lateinit var router: AppRouter

    private lateinit var toolbar: Toolbar

    /**
     * Fully qualified because its type shares the simple name SubscriberContentFlowView with the
     * contract interface this activity implements.
     */
    @Inject
    lateinit var flowView: com.velvomex.features.subscribercontent.ui.mvp.flowview.SubscriberContentFlowView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activitySubscriberContent)
        toolbar = findViewById(IdResources.toolbar)
        setSupportActionBar(toolbar)

        // Keeps the toolbar as the action bar but hides its title text.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        flowView.onCreate()

        // get the content flow type from the deep link path or
        // fall back to the intent extra
        val flowType = intent.data?.path.let {
            // This uses let rather than ?.let, so a missing data URI or path reaches the block as
            // null, fails the match and falls through to the intent extra. That extra must then
            // hold a SubscriberContentFlowType, or the cast throws.
            val subscriberContentPath = resources.getString(StringResources.startInvestingDeepLinkPath)
            if (it == subscriberContentPath) SubscriberContentFlowType.START_INVESTING
            else intent.getSerializableExtra(EXTRA_CONTENT_FLOW_TYPE) as SubscriberContentFlowType
        }
        presenter.initFlowType(flowType)
        // The origin extra is required; the non-null assertion throws when it is absent.
        presenter.initOrigin(intent.getStringExtra(ORIGIN)!!)

        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }

    override fun onResume() {
        flowView.onStart()
        super.onResume()
    }

    override fun openContentFlow(origin: String, flowType: SubscriberContentFlowType) {
        flowView.start(origin, flowType)
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    override fun refresh() {
        loaderView.hide()
    }

    override fun hideDialog() = loaderView.show()

    override fun finishFlow() {
        // finishAffinity then finishes this activity and any activities beneath it in the task
        // that share its affinity.
        router.openTransfers(this)
        finishAffinity()
    }


    companion object {
        private const val EXTRA_CONTENT_FLOW_TYPE = "content_flow_type"
        private const val ORIGIN = "origin"
    }
}
