/*
 * Contract for a details screen whose title, subtitle and hint take CharSequence, so styled text
 * can be passed, while showMessage takes a plain String.
 */
package com.velvomex.flows.addmoney.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface AddMoneyDetailsView extends CombinedView, AlertView, ToolbarEventListener {
    void showTitle(CharSequence title);

    void showSubtitle(CharSequence subtitle);

    void showMessage(String message);

    void showHint(CharSequence hint);

    void setVisible(boolean visible);
}
