/*
 * Exposes one inject call that fills a ConfirmationFragment's dependencies from the implementing
 * component.
 */
package com.velvomex.flows.addmoney.ui.fragment;

public interface ConfirmationFragmentSubcomponent {
   void inject(ConfirmationFragment fragment);
}
