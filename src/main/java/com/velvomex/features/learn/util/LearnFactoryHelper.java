/*
 * Dagger Factory helper whose static create() builds a new LearnImageUrlResolver on each call.
 */
package com.velvomex.features.learn.util;

import dagger.internal.Factory;

public abstract class LearnFactoryHelper implements Factory
{
  public static LearnImageUrlResolver create() {
    return new LearnImageUrlResolver();
  }
}
