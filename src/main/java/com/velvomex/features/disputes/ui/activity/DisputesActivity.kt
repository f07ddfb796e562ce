/*
 * Hosts the disputes flow. It inflates the disputes layout, installs the toolbar as the action bar
 * with a back icon and no title, and hands content display to the injected flow view. Lifecycle
 * callbacks go to the injected presenter, which is attached in onCreate and calls back through
 * showDisputeList.
 */
package com.velvomex.features.disputes.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.R
import com.velvomex.features.disputes.ui.mvp.contract.DisputeActivityContract
import com.velvomex.features.disputes.ui.mvp.flowview.DisputeFlowView
import com.velvomex.features.disputes.ui.mvp.presenter.DisputeActivityPresenter
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.utils.extension.returnTrueAfter
import javax.inject.Inject
import com.velvomex.theme.assets.R as AssetsR

internal class DisputesActivity :
    HiltDisputesActivity(),
    DisputeActivityContract.View {

    @Inject
    lateinit var presenter: DisputeActivityPresenter

    @Inject
    lateinit var flowView: DisputeFlowView

    private val toolbar: Toolbar by lazyView(R.id.layout_disputes_toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_disputes_activity)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        toolbar.setNavigationIcon(AssetsR.drawable.ic_back)
        flowView.onCreate()

        presenter.apply {
            // Tells the presenter whether the activity is being recreated from saved state; a
            // fresh start passes false.
            setHandled(savedInstanceState != null)
            attachView(this@DisputesActivity)
            onBackPressed()
        }
    }

    override fun onDestroy() {
        flowView.onPause()
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and is handled as a back press, which
     * consumes the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> returnTrueAfter { onBackPressed() }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun showDisputeList() {
        flowView.showDisputes()
    }
}
