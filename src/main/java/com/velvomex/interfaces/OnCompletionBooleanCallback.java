package com.velvomex.interfaces;

/**
 * Supplies a boolean callback for on completion of a task.
 */
public interface OnCompletionBooleanCallback {
    /**
     * Action to take on completion with boolean value
     * @param result The result.
     */
    void onCompletion( boolean result );
}
