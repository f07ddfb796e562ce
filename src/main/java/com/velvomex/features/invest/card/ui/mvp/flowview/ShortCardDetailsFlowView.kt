/*
 * Implements CardConfirmView for ShortCardDetailsFlowPresenter. forwardBasicDetails goes through
 * the presenter's showBasicDetails and comes back as showConfirm, which swaps
 * CardBasicDetailsFragment into IdResources.fragmentContainer without animation. onCreate attaches
 * and starts the presenter, and onPause calls its onDestroy and then its onStop.
 */
package com.velvomex.features.invest.card.ui.mvp.flowview

import com.velvomex.base.resources.IdResources
import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId as InvestmentSecurityId2
import com.velvomex.features.invest.card.ui.fragment.CardBasicDetailsFragment
import com.velvomex.features.invest.card.ui.mvp.contract.CardConfirmView
import com.velvomex.features.invest.card.ui.mvp.flow.ShortCardDetailsFlowPresenter
import com.velvomex.ui.activity.util.FragmentNavigator

class ShortCardDetailsFlowView(
    private val flow: ShortCardDetailsFlowPresenter,
    private val fragmentTransactionManager: FragmentNavigator
) : CardConfirmView {

    override fun onCreate() {
        // Attaching must happen first, because showBasicDetails reads the presenter's view.
        flow.attachView(this)
        flow.onStart()
    }

    override fun onPause() {
        // Both hooks are no-ops in ShortCardDetailsFlowPresenter, so the attached view stays set.
        flow.onDestroy()
        flow.onStop()
    }

    fun forwardBasicDetails(
        cardId: InvestmentSecurityId2,
        origin: String
    ) {
        flow.showBasicDetails(
            cardId = cardId,
            origin = origin
        )
    }

    // View
    override fun showConfirm(cardId: InvestmentSecurityId2, origin: String) {
        fragmentTransactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = CardBasicDetailsFragment.newInstance(cardId, origin),
            tag = CardBasicDetailsFragment.getTag(),
            animated = false
        )
    }
}
