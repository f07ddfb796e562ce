/*
 * View contract that adds summary, intro, error, progress-hiding and retry calls to the combined,
 * presenter-lifecycle and alert capabilities it extends.
 */
package com.velvomex.features.reopen.contentmoat.ui.mvp.contract;

import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface ContentMoatLandingView extends CombinedView, PresenterLifecycle, AlertView {
    void showSummary();

    void showIntro();

    // Views.
    void showError();
    void hideProgress();
    void onRetry();
}
