/*
 * Hosts the search screen. On creation it inflates the card layout, prepares the flow navigator,
 * registers itself with the presenter as its query view, passes the presenter the origin from the
 * launching intent and starts it. The presenter calls back through showSearchText, which forwards
 * the origin to the navigator. On destroy it shuts both down.
 */
package com.velvomex.features.invest.search.ui.activity

import android.os.Bundle
import com.velvomex.features.invest.search.SearchLayoutIds
import com.velvomex.features.invest.search.ui.mvp.contract.SearchQueryView
import com.velvomex.features.invest.search.ui.mvp.flowview.SearchFlowNavigator
import com.velvomex.features.invest.search.ui.mvp.presenter.SearchPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Search experience. Wires together the presenter and the flow view.
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity(), SearchQueryView {

    @Inject
    lateinit var presenter: SearchPresenter

    @Inject
    lateinit var flowView: SearchFlowNavigator

    override fun showSearchText(origin: String) {
        flowView.startWithOrigin(origin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SearchLayoutIds.cardLayout)

        flowView.onCreate()
        presenter.attachView(this)

        // The launching intent must carry the origin extra. If it is missing, !! throws and
        // creation fails.
        val origin = intent.getStringExtra(TAG_ORIGIN)!!
        presenter.bindOrigin(origin)

        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }

    companion object {

        private const val TAG_ORIGIN = "origin"
    }
}
