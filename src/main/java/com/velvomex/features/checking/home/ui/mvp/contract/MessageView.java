/*
 * View contract that shows a count, a title and a subtitle, and also receives presenter arguments
 * and toolbar events.
 */
package com.velvomex.features.checking.home.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;

public interface MessageView extends PresenterArgs, ToolbarEventListener {

    void showCount(int count);

    void showTitle(CharSequence title);

    void showSubtitle(CharSequence subtitle);
}
