package com.velvomex.alnozo.home;

import com.velvomex.alnozo.model.Card;

/**
 * Interface for the {@link HomeInvestmentPagerAdapter} to communicate investment card clicks
 *
 */

public interface HomeInvestmentListener {
    /**
     * Called with the card of the page that was tapped.
     */
    void onInvestmentClick(Card card);
}
