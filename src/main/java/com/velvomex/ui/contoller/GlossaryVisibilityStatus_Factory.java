/*
 * A stateless factory shared through one static instance; each get() constructs a new
 * GlossaryVisibilityStatus, so any single-instance scoping must come from the caller.
 */
package com.velvomex.ui.contoller;

import dagger.internal.Factory;

public final class GlossaryVisibilityStatus_Factory implements Factory<GlossaryVisibilityStatus> {
  private static final GlossaryVisibilityStatus_Factory INSTANCE = new GlossaryVisibilityStatus_Factory();

  @Override
  public GlossaryVisibilityStatus get() {
    return new GlossaryVisibilityStatus();
  }

  public static Factory<GlossaryVisibilityStatus> create() {
    return INSTANCE;
  }
}
