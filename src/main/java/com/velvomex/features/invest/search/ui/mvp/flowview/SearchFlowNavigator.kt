package com.velvomex.features.invest.search.ui.mvp.flowview

import android.app.Activity
import com.velvomex.api.alnozo.model.card.CardUuid
import com.velvomex.features.invest.search.SearchViewIds
import com.velvomex.features.invest.search.ui.fragment.SearchInvestmentCardsFragment
import com.velvomex.features.invest.search.ui.mvp.contract.InvestSearchView
import com.velvomex.features.invest.search.ui.mvp.flow.SearchFlow
import com.velvomex.router.AppRouter
import com.velvomex.router.mapper.InvestmentSecurityIdMapper
import com.velvomex.ui.activity.util.FragmentNavigator

class SearchFlowNavigator(
    private val flow: SearchFlow,
    private val fragmentTransactionManager: FragmentNavigator,
    private val router: AppRouter,
    private val investmentSecurityIdMapper: InvestmentSecurityIdMapper,
    private val activity: Activity
) : InvestSearchView {

    /**
     * Start search flow by promoting view to relevant Fragment
     */
    fun startWithOrigin(origin: String) {
        flow.showSearchForOrigin(origin)
    }

    /**
     * Directs user to a screen with the requested investment
     */
    override fun showCard(id: CardUuid) {
        // The router always receives the fixed "Discover" label here, not the origin the search
        // was opened from.
        router.openCardOptions(activity, "Discover", investmentSecurityIdMapper.toDomainFromCardUuid(id))
    }


    /**
     * Replace the Fragment in the search container of the [Activity] with the search screen
     *
     * @param origin String value of where the search was opened from
     */
    override fun showMessage(origin: String) {
        val container = SearchViewIds.searchContainerId
        // Registers the fragment under its tag so it can be looked up later by that tag.
        fragmentTransactionManager.replaceFragment(
            container,
            SearchInvestmentCardsFragment.newInstance(origin),
            SearchInvestmentCardsFragment.tag,
            false
        )
    }

    /**
     * Attach this view to [SearchFlow] and start it
     */
    override fun onCreate() {
        // The view is attached before onStart, so the flow has a view before it starts.
        flow.attachView(this)
        flow.onStart()
    }

    /**
     * Stop [SearchFlow] and release its view
     */
    override fun onPause() {
        flow.onDestroy()
        // onStop releases the view. After a pause, onCreate must run again before the flow can
        // navigate.
        flow.onStop()
    }
}
