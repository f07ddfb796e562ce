/*
 * Callback that receives each new SetScheduleSelectionState from the selection screen.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model;

public interface ScheduleModelCallback
{
	void onScheduleChanged( SetScheduleSelectionState setScheduleSelectionState );
}
