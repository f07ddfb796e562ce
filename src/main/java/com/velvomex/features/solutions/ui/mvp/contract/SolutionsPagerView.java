package com.velvomex.features.solutions.ui.mvp.contract;

import androidx.viewpager.widget.ViewPager;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

import java.util.List;

/**
 * The view interface for the Solutions pager.
 *
 */
public interface SolutionsPagerView extends CombinedView, ToolbarEventListener, AlertView {

    /**
     * Sets up the pages with the given items and page change listener.
     */
    void setupPages( List buttons,
                     ViewPager.OnPageChangeListener onPageChangeListener );

    /**
     * Sets the current page.
     */
    void setCurrentPage( int position );
}
