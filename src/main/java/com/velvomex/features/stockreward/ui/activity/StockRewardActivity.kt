/*
 * Hosts the stock reward flow in a layout that has a toolbar and a container. onCreate sets the
 * layout, sets up a back-arrow toolbar with no title, and prepares the flow view. It then attaches
 * itself to the presenter and starts the presenter. refreshContent, the StockRewardRefreshContract
 * method, restarts the flow view.
 */
package com.velvomex.features.stockreward.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.stockreward.ui.mvp.contract.StockRewardRefreshContract
import com.velvomex.features.stockreward.ui.mvp.flowview.StockRewardFlowViewController
import com.velvomex.features.stockreward.ui.mvp.presenter.StockRewardActivityPresenter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StockRewardActivity : HiltStockRewardActivity(), StockRewardRefreshContract {

    @Inject
    internal lateinit var presenter: StockRewardActivityPresenter

    @Inject
    internal lateinit var flowView: StockRewardFlowViewController

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the toolbar delegate is first read below.
        setContentView(LayoutResources.activity_toolbar_container)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.iconBack)

        // The flow view is prepared before the presenter is attached and started.
        flowView.onCreate()
        presenter.attachView(this)

        presenter.onStart()
    }

    override fun refreshContent() {
        flowView.start()
    }
}
