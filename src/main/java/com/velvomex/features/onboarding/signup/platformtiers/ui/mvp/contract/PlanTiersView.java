/*
 * Contract with presenter arguments and lifecycle that shows a set of selected account types with
 * a flag, or shows a tiers error.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.internal.models.StashAccountType;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

import java.util.Set;

public interface PlanTiersView extends PresenterArgs, PresenterLifecycle {
    void showSelectedTiers(Set<StashAccountType> selectedTiers, boolean flag);

    void showTiersError();
}
