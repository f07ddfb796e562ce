/*
 * Creates a fresh IntentLauncher each time create is called.
 */
package com.velvomex.utils;

public abstract class HelperFactory implements dagger.internal.Factory {

    public static IntentLauncher create() {
        return new IntentLauncher();
    }
}
