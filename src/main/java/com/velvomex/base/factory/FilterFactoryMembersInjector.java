/*
 * Fills the five package-private dependency fields of a FilterFactory, one static setter each,
 * after newFilterFactory has built it with all of them null. Every create method except
 * createCustomFilter reads filterContext, and most also read stashFactory. All setters must
 * therefore run before any filter is created, but their order among themselves does not matter.
 */
package com.velvomex.base.factory;

import android.content.Context;

import com.velvomex.base.util.predicate.EighteenOrOlderPredicate;
import com.velvomex.base.util.predicate.PastDatePredicate;
import com.velvomex.datamanager.manifest.ManifestManager;
import com.velvomex.utils.factory.PredicateFactory;

import dagger.MembersInjector;

public abstract class FilterFactoryMembersInjector implements MembersInjector<FilterFactory> {
    public static void injectContext(FilterFactory instance, Context context) {
        instance.filterContext = context;
    }

    /**
     * Read only by createDefaultFilter.
     */
    public static void injectDefaultPredicate(FilterFactory instance,
                                              PastDatePredicate defaultPredicate) {
        instance.defaultPredicate = defaultPredicate;
    }

    /**
     * Read by createManifestFilter, createAccountFilter and createCategoryFilter for regexes, and
     * by createExcludedIdsFilter for state names.
     */
    public static void injectManifestManager(FilterFactory instance,
                                             ManifestManager manifestManager) {
        instance.manifestManager = manifestManager;
    }

    /**
     * Read only by createDefaultPredicateFilter.
     */
    public static void injectOptionalPredicate(FilterFactory instance,
                                               EighteenOrOlderPredicate optionalPredicate) {
        instance.optionalPredicate = optionalPredicate;
    }

    public static void injectStashFactory(FilterFactory instance, PredicateFactory stashFactory) {
        instance.stashFactory = stashFactory;
    }
}
