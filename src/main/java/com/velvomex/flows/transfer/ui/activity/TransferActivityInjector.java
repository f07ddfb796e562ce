package com.velvomex.flows.transfer.ui.activity;

/**
 * inject() casts the object from generatedComponent() to this type to fill a TransferActivity.
 */
public interface TransferActivityInjector {
   void injectActivity(TransferActivity activity);
}
