/*
 * Text input contract over the combined, alert, toolbar, clickable and timed-action roles; it sets
 * the hint, the label and an icon by its int resource id, and clears the error shown.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.TimedActionView;

public interface TextInputView extends CombinedView, AlertView, ToolbarEventListener,
        ClickableView, TimedActionView {

    void showHint(CharSequence hint);

    void clearError();

    void showIconRes(int resId);

    void showLabel(CharSequence label);
}
