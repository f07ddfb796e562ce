/*
 * Injection entry point that fills a FullscreenVideoActivity's dependencies.
 * FullscreenVideoHiltActivity calls it at most once.
 */
package com.velvomex.features.fullscreenvideo.ui.activity;

public interface FullscreenVideoActivityInjector {

    void injectFullscreenVideoActivity(FullscreenVideoActivity activity);
}
