/*
 * Contract with no members of its own that joins presenter arguments and toolbar-event handling.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;

public interface CardActivationToolbarView extends PresenterArgs, ToolbarEventListener {
}
