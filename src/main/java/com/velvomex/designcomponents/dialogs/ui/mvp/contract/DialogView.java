/*
 * View contract for a dialog presenter: it adds a title setter and dismissal to arguments, item
 * display and closing.
 */
package com.velvomex.designcomponents.dialogs.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface DialogView extends PresenterArgs, ItemsView, CloseView {
    void setTitle(CharSequence title);

    void dismiss();
}
