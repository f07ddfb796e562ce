/*
 * Single-method callback that signals some work has finished and carries no result.
 */
package com.velvomex.features.checking.home.ui.mvp.contract;

public interface SimpleCallback {

    void onComplete();
}
