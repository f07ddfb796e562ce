/*
 * Static Dagger helpers that write the disclosure factory and the span formatter straight into
 * TravelNoticeValuePropFragment fields, storing nulls as given.
 */
package com.velvomex.features.checking.travelnotice.ui.fragment;

import com.velvomex.features.checking.travelnotice.ui.factory.DisclosureFactory;
import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

public abstract class TravelNoticeValuePropFragmentMembersInjector implements MembersInjector {

    /**
     * Stores the factory in disclosureFactory.
     */
    public static void injectTravelNoticeFactory(TravelNoticeValuePropFragment object,
        DisclosureFactory travelNoticeFactory) {
        object.disclosureFactory = travelNoticeFactory;
    }

    public static void injectSpanUtils(TravelNoticeValuePropFragment object, SpanTextFormatter spanUtils) {
        object.spanUtils = spanUtils;
    }
}
