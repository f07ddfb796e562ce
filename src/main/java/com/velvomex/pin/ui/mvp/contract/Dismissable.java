/*
 * Declares a single no-argument dismiss callback that implementers supply.
 */
package com.velvomex.pin.ui.mvp.contract;

public interface Dismissable {
    void dismiss();
}
