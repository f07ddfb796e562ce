/*
 * Reports the feature as enabled: isEnabled returns true with no condition checked.
 */
package com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel;

public abstract class QuestionFlags {
    public static boolean isEnabled() {
        return true;
    }
}
