/*
 * Contract for a paged screen. setupPager hands over an untyped item list, a primary colour and a
 * ViewPager page-change listener. The other calls set title, subtitle and description text, toggle
 * loading, and open a bottom sheet or a web route from their models.
 */
package com.velvomex.features.reopen.contentmoat.ui.mvp.contract;

import androidx.viewpager.widget.ViewPager;

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Retryable;
import com.velvomex.utils.ui.ResultCallback;

import java.util.List;

public interface ContentMoatPagesView extends CombinedView, ToolbarEventListener, AlertView, ResultCallback,
    Retryable, ClickableView {
    // Set pager items.
    void setupPager(List items, int primaryColor, ViewPager.OnPageChangeListener pageChangeListener);
    /**
     * Takes CharSequence, so spanned, styled text can be passed as well as plain strings.
     */
    void setPageTitle(CharSequence value);
    void setPageSubtitle(CharSequence value);
    void setPageDescription(CharSequence value);
    // Views.
    void showLoading();
    void hideLoading();
    void showBottomSheet(BottomSheetModel model);
    void showRoute(WebViewModel model);
}
