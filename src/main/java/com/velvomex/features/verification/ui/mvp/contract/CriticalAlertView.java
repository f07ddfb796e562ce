/*
 * View contract for a dialog that presents a critical alert question: it toggles a progress
 * indicator, shows the question and can dismiss itself, alongside presenter arguments, item lists
 * and result callbacks.
 */
package com.velvomex.features.verification.ui.mvp.contract;

import com.velvomex.api.alnozo.model.documentverification.CriticalAlertQuestion;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.utils.ui.ResultCallback;

public interface CriticalAlertView extends PresenterArgs, ItemsView, ResultCallback {
    void setProgressVisible(boolean show);
    void dismissDialog();
    void showCriticalAlert(CriticalAlertQuestion criticalAlert);
}
