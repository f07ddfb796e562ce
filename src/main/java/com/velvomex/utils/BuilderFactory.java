/*
 * Creates a fresh ClipboardHelper each time create is called.
 */
package com.velvomex.utils;

public abstract class BuilderFactory implements dagger.internal.Factory {

    public static ClipboardHelper create() {
        return new ClipboardHelper();
    }
}
