/*
 * Static setters used for Dagger members injection that fill five fields of an
 * AddressViewModelFactory: the cell factory, Android Resources, AddressUtils, a text formatter and
 * a span formatter. AddressFactoryModule builds the factory with a no-argument constructor, so
 * these fields stay unset until the setters run. Each setter assigns whatever it is given, null
 * included.
 */
package com.velvomex.features.checking.address.ui.factory;

import android.content.res.Resources;

import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory;
import com.velvomex.features.checking.shared.util.AccountTextFormatter;
import com.velvomex.flows.address.util.AddressUtils;
import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

public abstract class AddressFactoryMembersInjector implements MembersInjector {

    public static void injectCellFactory(AddressViewModelFactory factory, ListViewTwoModelFactory cellFactory) {
        factory.listViewTwoCellFactory = cellFactory;
    }

    public static void injectResources(AddressViewModelFactory factory, Resources resources) {
        factory.resources = resources;
    }

    public static void injectAddressUtil(AddressViewModelFactory factory, AddressUtils addressUtils) {
        factory.addressUtils = addressUtils;
    }

    /**
     * The value passed as sharedUtils is stored in the textFormatUtils field.
     */
    public static void injectSharedUtil(AddressViewModelFactory factory, AccountTextFormatter sharedUtils) {
        factory.textFormatUtils = sharedUtils;
    }

    public static void injectSpanUtil(AddressViewModelFactory factory, SpanTextFormatter spanUtils) {
        factory.spanUtils = spanUtils;
    }
}
