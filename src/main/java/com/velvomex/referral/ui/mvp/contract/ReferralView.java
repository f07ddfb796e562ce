/*
 * Lists the calls an implementer must handle: navigating to a WebViewModel, showing confirm and
 * invite dialogs, an empty state or an error message, and two share calls that each take a message
 * with ReferralHomeData.
 */
package com.velvomex.referral.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.referral.integration.model.ReferralHomeData;
import com.velvomex.router.model.WebViewModel;

public interface ReferralView extends PresenterArgs, PresenterLifecycle {
    void navigateTo(WebViewModel webViewModel);

    void showConfirmDialog(String title, String message);

    void showEmptyState();

    void showErrorMessage(String errorMessage);

    void showInviteDialog(String title, String message);

    void showShareOption(String message, ReferralHomeData referralHomeData);

    void showShareSheet(String message, ReferralHomeData referralData);
}
