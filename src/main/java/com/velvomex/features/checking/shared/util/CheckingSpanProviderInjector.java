/*
 * Pairs with the factory's create(): create the formatter, then call injectSpanFormatter, which
 * stores the given SpanTextFormatter in the field named spanUtils.
 */
package com.velvomex.features.checking.shared.util;

import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

public abstract class CheckingSpanProviderInjector implements MembersInjector {

    public static void injectSpanFormatter(AccountTextFormatter accountTextFormatter, SpanTextFormatter spanFormatter) {
        accountTextFormatter.spanUtils = spanFormatter;
    }
}
