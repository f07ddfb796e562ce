/*
 * Single-method callback with no arguments or result, usable as a lambda.
 */
package com.velvomex.alnozo.ui.mvp.contract;

public interface ActionCallback {
    void onAction();
}
