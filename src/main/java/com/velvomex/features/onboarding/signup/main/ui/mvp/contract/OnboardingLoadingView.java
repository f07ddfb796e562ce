/*
 * View contract for a screen that shows and hides a skeleton placeholder, with alerts and
 * presenter lifecycle.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface OnboardingLoadingView extends CombinedView, PresenterLifecycle, AlertView {

    void showSkeleton();

    void hideSkeleton();
}
