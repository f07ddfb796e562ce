/*
 * View contract for deposit status. It sets a title, subtitle and description and shows a web
 * route, with ViewModel component support.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.viewmodel.ViewModelComponent;
import com.velvomex.ui.core.viewmodel.ViewModelSubcomponent;

public interface DepositStatusView extends PresenterArgs, ToolbarEventListener, ViewModelComponent, ViewModelSubcomponent {
    /**
     * Receives a WebViewModel that describes the route to display.
     */
    void showRouteModel(WebViewModel routeModel);
    void setTitle(CharSequence text);
    void setSubtitle(CharSequence text);
    void setDescription(CharSequence text);
}
