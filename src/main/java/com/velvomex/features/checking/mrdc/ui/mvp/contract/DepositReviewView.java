/*
 * View contract with presenter lifecycle that switches between a review display and a confirmation
 * display.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface DepositReviewView extends PresenterArgs, PresenterLifecycle {
    void showReview();
    void showConfirmation();
}
