/*
 * Static helpers store a DiffAdapter and a RetireInvestSuggestionPresenter into a
 * RetireInvestSuggestionFragment's adapter and presenter fields. Each is a bare assignment with no
 * null check, so the two calls can run in either order.
 */
package com.velvomex.productaddon.retire.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.productaddon.retire.ui.mvp.presenter.RetireInvestSuggestionPresenter;

import dagger.MembersInjector;

public abstract class RetireInvestSuggestionFragmentInjector implements MembersInjector {

    public static void injectAdapter(RetireInvestSuggestionFragment retireInvestSuggestionFragment,
                                     DiffAdapter adapter) {
        retireInvestSuggestionFragment.adapter = adapter;
    }

    public static void injectPresenter(RetireInvestSuggestionFragment retireInvestSuggestionFragment,
                                       RetireInvestSuggestionPresenter presenter) {
        retireInvestSuggestionFragment.presenter = presenter;
    }
}
