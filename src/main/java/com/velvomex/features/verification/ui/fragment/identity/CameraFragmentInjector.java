/*
 * Declares the single call that injects dependencies into a CameraFragment.
 */
package com.velvomex.features.verification.ui.fragment.identity;

public interface CameraFragmentInjector {
    void injectCameraFragment(CameraFragment cameraFragment);
}
