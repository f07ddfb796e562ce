/*
 * Static factory that builds RosieRepository with its no-argument constructor, leaving its fields
 * unset.
 */
package com.velvomex.features.autostash.repo;

import dagger.internal.Factory;

public abstract class AutostashRepoFactory implements Factory<RosieRepository> {

  public static RosieRepository newInstance() {
    return new RosieRepository();
  }
}
