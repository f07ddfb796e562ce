/*
 * Reads and updates the current user's investor application through StashApi, keyed by the user id
 * from UserManager. Each call turns request errors into an empty response object filled in by
 * ResponseErrorParser, so subscribers get an item instead of onError. A successful patch also
 * sends the returned application's attributes to both analytics loggers.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.RetrofitUtils;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.InvestorApplicationResponse;
import com.velvomex.alnozo.api.model.InvestorQuestionsResponse;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.InvestorApplication;
import com.velvomex.util.Constant;
import com.velvomex.util.ValidationUtils;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * Service class that makes API requests related to fetching and updating Investor Application.
 */
@Singleton
public class InvestorApplicationsService {
    @Inject
    StashApi api;

    @Inject
    UserManager userManager;

    @Inject
    ResponseErrorParser responseErrorParser;

    @Inject
    AnalyticLogger analyticLogger;

    @Inject
    MixpanelLogger mixpanelLogger;

    @Inject
    public InvestorApplicationsService() {
    }

    /**
     * The user id is read when the Observable is built, not when it is subscribed.
     */
    public Observable<InvestorApplicationResponse> getInvestorApplication() {
        return api.requestInvestorApplication(userManager.getUserIdString()).onErrorReturn(
                throwable -> responseErrorParser.parseError(throwable, new InvestorApplicationResponse()));
    }

    /**
     * Question lists are not per-user; only the Constant value is passed with the request.
     */
    public Observable<InvestorQuestionsResponse> getInvestorQuestions() {
        return api.requestInvestorApplicationQuestions(Constant.TIME_2HOUR_SEC).onErrorReturn(
                throwable -> responseErrorParser.parseError(throwable, new InvestorQuestionsResponse()));
    }

    /**
     * Convenience overload that builds the builder's map and sends it unchanged.
     */
    public Observable<InvestorApplicationResponse> patchInvestorApplication(InvestorApplicationPatchBuilder investorApplicationPatchBuilder) {
        return patchInvestorApplication(investorApplicationPatchBuilder.build());
    }

    public Observable<InvestorApplicationResponse> patchInvestorApplication(Map<String, String> params) {
        // The params are wrapped under the "investor_application" root key before being sent.
        RequestBody body = RetrofitUtils.toRequestBody("investor_application", params);
        // doOnNext sits before onErrorReturn, so an exception thrown while logging also becomes a
        // parsed error response.
        return api.updateInvestorApplication(userManager.getUserIdString(), body)
                  .doOnNext(response -> logInvestorApplication(response.getInvestorApplication()))
                  .onErrorReturn(
                          throwable -> responseErrorParser.parseError(throwable, new InvestorApplicationResponse()));
    }

    /**
     * A "User Attributes" event is always logged first; after that, each attribute is sent only
     * when it is non-null and non-empty.
     */
    private void logInvestorApplication(InvestorApplication application) {
        analyticLogger.logEvent(AnalyticLogger.EventType.UNKNOWN, "User Attributes");
        if (ValidationUtils.isNotNullAndNotEmpty(application.getEmploymentStatus())) {
            analyticLogger.logUserAttribute("Employment Status", application.getEmploymentStatus());
            mixpanelLogger.logUserAttribute("employment_status", application.getEmploymentStatus());
        }

        if (ValidationUtils.isNotNullAndNotEmpty(application.getAnnualIncomeRange())) {
            analyticLogger.logUserAttribute("Income Level", application.getAnnualIncomeRange());
            mixpanelLogger.logUserAttribute("annual_income_range", application.getAnnualIncomeRange());
        }

        if (ValidationUtils.isNotNullAndNotEmpty(application.getTotalNetWorthRange())) {
            analyticLogger.logUserAttribute("Net Worth", application.getTotalNetWorthRange());
            mixpanelLogger.logUserAttribute("total_net_worth_range", application.getTotalNetWorthRange());
        }

        if (ValidationUtils.isNotNullAndNotEmpty(application.getTimeHorizon())) {
            analyticLogger.logUserAttribute("Investment Timeline", application.getTimeHorizon());
            mixpanelLogger.logUserAttribute("time_horizon", application.getTimeHorizon());
        }

        // Risk tolerance goes to the Mixpanel logger only, unlike the four attributes above.
        if (ValidationUtils.isNotNullAndNotEmpty(application.getRiskTolerance())) {
            mixpanelLogger.logUserAttribute("risk_tolerance", application.getRiskTolerance());
        }
    }
}
