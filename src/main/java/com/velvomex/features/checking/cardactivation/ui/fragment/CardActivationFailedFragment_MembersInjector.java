/*
 * Single static setter that writes the presenter into the presenter field of
 * CardActivationFailedFragment. It has no null check, so the fragment holds whatever instance the
 * injector passes in.
 */
package com.velvomex.features.checking.cardactivation.ui.fragment;

import com.velvomex.features.checking.cardactivation.ui.mvp.presenter.CardActivationFailedPresenter;

import dagger.MembersInjector;

public abstract class CardActivationFailedFragment_MembersInjector implements MembersInjector {
   public static void injectPresenter(CardActivationFailedFragment instance,
      CardActivationFailedPresenter presenter) {
      instance.presenter = presenter;
   }
}
