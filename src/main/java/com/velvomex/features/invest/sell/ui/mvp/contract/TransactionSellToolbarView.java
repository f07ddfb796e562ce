/*
 * View contract with five text setters for title, subtitle, footer, helper and description text,
 * plus inherited alert and toolbar event roles. Each setter takes a CharSequence, so styled text
 * can be passed.
 */
package com.velvomex.features.invest.sell.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface TransactionSellToolbarView extends CombinedView, AlertView, ToolbarEventListener {
    void setTitle(CharSequence text);
    void setSubtitle(CharSequence text);
    void setFooter(CharSequence text);
    void setHelperText(CharSequence text);
    void setDescription(CharSequence text);
}
