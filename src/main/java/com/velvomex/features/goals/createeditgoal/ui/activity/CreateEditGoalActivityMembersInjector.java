/*
 * Static helper that assigns the AppRouter to a CreateEditGoalActivity's router field, storing the
 * argument as given.
 */
package com.velvomex.features.goals.createeditgoal.ui.activity;

import com.velvomex.router.AppRouter;

public abstract class CreateEditGoalActivityMembersInjector implements dagger.MembersInjector {
  public static void injectRouter(CreateEditGoalActivity instance, AppRouter router) {
    instance.router = router;
  }
}
