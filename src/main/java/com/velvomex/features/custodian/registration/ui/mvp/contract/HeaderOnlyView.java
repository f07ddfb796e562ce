/*
 * Header-only contract: presenter arguments and toolbar events, plus a setter for the header text.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;

public interface HeaderOnlyView extends PresenterArgs, ToolbarEventListener {

    void setHeaderText(String title);
}
