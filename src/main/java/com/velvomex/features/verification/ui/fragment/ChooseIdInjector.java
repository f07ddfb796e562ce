/*
 * Declares the one method for injecting a ChooseIdFragment's members.
 */
package com.velvomex.features.verification.ui.fragment;

public interface ChooseIdInjector {
    void injectChooseIdFragment(ChooseIdFragment fragment);
}
