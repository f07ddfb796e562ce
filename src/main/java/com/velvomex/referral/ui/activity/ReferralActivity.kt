/*
 * Hosts the referral flow in a toolbar layout, using an injected presenter and flow navigator.
 * onCreate sets up the toolbar, starts the navigator, gives the presenter the origin from the
 * intent, then attaches this activity as its view and starts it. The presenter calls back through
 * showShareMessage, which passes the origin on to the navigator. onDestroy shuts down the
 * presenter and navigator before the superclass call.
 */
package com.velvomex.referral.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.referral.ui.mvp.contract.ReferralShareView
import com.velvomex.referral.ui.mvp.flowview.ReferralFlowNavigator
import com.velvomex.referral.ui.mvp.presenter.ReferralActivityPresenter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReferralActivity : Hilt_ReferralActivity(), ReferralShareView {

    @Inject
    lateinit var presenter: ReferralActivityPresenter

    @Inject
    lateinit var flowView: ReferralFlowNavigator

    /**
     * Presenter callback that passes opening the flow for this origin on to the navigator.
     */
    override fun showShareMessage(origin: String) {
        flowView.openFromOrigin(origin)
    }

    private val toolbar by lazyView<Toolbar>(IdResources.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.toolbarActivity)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        flowView.onCreate()

        // The intent must carry an "origin" string extra, or the non-null assertion throws
        // NullPointerException. The origin is handed over before attachView and onStart.
        presenter.initOrigin(intent.getStringExtra("origin")!!)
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
