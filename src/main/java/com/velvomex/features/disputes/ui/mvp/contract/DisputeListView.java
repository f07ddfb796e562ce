/*
 * View contract for the dispute list. It takes presenter arguments, can finish, and shows the
 * list.
 */
package com.velvomex.features.disputes.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface DisputeListView extends PresenterArgs, Finishable {

    void showDisputeList();
}
