/*
 * Static setters fill five package-private fields of an ErrorResponseHandler, one dependency each,
 * with plain assignments, no null checks and no required order among them.
 */
package com.velvomex.base.integration.service;

import com.squareup.moshi.Moshi;
import com.velvomex.api.alnozo.util.ErrorBodyExtractor;
import com.velvomex.base.integration.factory.RequestErrorFactory;
import com.velvomex.crash.logging.CrashReporter;
import com.velvomex.utils.AppSettings;

import dagger.MembersInjector;

public abstract class ServiceMembersInjector implements MembersInjector<ErrorResponseHandler> {

    public static void injectCrashLogger(ErrorResponseHandler instance, CrashReporter crashReporter) {
        instance.crashLogger = crashReporter;
    }

    /**
     * Field names differ from parameter names here: the AppSettings lands in deviceInfo and, in
     * injectApiUtil below, the extractor lands in errorBodyUtils.
     */
    public static void injectUtils(ErrorResponseHandler instance, AppSettings appUtilityProvider) {
        instance.deviceInfo = appUtilityProvider;
    }

    public static void injectApiUtil(ErrorResponseHandler instance, ErrorBodyExtractor apiUtility) {
        instance.errorBodyUtils = apiUtility;
    }

    public static void injectMoshi(ErrorResponseHandler instance, Moshi pMoshi) {
        instance.moshi = pMoshi;
    }

    /**
     * The setter's name mentions a response factory; what it stores is a RequestErrorFactory, in
     * requestErrorFactory.
     */
    public static void injectResponseFactory(ErrorResponseHandler instance, RequestErrorFactory pRequestErrorFactory) {
        instance.requestErrorFactory = pRequestErrorFactory;
    }
}
