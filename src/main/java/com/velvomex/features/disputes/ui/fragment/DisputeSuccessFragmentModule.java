/*
 * Static setters write a presenter, two DiffAdapters and a DisputeFlow into a
 * DisputeSuccessFragment's fields, one field per method. None of them checks its argument for
 * null.
 */
package com.velvomex.features.disputes.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.disputes.ui.mvp.flow.DisputeFlow;
import com.velvomex.features.disputes.ui.mvp.presenter.DisputesSuccessPresenter;

public abstract class DisputeSuccessFragmentModule implements dagger.MembersInjector {
    public static void setPresenter(DisputeSuccessFragment instance, DisputesSuccessPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setAdapter(DisputeSuccessFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * This setter writes its own field, separate from the one setAdapter writes, so the fragment
     * can hold two different DiffAdapter instances at once.
     */
    public static void setSecondaryAdapter(DisputeSuccessFragment instance, DiffAdapter secondaryAdapter) {
        instance.secondaryAdapter = secondaryAdapter;
    }

    public static void setFlow(DisputeSuccessFragment instance, DisputeFlow flow) {
        instance.flow = flow;
    }
}
