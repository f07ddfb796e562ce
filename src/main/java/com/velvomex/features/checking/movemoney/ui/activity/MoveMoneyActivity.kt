/*
 * Screen that hosts the move-money flow under a toolbar. onCreate readies the flow coordinator,
 * gives the presenter the launch route and a restored-state flag, then attaches and starts it. The
 * presenter answers through showResult, which forwards the origin and route to the coordinator.
 */
package com.velvomex.features.checking.movemoney.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.movemoney.ui.mvp.flowview.MoveMoneyFlowCoordinator
import com.velvomex.features.checking.movemoney.ui.mvp.presenter.MoveMoneyActivityPresenter
import com.velvomex.features.checking.movemoney.ui.mvp.contract.MoveMoneyView
import com.velvomex.router.checking.CheckingDestination
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.ui.core.fragment.navigation.enableFinishWhenBackStackEmpty
import javax.inject.Inject

internal class MoveMoneyActivity : HiltMoveMoneyActivity(), MoveMoneyView {

    @Inject
    lateinit var presenter: MoveMoneyActivityPresenter

    @Inject
    lateinit var flowView: MoveMoneyFlowCoordinator

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    override fun showResult(origin: String, route: CheckingDestination?) {
        flowView.startMoveMoneyFlow(origin, route)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_with_toolbar)

        enableFinishWhenBackStackEmpty()

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.ic_navigation)
        // Readied before the presenter starts, so a showResult call from the presenter finds the
        // coordinator already created.
        flowView.onCreate()
        // Reads the extra that createIntent stores under the same "route" key; it is null when no
        // destination was passed.
        presenter.setRouter(intent.getParcelableExtra("route"))
        // True only when the activity is recreated from saved state, false on a fresh launch.
        presenter.setSuppressed(savedInstanceState != null)
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // Presenter and coordinator are torn down before the framework destroys the activity.
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context, route: CheckingDestination?): Intent {
            val intent = Intent(context, MoveMoneyActivity::class.java)
            // A null route is stored too and read back as null in onCreate.
            intent.putExtra("route", route)
            return intent
        }

        fun start(context: Context, route: CheckingDestination?) {
            context.startActivity(createIntent(context, route))
        }
    }
}
