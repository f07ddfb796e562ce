package com.velvomex.features.learn.ui.fragment;

/**
 * The object returned by generatedComponent() in Hilt_LearnSearchFragment is cast to this type, so it must
 * implement this interface.
 */
public interface LearnSearchFragmentInjector {
    void injectLearnSearchFragment(LearnSearchFragment learnSearchFragment);
}
