/*
 * Single no-argument callback, usable as a lambda, run on dismissal.
 */
package com.velvomex.alnozo.ui.mvp.contract;

public interface DismissCallback {

    void onDismiss();
}
