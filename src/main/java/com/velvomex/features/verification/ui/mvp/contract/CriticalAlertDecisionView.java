/*
 * View contract for a screen that reports the outcome of a critical alert question, passing the
 * question and whether the answer was yes, alongside combined, lifecycle and alert view behavior.
 */
package com.velvomex.features.verification.ui.mvp.contract;

import com.velvomex.api.alnozo.model.documentverification.CriticalAlertQuestion;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface CriticalAlertDecisionView extends CombinedView, PresenterLifecycle, AlertView {
    void showCriticalAlertResult(CriticalAlertQuestion criticalAlert, boolean isYes);
}
