/*
 * Static setters that write each dependency straight into a field of AccountReOpenActivity. None
 * of them checks for null, and each touches a different field, so they can run in any order.
 */
package com.velvomex.features.reopen.accountreopen.ui.activity;

import com.velvomex.features.reopen.accountreopen.ui.mvp.flowview.AccountReOpenFlowView;
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.AccountReOpenActivityPresenter;
import com.velvomex.router.Router;
import com.velvomex.router.home.HomeRouteFactory;
import com.velvomex.router.mapper.MessageMapper;
import com.velvomex.ui.activity.session.SessionRedirector;

import dagger.MembersInjector;

public abstract class AccountReOpenActivityMembersInjector implements MembersInjector {

   public static void injectPresenter(AccountReOpenActivity activity, AccountReOpenActivityPresenter presenter) {
      activity.presenter = presenter;
   }

   public static void injectRouter(AccountReOpenActivity activity, Router router) {
      activity.router = router;
   }

   /**
    * Despite its name, this stores a MessageMapper in messageMapper, not a router.
    */
   public static void injectRouterMapper(AccountReOpenActivity activity, MessageMapper mapper) {
      activity.messageMapper = mapper;
   }

   /**
    * Sets logoutHandler, whatever the method name suggests.
    */
   public static void injectSessionManager(AccountReOpenActivity activity, SessionRedirector handler) {
      activity.logoutHandler = handler;
   }

   /**
    * The name says router, but the value it sets is the home route factory.
    */
   public static void injectHomeRouter(AccountReOpenActivity activity, HomeRouteFactory homeRouteFactory) {
      activity.homeRouteFactory = homeRouteFactory;
   }

   /**
    * The flow view goes into reOpenFlowView; a second call simply overwrites the earlier value.
    */
   public static void injectFlowView(AccountReOpenActivity activity, AccountReOpenFlowView view) {
      activity.reOpenFlowView = view;
   }
}
