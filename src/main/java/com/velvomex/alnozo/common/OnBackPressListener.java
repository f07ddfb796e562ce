/*
 * Single-method callback for a back press that returns a boolean to its caller.
 */
package com.velvomex.alnozo.common;

public interface OnBackPressListener {
    boolean onBackPressed();
}
