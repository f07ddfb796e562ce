/*
 * Supplies ActivityLauncher instances to the injection graph: each get() call builds a new
 * launcher and runs the members injector on it, so its activity field is filled before it is
 * returned.
 */
package com.velvomex.alnozo.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActivityLauncher_Factory implements Factory<ActivityLauncher> {
    private final MembersInjector<ActivityLauncher> activityLauncherMembersInjector;

    public ActivityLauncher_Factory(MembersInjector<ActivityLauncher> activityLauncherMembersInjector) {  
      // Checked only when Java assertions are enabled; otherwise a null injector goes unnoticed
      // until get() uses it.
      assert activityLauncherMembersInjector != null;
      this.activityLauncherMembersInjector = activityLauncherMembersInjector;
    }

    @Override
    public ActivityLauncher get() {  
      return MembersInjectors.injectMembers(activityLauncherMembersInjector, new ActivityLauncher());
    }

    public static Factory<ActivityLauncher> create(MembersInjector<ActivityLauncher> activityLauncherMembersInjector) {  
      return new ActivityLauncher_Factory(activityLauncherMembersInjector);
    }
}
