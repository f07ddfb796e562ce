package com.velvomex.util;

/**
 * Callback for when a task has completed, carrying its result
 *
 */
public interface OnTaskCompletedWithObject
{
    /**
     * The result comes as Object, so receivers must cast it themselves.
     */
    public void onTaskCompleted(Object object);
}
