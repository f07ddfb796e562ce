/*
 * Combines PresenterArgs and Finishable with two callbacks: showProfile, which takes a
 * PasswordResetToken2, and hideLoading.
 */
package com.velvomex.common.account.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.userprofile.PasswordResetToken2;
import com.velvomex.ui.core.functional.view.Finishable;

public interface AccountStatementsPresenterView extends PresenterArgs, Finishable {

    void showProfile(PasswordResetToken2 profile);

    void hideLoading();

}
