/*
 * Sets the three dependencies of an HttpErrorMapper from HttpErrorMapperFactory by writing its
 * fields directly; each method touches one field, so they can run in any order.
 */
package com.velvomex.base.integration.error.mapper;

import com.velvomex.api.common.util.StashHttpErrorParser;
import com.velvomex.base.integration.error.InAppErrorFactory;
import com.velvomex.crash.logging.CrashReporter;
import dagger.MembersInjector;

public abstract class HttpErrorMapperInjector implements MembersInjector {

    public static void injectCrashReporter(HttpErrorMapper httpErrorMapper, CrashReporter crashReporter) {
        httpErrorMapper.crashLogger = crashReporter;
    }

    public static void injectIntegrationError(HttpErrorMapper httpErrorMapper, InAppErrorFactory inAppErrorFactory) {
        httpErrorMapper.inAppErrorFactory = inAppErrorFactory;
    }

    /**
     * The parser goes into the field named jsonParser; a second call overwrites the earlier value.
     */
    public static void injectApiCommonUtil(HttpErrorMapper httpErrorMapper, StashHttpErrorParser stashHttpErrorParser) {
        httpErrorMapper.jsonParser = stashHttpErrorParser;
    }
}
