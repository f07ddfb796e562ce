/*
 * Supplies the search event factory by asking the given search module for it; a null result fails
 * at once through Dagger's null check for provided values.
 */
package com.velvomex.features.invest.search.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.search.SearchEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchEventFactoryModule implements Factory {

    public static SearchEventFactory provideSearchEventFactory(
            SearchModule module
    ) {
        return Preconditions.checkNotNullFromProvides(module.getSearchEventFactory());
    }

}
