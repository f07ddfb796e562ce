/*
 * Hosts the create-PIN flow in a toolbar container activity, wiring an injected CreatePinPresenter
 * and CreatePinFlowView. onCreate sets the layout and toolbar, attaches the activity as the
 * presenter's PinManagementGatewayView, creates the flow view, then starts the presenter.
 * onDestroy calls the presenter's onDestroy and then onStop before the framework's own teardown.
 */
package com.velvomex.features.checking.pinmanagement.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinManagementGatewayView
import com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.CreatePinFlowView
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.CreatePinPresenter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreatePinActivity : Hilt_CreatePinActivity(), PinManagementGatewayView {

    @Inject
    lateinit var presenter: CreatePinPresenter

    @Inject
    lateinit var flowView: CreatePinFlowView

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    /**
     * When the presenter asks for the gateway, the flow view handles the request as a back press.
     */
    override fun showGateway() {
        flowView.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_toolbar_container)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigation_icon)

        // The view is attached before onStart so the presenter has a view to call back when it
        // starts.
        presenter.attachView(this)
        flowView.onCreate()
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }

    companion object
}
