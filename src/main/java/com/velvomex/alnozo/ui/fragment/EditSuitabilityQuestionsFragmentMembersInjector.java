/*
 * Three static setters that put a snackbar view, a presenter and an adapter directly into an
 * EditSuitabilityQuestionsFragment's fields. Each is independent of the others and overwrites any
 * value already there, null included.
 */
package com.velvomex.alnozo.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.snackbar.ui.SnackbarView;
import com.velvomex.alnozo.ui.mvp.presenter.EditSuitabilityQuestionsPresenter;

import dagger.MembersInjector;

public abstract class EditSuitabilityQuestionsFragmentMembersInjector implements MembersInjector<EditSuitabilityQuestionsFragment> {
  /**
   * Because this is a direct field write, renaming snackbarView or making it private breaks this
   * class.
   */
  public static void injectSnackbarView(EditSuitabilityQuestionsFragment instance,
      SnackbarView snackbarView) {
    instance.snackbarView = snackbarView;
  }

  public static void injectPresenter(EditSuitabilityQuestionsFragment instance,
      EditSuitabilityQuestionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(EditSuitabilityQuestionsFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }
}
