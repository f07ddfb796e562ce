/*
 * Hosts the Spending Budgets screen: sets up a toolbar layout, starts the injected flow view and
 * presenter, and tears them down in mirrored order. resetFlow, the contract call the presenter can
 * make, goes to the flow view.
 */
package com.velvomex.features.checking.spendingbudgets.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.features.checking.spendingbudgets.ui.mvp.flowview.SpendingBudgetsFlowView
import com.velvomex.features.checking.spendingbudgets.ui.mvp.contract.SpendingBudgetsContract
import com.velvomex.features.checking.spendingbudgets.ui.mvp.presenter.SpendingBudgetsPresenter
import com.velvomex.ui.core.extensions.bindView
import javax.inject.Inject

/**
 * Main view for the Spending Budgets feature
 */
class SpendingBudgetsActivity : SpendingBudgetsBaseActivity(), SpendingBudgetsContract {

    companion object {
        fun createIntent(context: Context) = Intent(context, SpendingBudgetsActivity::class.java)

        fun start(context: Context) = context.startActivity(createIntent(context))
    }

    @Inject lateinit var presenter: SpendingBudgetsPresenter
    @Inject lateinit var flowView: SpendingBudgetsFlowView

    private val toolbar: Toolbar by bindView(com.velvomex.base.resources.R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is found in this layout, so setContentView must come before
        // setSupportActionBar.
        setContentView(com.velvomex.base.resources.R.layout.activity_with_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(com.velvomex.theme.assets.R.drawable.ic_toolbar_navigation)

        // Creating the flow view before the presenter attaches and starts means calls the
        // presenter makes, like resetFlow, find it ready.
        flowView.onCreate()
        presenter.attachView(this)
        presenter.onCreate()
    }

    override fun onDestroy() {
        // The flow view goes first and the presenter is detached before its onDestroy, with super
        // last.
        flowView.onDestroy()
        presenter.detachView()
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun resetFlow() {
        flowView.resetFlow()
    }
}
