/*
 * Writes the given Resources into a BankLinkAccountCellFactory's resources field, with no null
 * check.
 */
package com.velvomex.flows.banklink.ui.factory;

import android.content.res.Resources;

public abstract class BankLinkFactory_MembersInjector implements dagger.MembersInjector {
  public static void injectResources(BankLinkAccountCellFactory instance, Resources resources) {
    instance.resources = resources;
  }
}
