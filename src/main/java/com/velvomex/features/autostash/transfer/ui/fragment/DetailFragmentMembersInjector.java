/*
 * Static setters that put the adapter, divider decoration factory and presenter of a
 * StrategyTransferDetailFragment directly into its fields. Each setter overwrites its field
 * unconditionally, so the last call wins and a null argument is kept as is. Because the
 * assignments are direct, those fields must stay reachable from this package.
 */
package com.velvomex.features.autostash.transfer.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory;
import com.velvomex.features.autostash.transfer.ui.mvp.presenter.StrategyTransferDetailPresenter;

import dagger.MembersInjector;

public abstract class DetailFragmentMembersInjector implements MembersInjector {
  public static void injectAdapter(StrategyTransferDetailFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDecorationFactory(StrategyTransferDetailFragment instance,
      DividerDecorationFactory decorationFactory) {
    instance.decorationFactory = decorationFactory;
  }

  public static void injectPresenter(StrategyTransferDetailFragment instance,
      StrategyTransferDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
