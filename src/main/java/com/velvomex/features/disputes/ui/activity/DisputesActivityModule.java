/*
 * Static setters write a presenter and a flow view straight into a DisputesActivity's fields. Each
 * call replaces what the field held, and a null argument is stored without any check.
 */
package com.velvomex.features.disputes.ui.activity;

import com.velvomex.features.disputes.ui.mvp.flowview.DisputeFlowView;
import com.velvomex.features.disputes.ui.mvp.presenter.DisputeActivityPresenter;

public abstract class DisputesActivityModule implements dagger.MembersInjector {
    public static void setPresenter(DisputesActivity instance, DisputeActivityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setFlowView(DisputesActivity instance, DisputeFlowView flowView) {
        instance.flowView = flowView;
    }
}
