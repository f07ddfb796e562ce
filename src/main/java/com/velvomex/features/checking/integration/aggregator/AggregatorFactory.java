/*
 * Static creator that returns a new TransferAndDirectDepositAggregator on every call, using its
 * no-argument constructor.
 */
package com.velvomex.features.checking.integration.aggregator;

import dagger.internal.Factory;

public abstract class AggregatorFactory implements Factory {

  public static TransferAndDirectDepositAggregator newInstance() {
    return (new TransferAndDirectDepositAggregator());
  }
}
