package com.velvomex.features.invest.search.ui.mvp.flow

import com.velvomex.api.alnozo.model.card.CardUuid
import com.velvomex.features.invest.search.ui.mvp.contract.CardSelectionView
import com.velvomex.features.invest.search.ui.mvp.contract.InvestSearchView
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

/**
 * Search flow that forwards navigation to the attached [InvestSearchView]
 */
class SearchFlow : CardSelectionView {

    private val disposables = DelegateHolder()
    /**
     * Registered with disposables and cleared by onStop. attachView must run before
     * showSearchForOrigin or selectCard.
     */
    internal var view by LateInitProperty<InvestSearchView>(disposables)

    /**
     * Pass in the view that performs the flow's navigation
     *
     * @param view Implementation of view used for card search
     */
    fun attachView(view: InvestSearchView) {
        this.view = view
    }

    /**
     * Show the search screen for the given origin
     *
     * @param origin String associated with where the search was opened from
     */
    fun showSearchForOrigin(origin: String) {
        view.showMessage(origin)
    }

    /**
     * Navigate to selected Card
     *
     * @param id associated with user's selection
     */
    override fun selectCard(id: CardUuid) {
        view.showCard(id)
    }

    override fun onStart() {
        // no op
    }

    override fun onDestroy() {
        // no op
    }

    override fun onStop() {
        // Releases the attached view. attachView has to be called again before any further
        // navigation.
        disposables.reset()
    }
}
