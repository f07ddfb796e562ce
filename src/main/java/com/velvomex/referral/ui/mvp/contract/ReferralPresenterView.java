/*
 * Merges the presenter-arguments and lifecycle contracts into one type and adds nothing.
 */
package com.velvomex.referral.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface ReferralPresenterView extends PresenterArgs, PresenterLifecycle {
}
