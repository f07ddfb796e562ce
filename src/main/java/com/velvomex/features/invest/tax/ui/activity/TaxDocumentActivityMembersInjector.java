/*
 * Static setters that each write one dependency straight into a TaxDocumentActivity field with no
 * null check, so whatever is passed is stored as is.
 */
package com.velvomex.features.invest.tax.ui.activity;

import com.velvomex.features.invest.tax.ui.mvp.flowview.TaxDocumentFlowView;
import com.velvomex.features.invest.tax.ui.mvp.presenter.TaxDocumentPresenter2;
import com.velvomex.router.mapper.InternalModelMapper;

public abstract class TaxDocumentActivityMembersInjector implements dagger.MembersInjector {

    public static void injectFlowView(TaxDocumentActivity instance, TaxDocumentFlowView flowView) {
        instance.flowView = flowView;

    }

    public static void injectPresenter(TaxDocumentActivity instance, TaxDocumentPresenter2 taxDocumentPresenter) {
        instance.presenter = taxDocumentPresenter;
    }

    /**
     * The mapper lands in stashAccountIdMapper, not in a field named after the method.
     */
    public static void injectRouter(TaxDocumentActivity instance, InternalModelMapper stashAccountIdMapper) {
        instance.stashAccountIdMapper = stashAccountIdMapper;
    }
}
