package com.velvomex.features.verification.ui.fragment;

/**
 * Hilt_PhotoInstructionsFragment casts its generatedComponent() result to this type, so that object must implement
 * it.
 */
public interface PhotoInstructionsInjector {
    void injectPhotoInstructionsFragment(PhotoInstructionsFragment fragment);
}
