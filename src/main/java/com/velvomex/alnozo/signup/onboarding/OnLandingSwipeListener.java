package com.velvomex.alnozo.signup.onboarding;

/**
 * Told by a landing screen when the user flings it to the right, back toward the carousel.
 */
public interface OnLandingSwipeListener {
    void onLeftSwipe();
}
