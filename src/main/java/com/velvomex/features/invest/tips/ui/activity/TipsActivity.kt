/*
 * Shows a tip screen. On creation it inflates the card layout and prepares the injected flow view.
 * It then passes the "slug" and "tip_origin" intent extras to the presenter, attaches itself as
 * the presenter's view and starts it. The presenter answers through showTips, which forwards the
 * tip type and origin to the flow view, and through onEvent, which binds app bar props to the
 * toolbar observer. onDestroy shuts down the presenter and pauses the flow view before the
 * framework teardown.
 */
package com.velvomex.features.invest.tips.ui.activity

import android.os.Bundle
import com.velvomex.api.brokerage.model.tips.TipsType
import com.velvomex.features.invest.tips.TipsLayouts
import com.velvomex.features.invest.tips.ui.mvp.contract.TipsView
import com.velvomex.features.invest.tips.ui.mvp.presenter.TipDetailsPresenter2
import com.velvomex.features.invest.tips.ui.mvp.view.TipDetailsView
import com.velvomex.router.domain.model.TipOrigin
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarLifecycleObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class TipsActivity : Hilt_TipsActivity(), TipsView {

    @Inject
    lateinit var presenter: TipDetailsPresenter2

    @Inject
    lateinit var flowView: TipDetailsView

    @Inject
    lateinit var toolbarBinder: ToolbarLifecycleObserver

    override fun onEvent(props: AppBarModel) {
        toolbarBinder.bindToolbar(props)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TipsLayouts.cardLayout)
        flowView.onCreate()
        // The slug extra is required: the `!!` throws a NullPointerException if the intent lacks
        // it, so the screen fails on launch.
        presenter.updateSlug(intent.getStringExtra("slug")!!)
        // The cast is to a nullable type, so a missing origin becomes null. An extra of another
        // type still throws ClassCastException.
        presenter.updateOrigin(intent.getSerializableExtra("tip_origin") as TipOrigin?)
        // Slug and origin are set before attachView and onStart, so both are in place when the
        // presenter starts.
        presenter.attachView(this@TipsActivity)
        presenter.onStart()
    }

    override fun showTips(tipsType: TipsType, origin: TipOrigin) {
        flowView.startTips(tipsType, origin)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }
}
