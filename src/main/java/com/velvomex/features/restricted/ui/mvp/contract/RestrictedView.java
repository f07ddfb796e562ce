/*
 * Display contract that, beyond ItemsView, can show either a RestrictionMessageModel or a
 * WebViewModel.
 */
package com.velvomex.features.restricted.ui.mvp.contract;

import com.velvomex.features.restricted.model.RestrictionMessageModel;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface RestrictedView extends PresenterArgs, ItemsView {
    void showRestrictedModel(RestrictionMessageModel model);
    void showModel(WebViewModel webViewModel);
}
