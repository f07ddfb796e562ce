/*
 * Static creator that returns a new ContentTextFormatter on every call, using its no-argument
 * constructor.
 */
package com.velvomex.features.checking.home.util;

public abstract class HomeUtilFactory implements dagger.internal.Factory {

  public static ContentTextFormatter newInstance() {
    return (new ContentTextFormatter());
  }
}
