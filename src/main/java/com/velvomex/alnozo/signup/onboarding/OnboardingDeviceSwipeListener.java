package com.velvomex.alnozo.signup.onboarding;

/**
 * Told when the user has gone past the carousel's last page, so the landing screen can follow.
 */
public interface OnboardingDeviceSwipeListener {
    void onSwipeEnd();
}
