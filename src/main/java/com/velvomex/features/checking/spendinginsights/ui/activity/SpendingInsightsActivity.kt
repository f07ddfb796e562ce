/*
 * Hosts the spending insights screen under a toolbar and needs an origin string in its launch
 * intent. onCreate sets up the toolbar and starts the flow view. It then hands the origin to the
 * presenter before attaching itself as the presenter's view and starting it. The presenter reports
 * errors back through showError. onDestroy tears down the presenter and pauses the flow view
 * before the framework teardown runs.
 */
package com.velvomex.features.checking.spendinginsights.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.spendinginsights.ui.mvp.contract.InsightsMessageView
import com.velvomex.features.checking.spendinginsights.ui.mvp.flowview.SpendingInsightsFlowView
import com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.MessageViewPresenter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView

internal class SpendingInsightsActivity : Hilt_SpendingInsightsActivity(), InsightsMessageView {

    companion object Launcher {

        /**
         * Stores origin under the extra key that onCreate reads, so intents built here always
         * carry it.
         */
        fun createIntent(context: Context, origin: String) =
            Intent(context, SpendingInsightsActivity::class.java).apply {
                putExtra("origin", origin)
            }

        fun start(context: Context, origin: String) {
            context.startActivity(createIntent(context, origin))
        }
    }

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    lateinit var presenter: MessageViewPresenter

    lateinit var spendingInsightsFlowView: SpendingInsightsFlowView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityWithToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)
        spendingInsightsFlowView.onCreate()
        // The !! throws if the activity is started without the extra, so an intent built elsewhere
        // without it crashes here.
        val origin = intent.getStringExtra("origin")!!
        presenter.bindOrigin(origin)
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        spendingInsightsFlowView.onPause()
        super.onDestroy()
    }

    /**
     * The error callback hands the origin to the flow view's loadInsights.
     */
    override fun showError(origin: String) {
        spendingInsightsFlowView.loadInsights(origin)
    }

}
