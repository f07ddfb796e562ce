/*
 * View contract for a retire screen with a subtitle, combining seven shared view interfaces with
 * one setter.
 */
package com.velvomex.productaddon.retire.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.TimedActionView;

public interface RetireSubtitleView extends
        CombinedView,
        ToolbarEventListener,
        CloseView,
        ItemsView,
        ClickableView,
        TimedActionView,
        AlertView {
    /**
     * Takes a CharSequence rather than a String, so styled text with spans can be passed as well
     * as plain strings.
     */
    void setSubtitle(CharSequence subtitle);
}
