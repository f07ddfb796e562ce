/*
 * Callback that receives a ConfirmStatus view state for the confirmation screen.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model;

public interface ScheduleModelBinder
{
	void bind( ConfirmStatus viewState );
}
