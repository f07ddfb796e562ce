/*
 * Marker contract that joins presenter arguments, an item list view and view-model access, and
 * declares no methods of its own.
 */
package com.velvomex.features.checking.home.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.viewmodel.ViewModelComponent;

public interface HomeStateView extends PresenterArgs, ItemsView, ViewModelComponent {

}
