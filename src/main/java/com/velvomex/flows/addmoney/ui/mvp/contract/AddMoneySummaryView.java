package com.velvomex.flows.addmoney.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.viewmodel.Cta;

/**
 * Header and summary each take their own Cta model and are set separately.
 */
public interface AddMoneySummaryView extends CombinedView, ToolbarEventListener {
    void showHeader(Cta header);

    void showSummary(Cta summary);
}
