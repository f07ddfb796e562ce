package com.velvomex.landingsignup.ui.activity;

/**
 * The entry point inject() calls after casting generatedComponent() to this type.
 */
public interface LandingSignupActivityInjector {
   void injectActivity(LandingSignupActivity unsafeCast);
}
