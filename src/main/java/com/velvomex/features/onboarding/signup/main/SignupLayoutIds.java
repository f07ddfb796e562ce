package com.velvomex.features.onboarding.signup.main;

/** Layout resource ids the signup view holders inflate. */
public abstract class SignupLayoutIds {
    public static int container_layout = R.layout.container_layout;
}
