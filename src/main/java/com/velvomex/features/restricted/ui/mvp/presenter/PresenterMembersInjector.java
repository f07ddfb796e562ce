/*
 * Fills a RestrictedHelpPresenter after construction. One static setter stores the ContactUtil in
 * contactUtil and the other stores the DialogButtonFactory in helpModelFactory. They are
 * independent of each other, so the order of the two calls does not matter.
 */
package com.velvomex.features.restricted.ui.mvp.presenter;

import com.velvomex.base.factory.DialogButtonFactory;
import com.velvomex.utils.ContactUtil;

import dagger.MembersInjector;

public abstract class PresenterMembersInjector implements MembersInjector {
  public static void injectUtils(RestrictedHelpPresenter instance, ContactUtil utils) {
    instance.contactUtil = utils;
  }

  public static void injectFactory(RestrictedHelpPresenter instance,
      DialogButtonFactory factory) {
    instance.helpModelFactory = factory;
  }
}
