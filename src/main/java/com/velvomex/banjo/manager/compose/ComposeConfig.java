package com.velvomex.banjo.manager.compose;

import com.velvomex.banjo.manager.compose.converters.ComposeVariableConverter;
import com.velvomex.banjo.manager.compose.converters.VariableConverter;

/**
 * Holds the default {@link VariableConverter}.
 */
public final class ComposeConfig {

    /**
     * Built before defaultConverter in textual static order, so this constructor must never read
     * that field.
     */
    public static final ComposeConfig INSTANCE = new ComposeConfig();

    /**
     * Compile-time constant, so callers hold their own copy; changing it needs them rebuilt.
     */
    public static final int DEFAULT_SIZE = 8;

    private static final VariableConverter defaultConverter = new ComposeVariableConverter();

    private ComposeConfig() { }

    public final VariableConverter getConverter() {
        return defaultConverter;
    }
}
