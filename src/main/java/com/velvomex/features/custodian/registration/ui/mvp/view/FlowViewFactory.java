/*
 * Builds a new CustodianFirstInvestmentView with its no-argument constructor on each create call.
 */
package com.velvomex.features.custodian.registration.ui.mvp.view;

import dagger.internal.Factory;

public abstract class FlowViewFactory implements Factory<CustodianFirstInvestmentView> {

    public static CustodianFirstInvestmentView create() {
        return new CustodianFirstInvestmentView();
    }
}
