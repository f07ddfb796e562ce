/*
 * Exposes one inject call that fills a NextStepDirectDepositFragment's dependencies from the
 * implementing component.
 */
package com.velvomex.flows.addmoney.ui.fragment;

public interface NextStepDirectDepositFragmentSubcomponent {
   void inject(NextStepDirectDepositFragment fragment);
}
