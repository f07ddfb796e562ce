/*
 * Singleton holder with no members beyond its one shared INSTANCE.
 */
package com.velvomex.android.assets.icons;

public final class Icons {
    public static final Icons INSTANCE = new Icons();

    private Icons() {
    }
}
