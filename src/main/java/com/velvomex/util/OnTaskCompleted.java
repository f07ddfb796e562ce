package com.velvomex.util;

/**
 * Callback for when a task has completed
 * 
 */
public interface OnTaskCompleted
{
	/**
	 * Receives no result or failure details, only the fact of completion.
	 */
	public void onTaskCompleted();
}
