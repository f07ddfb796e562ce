/*
 * Static setters that fill the activity's four injected fields: the publisher, the flow view, the
 * presenter and the router mapper. Each method writes one package-visible field directly and
 * stores null as-is.
 */
package com.velvomex.features.autostash.setschedule.ui.activity;

import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.SetScheduleResultPresenter;
import com.velvomex.features.autostash.setschedule.ui.mvp.publisher.ScheduleResultPublisher;
import com.velvomex.features.autostash.setschedule.ui.mvp.view.SetScheduleFlowView;
import com.velvomex.router.mapper.InternalModelMapper;

import dagger.MembersInjector;

public abstract class SetScheduleActivityMembersInjector implements MembersInjector<SetScheduleActivity> {

  public static void injectPublisher(SetScheduleActivity instance,
      ScheduleResultPublisher publisher) {
    // The publisher is stored in the field named flowCompletePublisher.
    instance.flowCompletePublisher = publisher;
  }

  public static void injectFlowView(SetScheduleActivity instance, SetScheduleFlowView flowView) {
    instance.flowView = flowView;
  }

  public static void injectPresenter(SetScheduleActivity instance,
      SetScheduleResultPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouterMapper(SetScheduleActivity instance,
      InternalModelMapper routerMapper) {
    // The InternalModelMapper goes into stashAccountIdMapper, a field name that differs from the
    // parameter name.
    instance.stashAccountIdMapper = routerMapper;
  }
}
