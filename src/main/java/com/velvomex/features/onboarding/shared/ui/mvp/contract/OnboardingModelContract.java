/*
 * Contract with one method, bindModel, that takes a DuplicateState.
 */
package com.velvomex.features.onboarding.shared.ui.mvp.contract;

import com.velvomex.features.onboarding.shared.ui.mvvm.model.DuplicateState;

public interface OnboardingModelContract {
    void bindModel(DuplicateState duplicateState);
}
