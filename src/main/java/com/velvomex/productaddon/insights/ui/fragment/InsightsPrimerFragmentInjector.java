/*
 * Static helpers store a DiffAdapter and an InsightsPrimerPresenter into an
 * InsightsPrimerFragment's adapter and presenter fields. Each is a plain assignment with no null
 * check, and calling one again replaces the earlier value.
 */
package com.velvomex.productaddon.insights.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.productaddon.insights.ui.mvp.presenter.InsightsPrimerPresenter;

import dagger.MembersInjector;

public abstract class InsightsPrimerFragmentInjector implements MembersInjector {

    public static void injectAdapter(InsightsPrimerFragment instance, DiffAdapter diffAdapter) {
        instance.adapter = diffAdapter;
    }

    public static void injectPresenter(InsightsPrimerFragment instance, InsightsPrimerPresenter presenter) {
        instance.presenter = presenter;
    }
}
