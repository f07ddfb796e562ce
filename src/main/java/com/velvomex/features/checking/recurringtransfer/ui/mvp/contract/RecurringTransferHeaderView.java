/*
 * Lets a presenter set the header text and either show a given subtitle string or hide the
 * subtitle.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

public interface RecurringTransferHeaderView extends PresenterArgs {

    void hideSubtitle();

    void showSubtitle(String subtitle);

    void setHeaderText(String headerText);
}
