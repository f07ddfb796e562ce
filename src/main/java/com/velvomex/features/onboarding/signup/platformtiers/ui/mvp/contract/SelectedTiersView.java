/*
 * Contract to replace the selection with a raw Set or to clear it.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;

import java.util.Set;

public interface SelectedTiersView extends BasePresenter {
    void updateSelection(Set set);

    void clearSelection();
}
