package com.velvomex.features.homeinsurance.ui.activity;

/**
 * The object returned by generatedComponent() in HiltHomeInsuranceActivity must implement this, or the cast in
 * inject() fails.
 */
public interface HomeInsuranceActivityComponent {

    void inject(HomeInsuranceRegistrationActivity activity);
}
