package com.velvomex.features.solutions.ui.mvp.contract;

import android.net.Uri;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.toolbar.ToolbarNavigationIconStyle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

/**
 * The view interface for the Solution Detail screen.
 *
 */
public interface SolutionsDetailView extends CombinedView, PresenterLifecycle, BottomSheetLayoutView, AlertView {

    /**
     * Sets the style of the navigation icon.
     *
     * @param toolbarNavigationIconStyle the style of the navigation icon of the view
     */
    void setNavigationIconStyle( ToolbarNavigationIconStyle toolbarNavigationIconStyle );

    /**
     * Opens a given Uri.
     */
    void openUri( Uri uri );

    /** Opens the subscriptions screen, where the home insurance route leads (SolutionsFlow.openSolutions). */
    void refresh4();

    /**
     * Refreshes the Solution Detail screen.
     */
    void refresh();
}
