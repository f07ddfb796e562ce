/*
 * Exposes the fullscreen video view id, taken from R.id.fullscreenVideoView, as a static field.
 */
package com.velvomex.features.fullscreenvideo;

public abstract class FullscreenVideoViewIds {

    public static int fullscreenVideoViewId = R.id.fullscreenVideoView;
}
