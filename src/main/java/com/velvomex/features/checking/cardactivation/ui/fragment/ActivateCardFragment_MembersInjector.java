/*
 * Static setters that write each dependency of ActivateCardFragment into its field, with one plain
 * assignment per method and no null check. Two DiffAdapter instances go to separate fields, so
 * callers must pass each one to the right method to keep the cell list and the footer list apart.
 */
package com.velvomex.features.checking.cardactivation.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.checking.cardactivation.ui.mvp.presenter.ActivateCardPresenter;
import com.velvomex.toolbar.ToolbarBinderFactory;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class ActivateCardFragment_MembersInjector implements MembersInjector {
   /**
    * The bottom sheet controller is stored in the field named bottomSheetMenu.
    */
   public static void injectBottomSheetView(ActivateCardFragment instance,
      BottomSheetDialogController bottomSheetMenu) {
      instance.bottomSheetMenu = bottomSheetMenu;
   }

   public static void injectAdapter(ActivateCardFragment instance, DiffAdapter cellAdapter) {
      instance.cellAdapter = cellAdapter;
   }

   /**
    * Only this method writes footerCellAdapter; injectAdapter writes cellAdapter.
    */
   public static void injectSecondAdapter(ActivateCardFragment instance,
      DiffAdapter footerCellAdapter) {
      instance.footerCellAdapter = footerCellAdapter;
   }

   public static void injectBaseController(ActivateCardFragment instance,
      GlossaryBottomSheetController glossaryViewController) {
      instance.glossaryViewController = glossaryViewController;
   }

   /**
    * Despite its name, this method stores a KeyboardUtils into the keyboardUtils field.
    */
   public static void injectViewUtils(ActivateCardFragment instance, KeyboardUtils keyboardUtils) {
      instance.keyboardUtils = keyboardUtils;
   }

   public static void injectPresenter(ActivateCardFragment instance,
      ActivateCardPresenter presenter) {
      instance.presenter = presenter;
   }

   public static void injectToolbarHandler(ActivateCardFragment instance,
      ToolbarBinderFactory toolbarBinderFactory) {
      instance.toolbarBinderFactory = toolbarBinderFactory;
   }
}
