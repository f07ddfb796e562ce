/*
 * View contract for the set-schedule screen. It combines presenter arguments, lifecycle,
 * combined-view and alert behaviour with separate calls for loading, schedule and error display.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface SetScheduleView extends PresenterArgs, PresenterLifecycle, CombinedView, AlertView {

    void showLoading();

    void showSchedule();

    void showError();

}
