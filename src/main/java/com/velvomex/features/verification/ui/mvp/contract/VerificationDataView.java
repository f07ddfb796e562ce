/*
 * View contract that displays verification data for a given account id and can be finished, with
 * presenter arguments.
 */
package com.velvomex.features.verification.ui.mvp.contract;

import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface VerificationDataView extends PresenterArgs, Finishable {
    public void showVerificationData(StashAccountId2 stashAccountId);
}
