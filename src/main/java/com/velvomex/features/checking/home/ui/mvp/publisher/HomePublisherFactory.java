/*
 * Static creator that returns a new ResultPublisher on every call, using its no-argument
 * constructor.
 */
package com.velvomex.features.checking.home.ui.mvp.publisher;

public abstract class HomePublisherFactory implements dagger.internal.Factory {

  public static ResultPublisher newInstance() {
    return (new ResultPublisher());
  }
}
