/*
 * View contract for a paged plan-picking screen. Besides showing tier pages, it sets a title, a
 * subtitle and the button text, and it shows messages and a disclaimer. It can also hide progress
 * and navigate to a WebViewModel. It also inherits toolbar, alert, bottom-sheet layout and
 * dismissal, and click handling from its parent interfaces.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import androidx.viewpager.widget.ViewPager;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.features.onboarding.shared.ui.viewmodel.OnboardingScreenViewModel;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CombinedView;

import java.util.List;

public interface PickPlanView extends CombinedView, ToolbarEventListener,
        AlertView, BottomSheetLayoutView,
        BottomSheetDismissView, ClickableView {
    /**
     * Receives the page models, an int index and a ViewPager page-change listener supplied by the
     * caller.
     */
    void showTierPages(List<OnboardingScreenViewModel> list, int index, ViewPager.OnPageChangeListener pageCallback);

    void setTitle(CharSequence charSequence);

    void navigateTo(WebViewModel webViewModel);

    void showMessage(String str);

    void hideProgress();

    void showDisclaimer(String str);

    void setSubtitle(CharSequence charSequence);

    void setButtonText(CharSequence charSequence);
}
