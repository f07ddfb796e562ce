/*
 * Opens the bank-account management screen and makes this activity the presenter's view. onCreate
 * sets up the toolbar layout, prepares the flow view, tells the presenter whether state was
 * restored, attaches this view and starts the presenter, in that order. When the presenter asks
 * for the bank-manage content through the view contract, the request is handed to the flow view.
 * onDestroy pauses the flow view and then releases the presenter before the activity itself is
 * destroyed.
 */
package com.velvomex.features.bankmanage.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageView
import com.velvomex.features.bankmanage.ui.mvp.flowview.BankAccountManageFlowView
import com.velvomex.features.bankmanage.ui.mvp.presenter.BankAccountManagePresenter
import com.velvomex.router.Router
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the linked bank accounts: the list the flow view shows, and the bank-link and micro-deposit steps it starts.
 */
@AndroidEntryPoint
class BankAccountManageActivity : Hilt_BankAccountManageActivity(), BankManageView {

    @Inject
    lateinit var presenter: BankAccountManagePresenter

    @Inject
    lateinit var flowView: BankAccountManageFlowView

    @Inject
    lateinit var router: Router

    private val toolbar by lazyView<Toolbar>(IdResources.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_with_toolbar)
        setSupportActionBar(toolbar)
        // The title text is hidden; the toolbar serves only as the support action bar.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The flow view is set up before the presenter is attached, so it exists by the time the
        // presenter is started below.
        flowView.onCreate()
        // A recreated activity keeps the fragments it showed, so the list is added only once.
        presenter.setInitialized(savedInstanceState != null)
        presenter.attachView(this)
        presenter.onStart()
    }

    /**
     * Showing the content means showing the flow view's empty state; no other content is chosen
     * here.
     */
    override fun showBankManageContent() = flowView.showEmptyState()

    override fun onDestroy() {
        flowView.onPause()
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }

    companion object {
        /**
         * start works from any Context; launch is the same call, taking an Activity.
         */
        fun start(context: Context) = context.startActivity(Intent(context, BankAccountManageActivity::class.java))

        fun launch(activity: Activity) = start(activity)
    }
}
