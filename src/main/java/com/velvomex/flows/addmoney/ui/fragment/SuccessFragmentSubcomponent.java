/*
 * Exposes one inject call that fills a SuccessFragment's dependencies from the implementing
 * component.
 */
package com.velvomex.flows.addmoney.ui.fragment;

public interface SuccessFragmentSubcomponent {
   void inject(SuccessFragment fragment);
}
