/*
 * Writes a Resources object and a TextFormatter straight into a TransferCellFactory's fields, with
 * no checks, so a later call overwrites an earlier value and a null argument is stored as is.
 */
package com.velvomex.features.autostash.transfer.ui.factory;

import android.content.res.Resources;

import com.velvomex.utils.TextFormatter;

import dagger.MembersInjector;

public abstract class DetailMembersInjector implements MembersInjector {
  public static void injectResources(TransferCellFactory instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectTextFormatUtils(TransferCellFactory instance, TextFormatter textFormatUtils) {
    instance.textFormatUtils = textFormatUtils;
  }
}
