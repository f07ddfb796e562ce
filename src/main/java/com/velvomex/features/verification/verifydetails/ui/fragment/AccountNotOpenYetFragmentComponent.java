package com.velvomex.features.verification.verifydetails.ui.fragment;

public interface AccountNotOpenYetFragmentComponent
{

    /**
     * Called from inject() with the result of generatedComponent() cast to this type.
     */
    void
    injectAccountNotOpenYetFragment(
            com.velvomex.features.verification.verifydetails.ui.fragment.AccountNotOpenYetFragment accountNotOpenYetFragment
    );
}
