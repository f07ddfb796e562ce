/*
 * Presenter arguments type extended with a single refresh callback and nothing else.
 */
package com.velvomex.features.settings.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

public interface SettingsBaseView extends PresenterArgs {

    void refresh();
}
