package com.velvomex.interfaces;

/**
 * Supplies a callback for on completion of a task.
 */
public interface OnCompletionCallback {
    /**
     * Action to take on completion
     */
    void onCompletion();
}
