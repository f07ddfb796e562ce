/*
 * Exposes the fullscreen video layout id as a static integer field that is not final.
 */
package com.velvomex.features.fullscreenvideo;

public abstract class FullscreenVideoLayoutIds {

    public static int fullscreenVideoLayoutId = 2131558450;
}
