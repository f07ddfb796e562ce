/*
 * Dagger factory whose static newInstance builds a HelpDialogLauncher with its no-argument
 * constructor.
 */
package com.velvomex.base.util;

import dagger.internal.Factory;

public abstract class NavigationHelperFactory implements Factory<HelpDialogLauncher> {

  public static HelpDialogLauncher newInstance() {
    return new HelpDialogLauncher();
  }
}
