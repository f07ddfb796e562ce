package com.velvomex.features.learn.ui.activity;

/**
 * The object returned by generatedComponent() in HiltLearnActivity is cast to this type, so it must implement this
 * interface.
 */
public interface LearnActivityInjector {
    void injectLearnActivity(LearnActivity learnActivity);
}
