/*
 * Summary contract: shows a model, reports confirmation success with that model, toggles loading,
 * takes acceptance, sets the title and offers retry.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterArgs;

public interface SummaryView extends PresenterArgs {

    void showSummary(StashAccountId2 model);
    void showConfirmResult(final boolean success, StashAccountId2 model);

    void showLoading();
    void hideLoading();

    void onAccepted();

    void showTitle(String text);

    void showRetry();
}
