/*
 * Hosts the reset-PIN flow in a toolbar container activity, using an injected ResetPinPresenter
 * and ResetPinFlowView. Unlike the create flow, the flow view is created before the presenter is
 * attached as a PinToggleView and started. The companion offers an explicit intent for launching.
 * onDestroy calls the presenter's onDestroy and onStop before super.onDestroy.
 */
package com.velvomex.features.checking.pinmanagement.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinToggleView
import com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.ResetPinFlowView
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinPresenter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResetPinActivity : Hilt_ResetPinActivity(), PinToggleView {

    @Inject
    lateinit var presenter: ResetPinPresenter

    @Inject
    lateinit var flowView: ResetPinFlowView

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    companion object {
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }

        // Builds an explicit intent with no extras; start wraps it so callers need only a context.
        fun createIntent(context: Context): Intent {
            return Intent(context, ResetPinActivity::class.java)
        }
    }

    /**
     * Toggle requests from the presenter reach the flow view as a pin state of false.
     */
    override fun setEnabled(addToBackstack: Boolean) {
        flowView.onPinStateChanged(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_toolbar_container)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        flowView.onCreate()
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }
}
