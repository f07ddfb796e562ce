/*
 * Assigns a raw Map reference directly to the selector's map field, so its key and value types go
 * unchecked.
 */
package com.velvomex.features.onboarding.signup.citizenship.util;

import java.util.Map;

import dagger.MembersInjector;

public abstract class CitizenshipMapHolderMembersInjector implements MembersInjector<CitizenshipFlavorSelector> {
    public static void injectMap(CitizenshipFlavorSelector instance, Map map) {
        instance.map = map;
    }
}
