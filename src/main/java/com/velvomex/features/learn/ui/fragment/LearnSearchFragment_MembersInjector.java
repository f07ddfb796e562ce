package com.velvomex.features.learn.ui.fragment;

import com.velvomex.utils.KeyboardUtils;

import dagger.b;

public abstract class LearnSearchFragment_MembersInjector implements b {
    /**
     * Writes keyboardUtils directly. The field must stay visible to this package.
     */
    public static void injectRouter(LearnSearchFragment learnSearchFragment, KeyboardUtils keyboardUtils) {
        learnSearchFragment.keyboardUtils = keyboardUtils;
    }
}
