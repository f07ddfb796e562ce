/*
 * The presenter-arguments contract plus one call that shows a share message string.
 */
package com.velvomex.referral.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

public interface ReferralShareView extends PresenterArgs {
    void showShareMessage(String message);
}
