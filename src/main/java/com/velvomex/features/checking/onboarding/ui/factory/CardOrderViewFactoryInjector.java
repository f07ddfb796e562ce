/*
 * Static setters that fill a ShippingAddressCellFactory's list cell factory, resources and text
 * formatter fields. The provider builds the factory with no arguments, so in the code shown these
 * setters are the only place those fields get values.
 */
package com.velvomex.features.checking.onboarding.ui.factory;

import android.content.res.Resources;

import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory;
import com.velvomex.features.checking.shared.util.AccountTextFormatter;

import dagger.MembersInjector;

public abstract class CardOrderViewFactoryInjector implements MembersInjector {
    /**
     * Fields are assigned directly with no null check, and each call replaces any earlier value.
     */
    public static void injectCellFactory(ShippingAddressCellFactory $this, ListViewTwoModelFactory listViewTwoCellFactory) {
        $this.listViewTwoCellFactory = listViewTwoCellFactory;
    }

    public static void injectResources(ShippingAddressCellFactory $this, Resources resources) {
        $this.resources = resources;
    }

    public static void injectHelper(ShippingAddressCellFactory $this, AccountTextFormatter textFormatUtils) {
        $this.textFormatUtils = textFormatUtils;
    }
}
