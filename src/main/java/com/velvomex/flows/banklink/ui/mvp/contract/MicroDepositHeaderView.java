/*
 * Header view contract for a micro-deposit screen. It sets the title, the subtitle, a header icon
 * given as an int, and a continue handler supplied as a Kotlin lambda. It also inherits retry,
 * combined-view, alert, error and toolbar-event behaviour.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ErrorView;
import com.velvomex.ui.core.functional.view.Retryable;
import kotlin.jvm.functions.Function0;

public interface MicroDepositHeaderView extends Retryable, CombinedView, AlertView, ErrorView, ToolbarEventListener {
    public void setOnContinueClick(Function0<kotlin.Unit> onContinueClick);

    public void setTitle(CharSequence title);

    public void setSubtitle(CharSequence subtitle);

    public void setHeaderIcon(int iconRes);
}
