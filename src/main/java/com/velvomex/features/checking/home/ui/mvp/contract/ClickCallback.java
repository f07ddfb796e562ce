/*
 * Single-method callback that reports a click and carries no arguments or result.
 */
package com.velvomex.features.checking.home.ui.mvp.contract;

public interface ClickCallback {

    void onClick();
}
