/*
 * View contract that sets a title and listens for toolbar events, on top of combined-view
 * behavior.
 */
package com.velvomex.features.verification.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface VerificationTitleView extends CombinedView, ToolbarEventListener {
    void setTitle(CharSequence title);
}
