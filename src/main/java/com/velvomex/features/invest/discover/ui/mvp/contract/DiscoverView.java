/*
 * Discover screen contract that shows categories, a position, a title, a message and a tab. It
 * also takes a retry action as a Kotlin Function0<Unit>, which Java code runs with invoke().
 */
package com.velvomex.features.invest.discover.ui.mvp.contract;

import com.velvomex.features.invest.discover.model.BrowseTabType;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Retryable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DiscoverView extends CombinedView, AlertView, Retryable, ToolbarEventListener {

    void showCategories(List<?> browseCategoryMap);

    void showPosition(int position);

    void showTitle(String title);

    void showMessage(String message);

    void showTab(BrowseTabType tab);

    void showRetryAction(Function0<Unit> function0);

}
