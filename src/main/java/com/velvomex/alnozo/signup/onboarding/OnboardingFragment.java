package com.velvomex.alnozo.signup.onboarding;

/**
 * A screen shown in the onboarding carousel's container; the host's Next button calls onNext on
 * whichever one is showing.
 */
public interface OnboardingFragment {
    void onNext();
}
