/*
 * Single no-argument, void-returning method, so a lambda can implement it.
 */
package com.velvomex.features.reopen.contentmoat.ui.mvp.contract;

public interface ContentMoatCallback {
    void onAction();
}
