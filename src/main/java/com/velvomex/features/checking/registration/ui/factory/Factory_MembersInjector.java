/*
 * Static setters, each writing one dependency into a ConfirmationCellFactory field and overwriting
 * any earlier value, null included. The class is abstract and keeps no state of its own. Some
 * method names differ from the fields they set, so check the body before relying on a name.
 */
package com.velvomex.features.checking.registration.ui.factory;

import android.content.res.Resources;

import com.velvomex.designcomponents.cells.factory.ListViewTwoCellFactory;
import com.velvomex.flows.address.util.AddressUtils;
import com.velvomex.utils.PhoneNumberFormatter;
import com.velvomex.utils.TextFormatUtils;
import com.velvomex.utils.span.SpanUtils;

public abstract class Factory_MembersInjector implements dagger.MembersInjector {
    /**
     * Sets the addressUtils field, despite the singular Util in the method name.
     */
    public static void injectAddressUtil(final ConfirmationCellFactory confirmationCellFactory, final AddressUtils addressUtils) {
        confirmationCellFactory.addressUtils = addressUtils;
    }

    /**
     * Sets listViewTwoCellFactory, the cell factory that ConfirmationCellFactory holds.
     */
    public static void injectCellFactory(final ConfirmationCellFactory confirmationCellFactory, final ListViewTwoCellFactory listViewTwoCellFactory) {
        confirmationCellFactory.listViewTwoCellFactory = listViewTwoCellFactory;
    }

    public static void injectFormatUtil(final ConfirmationCellFactory confirmationCellFactory, final TextFormatUtils textFormatUtils) {
        confirmationCellFactory.textFormatUtils = textFormatUtils;
    }

    public static void injectResources(final ConfirmationCellFactory confirmationCellFactory, final Resources resources) {
        confirmationCellFactory.resources = resources;
    }

    /**
     * Writes spanUtils, not a field named after the method's SpanHelper suffix.
     */
    public static void injectSpanHelper(final ConfirmationCellFactory confirmationCellFactory, final SpanUtils spanUtils) {
        confirmationCellFactory.spanUtils = spanUtils;
    }

    /**
     * Despite its name, this sets phoneNumberUtils from a PhoneNumberFormatter; textFormatUtils is
     * set by injectFormatUtil instead.
     */
    public static void injectTextUtil(final ConfirmationCellFactory confirmationCellFactory, final PhoneNumberFormatter phoneNumberUtils) {
        confirmationCellFactory.phoneNumberUtils = phoneNumberUtils;
    }
}
