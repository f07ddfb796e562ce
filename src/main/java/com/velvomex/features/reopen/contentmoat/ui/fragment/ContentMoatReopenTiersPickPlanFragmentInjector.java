/*
 * Declares the call that fills a tiers pick-plan fragment's injected fields.
 */
package com.velvomex.features.reopen.contentmoat.ui.fragment;

public interface ContentMoatReopenTiersPickPlanFragmentInjector {

    void injectTiersPickPlanFragment(ContentMoatReopenTiersPickPlanFragment contentMoatReopenTiersPickPlanFragment);
}
