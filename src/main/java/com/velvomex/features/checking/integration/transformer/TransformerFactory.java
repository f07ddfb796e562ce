/*
 * Static creator that builds a new RecurringTransferTransformer from its no-argument constructor
 * each time it is called.
 */
package com.velvomex.features.checking.integration.transformer;

import dagger.internal.Factory;

public abstract class TransformerFactory implements Factory {

  public static RecurringTransferTransformer newInstance() {
    return (new RecurringTransferTransformer());
  }
}
