package com.velvomex.features.learn.ui.activity;

/**
 * The object returned by generatedComponent() in HiltEducationalPostActivity is cast to this type, so it must
 * implement this interface.
 */
public interface EducationalPostActivityInjector {
    void injectEducationalPostActivity(EducationalPostActivity educationalPostActivity);
}
