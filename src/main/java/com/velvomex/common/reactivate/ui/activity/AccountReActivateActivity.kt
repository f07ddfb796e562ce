/*
 * Activity that hosts the account reactivation flow and reacts when the flow reports success.
 * onCreate sets up a toolbar layout, prepares the injected flow view, then attaches itself to the
 * injected presenter and starts it. The presenter calls back through dismissSuccess, which starts
 * the flow view's flow. onDestroy winds down the presenter and pauses the flow view before the
 * activity's own teardown.
 */
package com.velvomex.common.reactivate.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.common.reactivate.ui.mvp.contract.AccountReActivateSuccessView
import com.velvomex.common.reactivate.ui.mvp.flowview.AccountReActivateFlowView
import com.velvomex.common.reactivate.ui.mvp.presenter.AccountReActivateActivityPresenter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountReActivateActivity : Hilt_AccountReActivateActivity(), AccountReActivateSuccessView {

    @Inject
    lateinit var presenter: AccountReActivateActivityPresenter

    @Inject
    lateinit var reActivateFlowView: AccountReActivateFlowView

    private val toolbar: Toolbar by lazyView(ViewIds.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityWithToolbar)

        setSupportActionBar(toolbar)
        // The !! depends on setSupportActionBar having just set the action bar from the toolbar,
        // and hiding the title leaves only the navigation icon showing.
        supportActionBar!!.apply {
            setDisplayShowTitleEnabled(false)
        }

        toolbar.setNavigationIcon(DrawableResources.toolbarNavigationIcon)
        reActivateFlowView.onCreate()
        // The view is attached before onStart so the presenter has a target when it starts. Both
        // calls run in onCreate, so they happen once per activity creation and not on each visible
        // restart.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // The presenter's onDestroy runs before its onStop here, and both run before
        // super.onDestroy while the views still exist.
        presenter.onDestroy()
        presenter.onStop()
        reActivateFlowView.onPause()
        super.onDestroy()
    }

    override fun dismissSuccess() {
        reActivateFlowView.startFlow()
    }
}
