/*
 * A single-method callback that receives a FlowStatus result.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract;

public interface PortfolioCallback
{

    void accept( FlowStatus result );
}
