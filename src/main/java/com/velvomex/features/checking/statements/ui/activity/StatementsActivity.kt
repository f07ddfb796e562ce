package com.velvomex.features.checking.statements.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.statements.ui.mvp.contract.StatementsMessageView
import com.velvomex.features.checking.statements.ui.mvp.flowview.MonthlyStatementsFlowView
import com.velvomex.features.checking.statements.ui.mvp.presenter.StatementsPresenter
import com.velvomex.features.checking.statements.ui.mvp.publisher.StatementResultPublisher
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Hosts the statements screen. It sets up the toolbar, routes flow-completion results to the
 * presenter, starts the monthly statements flow view, and gives the launch origin to the presenter
 * before attaching itself as the message view. start writes the origin into the intent and
 * onCreate reads it back. onDestroy ends the result subscription before it tears down the
 * presenter and the flow view. showError answers an error by reopening the flow for the given
 * origin.
 */
class StatementsActivity : Hilt_StatementsActivity(), StatementsMessageView {
    @Inject
    lateinit var presenter: StatementsPresenter
    @Inject
    lateinit var monthlyStatementsView: MonthlyStatementsFlowView
    @Inject
    lateinit var completePublisher: StatementResultPublisher

    private var completeSubscription: Disposable? = null

    private val toolbar by lazyView<Toolbar>(IdResources.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_statements)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.ic_navigation)

        // The subscription is made before the presenter starts, so the completion listener is
        // already in place when onStart runs. The Disposable is kept so that onDestroy can end it.
        completeSubscription = completePublisher.subscribeToResults(presenter::onFlowComplete)
        monthlyStatementsView.onCreate()

        // The !! throws if the activity was launched without an "origin" extra, for example
        // through createIntent alone.
        val origin = intent.getStringExtra("origin")!!
        presenter.setOriginArgument(origin)
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // Disposing first stops flow results from reaching the presenter while it is being
        // destroyed.
        completeSubscription?.dispose()
        completeSubscription = null
        presenter.onDestroy()
        presenter.onStop()
        monthlyStatementsView.onPause()
        super.onDestroy()
    }

    override fun showError(origin: String) = monthlyStatementsView.openFlow(origin)

    companion object {
        // Adds no origin extra. Callers must add "origin" themselves, or onCreate will fail.
        fun createIntent(context: Context) = Intent(context, StatementsActivity::class.java)

        fun start(context: Context, origin: String) {
            context.startActivity(
                    createIntent(context).apply {
                        putExtra("origin", origin)
                    }
            )
        }
    }
}
