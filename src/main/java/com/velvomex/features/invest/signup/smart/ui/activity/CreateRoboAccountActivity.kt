/*
 * Runs the robo account signup screen as the loader view of its presenter, alongside a flow view.
 * onCreate sets the layout and toolbar, creates the flow view, then attaches and starts the
 * presenter. onDestroy tears down the presenter and pauses the flow view before calling the base
 * class.
 */
package com.velvomex.features.invest.signup.smart.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAccountLoaderView
import com.velvomex.features.invest.signup.smart.ui.mvp.flowview.SmartSignUpFlowView
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAccountActivityPresenterImpl
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.AppRouter
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView

/**
 * Hosts the robo account creation flow and opens the new account once it is created.
 */
class CreateRoboAccountActivity :
        HiltCreateRoboAccountActivity(),
        RoboAccountLoaderView {

    /**
     * These dependencies are lateinit and must be set before onCreate, or the first access throws.
     */
    lateinit var presenter: CreateRoboAccountActivityPresenterImpl

    internal lateinit var flowView: SmartSignUpFlowView

    lateinit var router: AppRouter

    lateinit var stashAccountIdMapper: InternalModelMapper

    /**
     * Resolved lazily by id, so it is only usable after setContentView has inflated the layout.
     */
    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    override fun showLoading() {
        flowView.navigateBack()
    }

    /**
     * Maps the internal id to the router's domain model and opens account rewards, then finishes
     * so the signup screen leaves the back stack.
     */
    override fun showAccountSummary(accountId: StashAccountId2) {
        router.openAccountRewards(
            this,
            stashAccountIdMapper.toDomainModel(accountId)
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityCreateRoboAccount)

        // Use the toolbar as the action bar with a custom navigation icon
        setSupportActionBar(toolbar)
        // supportActionBar is nullable, so the title is hidden only when an action bar exists.
        with(supportActionBar) {
            this?.setDisplayShowTitleEnabled(false)
        }

        toolbar.setNavigationIcon(DrawableResources.navigationIcon)
        flowView.onCreate()
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }
}
