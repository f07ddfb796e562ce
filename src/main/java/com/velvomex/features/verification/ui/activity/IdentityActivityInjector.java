/*
 * Hilt_IdentityActivity.inject casts its component to this interface to fill IdentityActivity.
 */
package com.velvomex.features.verification.ui.activity;

public interface IdentityActivityInjector {
    void injectIdentityActivity(IdentityActivity identityActivity);
}
