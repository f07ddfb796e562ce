/*
 * Declares a view that renders a signup step for a given StashAccount2.
 */
package com.velvomex.flows.accountsignup.ui.mvp.contract;

import com.velvomex.internal.models.StashAccount2;

public interface AccountSignupStepContract {

    void showStep(StashAccount2 account);
}
