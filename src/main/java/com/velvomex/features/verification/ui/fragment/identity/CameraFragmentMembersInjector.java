/*
 * Static helper that assigns an AspectRatioUtil directly to a CameraFragment's cameraUtils field;
 * a null helper is stored as is.
 */
package com.velvomex.features.verification.ui.fragment.identity;

import com.velvomex.features.verification.ui.util.AspectRatioUtil;

import dagger.MembersInjector;

public abstract class CameraFragmentMembersInjector implements MembersInjector {
    public static void injectHelper(CameraFragment instance, AspectRatioUtil helper) {
        instance.cameraUtils = helper;
    }
}
