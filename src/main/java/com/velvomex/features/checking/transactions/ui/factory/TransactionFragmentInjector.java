/*
 * Static setters that write an OptionPickerModelFactory and a Resources object straight into a
 * CategoryPickerFactory's fields. They only assign, so the instance must already exist and is
 * filled one field at a time.
 */
package com.velvomex.features.checking.transactions.ui.factory;

import android.content.res.Resources;

import com.velvomex.designcomponents.dialogs.factory.OptionPickerModelFactory;

import dagger.MembersInjector;

public abstract class TransactionFragmentInjector implements MembersInjector {

    public static void injectDialogFactory(CategoryPickerFactory instance, OptionPickerModelFactory pickerModelFactory) {
        instance.optionPickerModelFactory = pickerModelFactory;
    }

    public static void injectResources(CategoryPickerFactory instance, Resources resources) {
        instance.resources = resources;
    }

}
