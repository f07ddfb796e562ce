package com.velvomex.features.invest.search.ui.mvp.presenter

import com.velvomex.features.invest.search.ui.mvp.contract.SearchQueryView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import javax.inject.Inject

/**
 * Presenter that tracks the search tap and shows the search origin on the view.
 */
class SearchPresenter @Inject constructor(
    private val mixpanelLogger: MixpanelLogger
) : BasePresenter {

    /**
     * Holds the view delegate; cleared when the presenter stops
     */
    private val cancellables = DelegateHolder()

    /**
     * The view that this presenter drives
     */
    internal var view: SearchQueryView by LateInitProperty(cancellables)

    /**
     * Must be set through bindOrigin before onStart or trackSearchTapped runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var origin: String

    fun attachView(view: SearchQueryView) {
        this.view = view
    }

    override fun onDestroy() = Unit

    /**
     * Tracking runs on every start, so returning to the screen logs another tap.
     */
    override fun onStart() {
        trackSearchTapped()
        view.showSearchText(origin)
    }

    fun trackSearchTapped() {
        mixpanelLogger.trackWithProperties(
            "SearchExplore",
            mapOf(
                "Action" to "TappedSearch",
                "ScreenName" to origin
            )
        )
    }

    /**
     * After this the view must be attached again before the next onStart.
     */
    override fun onStop() {
        cancellables.reset()
    }

    fun bindOrigin(origin: String) {
        this.origin = origin
    }
}
