package com.velvomex.features.verification.verifydetails.ui.activity;

public interface VerifyDetailsActivityComponent
{

    /**
     * Called from inject() with the result of generatedComponent() cast to this type.
     */
    void  injectVerifyDetailsActivity(
            com.velvomex.features.verification.verifydetails.ui.activity.VerifyDetailsActivity verifyDetailsActivity
    );
}
