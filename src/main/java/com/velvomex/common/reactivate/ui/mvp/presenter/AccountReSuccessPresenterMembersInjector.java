/*
 * Static setters that give the success presenter the shared flow presenter, resources and a
 * toolbar model factory. Each call writes one field directly and overwrites it on repeat calls.
 */
package com.velvomex.common.reactivate.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.common.reactivate.ui.mvp.flow.AccountReActivateFlowPresenter;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class AccountReSuccessPresenterMembersInjector implements MembersInjector {
   public static void injectFlow(AccountReSuccessPresenter presenter, AccountReActivateFlowPresenter flow) {
      presenter.flow = flow;
   }

   public static void injectResources(AccountReSuccessPresenter presenter, Resources resources) {
      presenter.resources = resources;
   }

   /**
    * The toolbar helper is a ToolbarModelFactory, kept in toolbarBinderFactory.
    */
   public static void injectToolbarHelper(AccountReSuccessPresenter presenter, ToolbarModelFactory toolbarHelper) {
      presenter.toolbarBinderFactory = toolbarHelper;
   }
}
