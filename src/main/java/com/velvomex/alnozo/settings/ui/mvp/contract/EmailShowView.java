/*
 * Email display view built only from the item list, toolbar event and presenter argument
 * contracts.
 */
package com.velvomex.alnozo.settings.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface EmailShowView extends ItemsView, ToolbarEventListener, PresenterArgs {

}
