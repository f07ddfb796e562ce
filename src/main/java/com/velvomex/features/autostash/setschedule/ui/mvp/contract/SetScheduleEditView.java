/*
 * A finishable view that takes presenter arguments and has one call, showSchedule, which carries
 * the StashAccountId2 to display.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.contract;

import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.ui.core.functional.view.Finishable;

public interface SetScheduleEditView extends com.velvomex.mvp.PresenterArgs, Finishable {
    public abstract void showSchedule(StashAccountId2 stashAccountId2);
}
