package com.velvomex.features.homeinsurance.ui.fragment;

/**
 * The object returned by generatedComponent() in Hilt_HomeInsuranceEditFieldsFragment is cast to this before
 * injecting.
 */
public interface EditFieldsFragmentComponent {

    void inject(HomeInsuranceEditFieldsFragment homeInsuranceEditFieldsFragment);
}
