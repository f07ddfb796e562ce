package com.velvomex.flows.addmoney.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.viewmodel.Cta2;

/**
 * Header and summary each take their own Cta2 model and are set separately.
 */
public interface AddMoneySummaryView extends CombinedView, ToolbarEventListener {
    void showHeader(Cta2 header);

    void showSummary(Cta2 summary);
}
