package com.velvomex.features.homeinsurance.ui.fragment;

/**
 * The object returned by generatedComponent() in Hilt_CelebrationFragment must implement this, or its inject cast
 * fails.
 */
public interface CelebrationFragmentComponent {

    void inject(CelebrationFragment celebrationFragment);
}
