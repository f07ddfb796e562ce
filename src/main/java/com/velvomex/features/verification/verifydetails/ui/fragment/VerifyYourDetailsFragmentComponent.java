package com.velvomex.features.verification.verifydetails.ui.fragment;

public interface VerifyYourDetailsFragmentComponent
{

    /**
     * Called from inject() with the result of generatedComponent() cast to this type.
     */
    void injectVerifyYourDetailsFragment(
            com.velvomex.features.verification.verifydetails.ui.fragment.VerifyYourDetailsFragment verifyYourDetailsFragment
    );
}
