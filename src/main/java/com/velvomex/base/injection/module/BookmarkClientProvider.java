/*
 * Creates the MonolithBookmarkClient via BookmarkClientModule.provideBookmarkClient, forwarding
 * the app config, client engine and error logger.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.bookmark.MonolithBookmarkClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class BookmarkClientProvider implements dagger.internal.Factory {

    public static MonolithBookmarkClient provideBookmarkClient(
        BookmarkClientModule bookmarkClientModule,
        AppConfig appConfig,
        ClientEngine clientEngine,
        ErrorLogger errorLogger) {
        // checkNotNullFromProvides passes the client through unchanged, or throws a
        // NullPointerException when the module gave null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
            bookmarkClientModule.provideBookmarkClient(appConfig, clientEngine, errorLogger));
    }
}
