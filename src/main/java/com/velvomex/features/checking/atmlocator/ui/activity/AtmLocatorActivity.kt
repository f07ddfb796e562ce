/*
 * Hosts the ATM locator screen: it sets up a toolbar layout, routes flow results from the relay
 * into the presenter, and then hands the launch origin to the presenter before attaching itself as
 * the view and starting it. When the presenter asks for a message, the activity starts the flow
 * view with that origin string. onDestroy undoes this setup: it disposes the relay subscription,
 * shuts down the presenter and pauses the flow view.
 */
package com.velvomex.features.checking.atmlocator.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.atmlocator.ui.mvp.FlowResultRelay
import com.velvomex.features.checking.atmlocator.ui.mvp.contract.AtmLocatorMessageView
import com.velvomex.features.checking.atmlocator.ui.mvp.flowview.AtmLocatorFlowView
import com.velvomex.features.checking.atmlocator.ui.mvp.presenter.AtmLocatorPresenter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.ui.core.fragment.navigation.enableFinishWhenBackStackEmpty
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class AtmLocatorActivity : AtmLocatorActivityBase(), AtmLocatorMessageView {

    @Inject
    lateinit var presenter: AtmLocatorPresenter

    @Inject
    lateinit var atmLocatorFlowView: AtmLocatorFlowView

    @Inject
    lateinit var atmLocationFlowCompletePublisher: FlowResultRelay

    private var disposable: Disposable? = null

    private val toolbarLazy: Lazy<Toolbar> = lazyView(IdResources.toolbar)
    private val toolbar: Toolbar by toolbarLazy

    /**
     * The presenter's message request is handled by starting the flow view, which receives the
     * origin string unchanged.
     */
    override fun showMessage(origin: String) {
        atmLocatorFlowView.startFlow(origin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityWithToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)
        enableFinishWhenBackStackEmpty()

        // Subscribe before the presenter starts, so a flow completion is routed to
        // presenter::onResult. The subscription is disposed in onDestroy.
        disposable = atmLocationFlowCompletePublisher.subscribeToResult(presenter::onResult)

        // The flow view is created before the presenter is attached and started, so it already
        // exists when showMessage can first reach it.
        atmLocatorFlowView.onCreate()

        // Launch this screen through start so the origin extra is present, because the non-null
        // assertion throws if it is missing.
        val origin = intent.getStringExtra("origin")!!

        // The presenter receives the origin first, is then attached to this view, and only after
        // that is started.
        presenter.onOriginReceived(origin)
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // Disposing first means no flow result can reach the presenter while it is being torn
        // down.
        disposable?.dispose()
        disposable = null
        presenter.onDestroy()
        presenter.onStop()
        atmLocatorFlowView.onPause()
        super.onDestroy()
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, AtmLocatorActivity::class.java)

        /**
         * This is the entry point that supplies the "origin" extra that onCreate requires.
         */
        fun start(context: Context, origin: String) {
            context.startActivity(newIntent(context).apply {
                putExtra("origin", origin)
            })
        }
    }
}
