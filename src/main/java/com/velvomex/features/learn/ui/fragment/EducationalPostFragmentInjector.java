package com.velvomex.features.learn.ui.fragment;

/**
 * The object returned by generatedComponent() in Hilt_EducationalPostFragment is cast to this type, so it must
 * implement this interface.
 */
public interface EducationalPostFragmentInjector {
    void injectEducationalPostFragment(EducationalPostFragment educationalPostFragment);
}
