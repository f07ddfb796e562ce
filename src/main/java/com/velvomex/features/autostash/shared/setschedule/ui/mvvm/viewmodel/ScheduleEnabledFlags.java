/*
 * isEnabled returns true unconditionally, with no setting consulted.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvvm.viewmodel;

public abstract class ScheduleEnabledFlags
{

	public static boolean isEnabled()
	{
		return true;
	}
}
