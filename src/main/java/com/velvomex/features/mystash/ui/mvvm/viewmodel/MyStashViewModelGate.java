/*
 * View-model gate whose isEnabled check returns true with no conditions.
 */
package com.velvomex.features.mystash.ui.mvvm.viewmodel;

public abstract class MyStashViewModelGate {
    public static boolean isEnabled() { return true; }
}
