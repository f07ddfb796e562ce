/*
 * Callback interface that receives a StashAccountType through its one method.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.internal.models.StashAccountType;

public interface AccountTypeListener {
    void onAccountType(StashAccountType stashAccountType);
}
