/*
 * Dagger factory whose static newInstance builds a SingletonState with its no-argument
 * constructor.
 */
package com.velvomex.base.state;

import dagger.internal.Factory;

public abstract class StateFactory implements Factory<SingletonState> {

  public static SingletonState newInstance() {
    return new SingletonState();
  }
}
