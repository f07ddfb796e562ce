/*
 * Same shape as CitizenshipFragmentView: combined, lifecycle and alert capabilities plus a single
 * showFragment call taking an identifier and a back-stack flag.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract;

import androidx.fragment.app.Fragment;

import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface CitizenshipNavigationView extends CombinedView, PresenterLifecycle, AlertView {
    void showFragment(Fragment fragment, String identifier, boolean addToBackStack);
}
