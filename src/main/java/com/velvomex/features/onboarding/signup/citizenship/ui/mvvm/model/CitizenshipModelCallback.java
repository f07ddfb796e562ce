/*
 * One-method callback signalling that a model changed, carrying no payload.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvvm.model;

public interface CitizenshipModelCallback {
    void onModelChanged();
}
