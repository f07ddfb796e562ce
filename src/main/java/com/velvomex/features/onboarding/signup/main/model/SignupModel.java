/*
 * Lets callers hand a SignupModelEvent, such as cancel or confirm, to a model.
 */
package com.velvomex.features.onboarding.signup.main.model;

public interface SignupModel {
    void handleEvent(SignupModelEvent event);
}
