/*
 * Static setters that fill RosieRepository's two dependencies after construction; until both run,
 * the fields keep their default values.
 */
package com.velvomex.features.autostash.repo;

import com.velvomex.datamanager.user.UserManager;
import com.velvomex.features.autostash.repo.service.RosieService;

import dagger.MembersInjector;

public abstract class AutostashRepoMembersInjector implements MembersInjector<RosieRepository> {

  public static void injectRosieService(RosieRepository instance, RosieService rosieService) {
    instance.rosieService = rosieService;
  }

  /**
   * The parameter is named userService, but it is a UserManager and is stored in userManager.
   */
  public static void injectUserService(RosieRepository instance, UserManager userService) {
    instance.userManager = userService;
  }
}
