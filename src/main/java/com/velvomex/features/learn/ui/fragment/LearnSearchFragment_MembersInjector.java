/*
 * Stores the injected KeyboardUtils in the fragment's keyboardUtils field by direct assignment, so
 * that field must not be private.
 */
package com.velvomex.features.learn.ui.fragment;

import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class LearnSearchFragment_MembersInjector implements MembersInjector {
    public static void injectRouter(LearnSearchFragment learnSearchFragment, KeyboardUtils keyboardUtils) {
        learnSearchFragment.keyboardUtils = keyboardUtils;
    }
}
