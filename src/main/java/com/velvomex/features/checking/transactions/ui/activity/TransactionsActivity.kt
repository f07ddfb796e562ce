/*
 * Hosts the transactions list screen. onCreate sets up the toolbar layout, creates the injected
 * flow view and then attaches the presenter to this activity. onDestroy tears the flow view and
 * presenter down before the superclass. The presenter reaches the activity through
 * TransactionErrorContract, whose refresh call reruns the flow view's list display. Both injected
 * fields are first read only after super.onCreate.
 */
package com.velvomex.features.checking.transactions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.transactions.ui.mvp.contract.TransactionErrorContract
import com.velvomex.features.checking.transactions.ui.mvp.flowview.TransactionsFlowView
import com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionsActivityPresenter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import javax.inject.Inject

/**
 * Activity to display the list of Transactions for a user.
 */
class TransactionsActivity : HiltTransactionsActivity(),
    TransactionErrorContract {

    /**
     * Read first in onCreate after setContentView, which puts the toolbar id into the view
     * hierarchy.
     */
    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    @Suppress("LateInit")
    @Inject
    lateinit var presenter: TransactionsActivityPresenter

    @Suppress("LateInit")
    @Inject
    lateinit var transactionsFlowView: TransactionsFlowView

    /**
     * Reached through TransactionErrorContract; reloads the list through the flow view instead of
     * recreating the activity.
     */
    override fun refresh() {
        transactionsFlowView.showTransactions()
    }

    companion object {
        /**
         * Creates an intent to navigate to the Transactions screen in the app.
         *
         * @param context present context
         * @return built intent
         */
        fun createIntent(
            context: Context,
        ): Intent {
            return Intent(context, TransactionsActivity::class.java)
        }

        /**
         * Convenience api to navigate to the Transactions screen in the app.
         *
         * @param context present context
         */
        fun start(
            context: Context,
        ) {
            val intent = createIntent(context)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityToolbarContainer)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        // The flow view is created before the presenter attaches, so a refresh during attachView
        // or onStart finds it ready.
        transactionsFlowView.onCreate()

        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // Teardown pauses the flow view first, then ends the presenter, and only then calls
        // super.onDestroy.
        transactionsFlowView.onPause()
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }
}
