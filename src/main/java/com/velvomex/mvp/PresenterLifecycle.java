/*
 * Two lifecycle callbacks, onCreate and onPause, which ScreenView inherits.
 */
package com.velvomex.mvp;

public interface PresenterLifecycle {
    void onCreate();

    void onPause();
}
