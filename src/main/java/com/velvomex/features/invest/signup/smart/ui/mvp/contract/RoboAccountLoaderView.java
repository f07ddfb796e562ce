/*
 * Loader view contract: reads presenter arguments, can finish, and shows loading or a
 * StashAccountId2 account summary.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.contract;

import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface RoboAccountLoaderView extends PresenterArgs, Finishable {
    void showLoading();

    void showAccountSummary(StashAccountId2 model);
}
