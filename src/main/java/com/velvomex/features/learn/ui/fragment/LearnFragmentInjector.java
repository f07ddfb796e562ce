package com.velvomex.features.learn.ui.fragment;

/**
 * The object returned by generatedComponent() in Hilt_LearnFragment is cast to this type, so it must implement
 * this interface.
 */
public interface LearnFragmentInjector {
    void injectLearnFragment(LearnFragment learnFragment);
}
