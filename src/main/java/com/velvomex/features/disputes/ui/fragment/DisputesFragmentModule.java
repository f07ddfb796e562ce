/*
 * Static setters store a DisputesFragmentPresenter, a DiffAdapter and a DisputeFlow into a
 * DisputesFragment's fields. They do not check for null, so a null argument simply clears the
 * field it targets.
 */
package com.velvomex.features.disputes.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.disputes.ui.mvp.flow.DisputeFlow;
import com.velvomex.features.disputes.ui.mvp.presenter.DisputesFragmentPresenter;

public abstract class DisputesFragmentModule implements dagger.MembersInjector {
    public static void setPresenter(DisputesFragment instance, DisputesFragmentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setAdapter(DisputesFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void setFlow(DisputesFragment instance, DisputeFlow flow) {
        instance.flow = flow;
    }
}
