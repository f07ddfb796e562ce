package com.velvomex.features.verification.verifydetails.ui.activity;

public interface VerifyDetailsActivityComponent
{

    /**
     * Called from inject() with the result of rb() cast to this type.
     */
    void  injectVerifyDetailsActivity(
            com.velvomex.features.verification.verifydetails.ui.activity.VerifyDetailsActivity verifyDetailsActivity
    );
}
