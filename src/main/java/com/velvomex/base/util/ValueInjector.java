/*
 * Dagger members-injection helper that writes a ScreenTracker into the screenTracker field of an
 * existing ScreenTrackingHelper.
 */
package com.velvomex.base.util;

import dagger.MembersInjector;

public abstract class ValueInjector implements MembersInjector<ScreenTrackingHelper> {

  public static void injectValue(ScreenTrackingHelper instance, ScreenTracker screenTracker) {
    instance.screenTracker = screenTracker;
  }
}
