/*
 * The fragment base casts its component to this type to inject the fragment's members.
 */
package com.velvomex.features.invest.search.ui.fragment;

public interface SearchInvestmentCardsInjector {
    void injectFragment(SearchInvestmentCardsFragment fragment);
}
