/*
 * Header-with-back contract: presenter arguments, toolbar events and finishing, plus a header text
 * setter.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.Finishable;

public interface HeaderBackView extends PresenterArgs, ToolbarEventListener, Finishable {

    void setHeaderText(String heading);
}
