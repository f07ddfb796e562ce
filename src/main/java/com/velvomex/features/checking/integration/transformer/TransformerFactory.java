package com.velvomex.features.checking.integration.transformer;

import dagger.internal.e;

public abstract class TransformerFactory implements e {

  public static RecurringTransferTransformer newInstance() {
    return (new RecurringTransferTransformer());
  }
}
