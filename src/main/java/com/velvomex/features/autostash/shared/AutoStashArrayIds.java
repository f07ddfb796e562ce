package com.velvomex.features.autostash.shared;

/**
 * Array resource ids of the auto-invest schedule screens: the amounts offered for a schedule.
 */
public abstract class AutoStashArrayIds {
   public static int setScheduleAmounts = R.array.set_schedule_amounts;
}
