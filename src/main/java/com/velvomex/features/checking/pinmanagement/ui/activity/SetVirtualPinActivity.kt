/*
 * Hosts the virtual-PIN setup flow and relays results published through the injected
 * PinResultFlowPublisher into SetVirtualPinPresenter. onCreate sets up the toolbar and starts a
 * lifecycleScope collector on the publisher's flow. It then creates the flow view and attaches and
 * starts the presenter. When the presenter reports the PIN set, the flow view shows the gateway
 * flow. The collector job is kept so onDestroy can cancel it before tearing down the presenter and
 * pausing the flow view.
 */
package com.velvomex.features.checking.pinmanagement.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinCompleteView
import com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.SetVirtualPinFlowView
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.SetVirtualPinPresenter
import com.velvomex.features.checking.pinmanagement.ui.mvp.publisher.PinResultFlowPublisher
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SetVirtualPinActivity : Hilt_SetVirtualPinActivity(), PinCompleteView {

    @Inject
    lateinit var presenter: SetVirtualPinPresenter

    @Inject
    lateinit var flowView: SetVirtualPinFlowView

    @Inject
    lateinit var completePublisher: PinResultFlowPublisher

    /**
     * Holds the collector so it can be cancelled explicitly; it is null before onCreate and after
     * onDestroy.
     */
    private var job: Job? = null

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    companion object {
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, SetVirtualPinActivity::class.java)
        }
    }

    override fun onPinSet() {
        flowView.showPinGatewayFlow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_toolbar_container)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        // Forwards flow results to the presenter until the activity is destroyed.
        job = lifecycleScope.launch {
            completePublisher.flow
                .collect(presenter::onResultReceived)
        }

        flowView.onCreate()
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // Cancelling here ends collection explicitly before the presenter is torn down, instead of
        // relying on lifecycleScope's own cancellation.
        job?.cancel()
        job = null
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }
}
