/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.velvomex.alnozo.common;

public interface OnCompletionListener {
    void onComplete();
}
