/*
 * Exposes one inject call that fills a DestinationFragment's dependencies from the implementing
 * component.
 */
package com.velvomex.flows.addmoney.ui.fragment;

public interface DestinationFragmentSubcomponent {
   void inject(DestinationFragment fragment);
}
