/*
 * Subtitle screen contract: shows a subtitle, turns the button on or off and sets the header
 * title.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;

public interface SubtitleView extends PresenterArgs, ToolbarEventListener {

    void showSubtitle(String subtitle);

    void setButtonEnabled(boolean enable);

    void setHeaderText(String title);
}
