/*
 * Declares what a badge-style view must do: it joins three shared view roles and adds display
 * calls for a count, a counter, an index and a label.
 */
package com.velvomex.features.checking.home.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface BadgeView extends CombinedView, ToolbarEventListener, ActionHandler {

    void showBadgeCount(int count);

    void showCounter(int counter);

    void showIndex(int index);

    void showLabel(CharSequence label);
}
