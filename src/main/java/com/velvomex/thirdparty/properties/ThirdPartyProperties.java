package com.velvomex.thirdparty.properties;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ThirdPartyProperties {

    Map getProperties();

    void setProperty(ThirdPartyPropertyKey key, String value);

    /**
     * This is the JVM form of a Kotlin suspend function. The Continuation comes last, and the
     * Object result may signal suspension instead of carrying a value.
     */
    Object edit(Function2 block, Continuation $completion);
}
