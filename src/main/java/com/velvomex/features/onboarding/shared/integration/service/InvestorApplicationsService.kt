/*
 * Wraps the investor application client for onboarding: each method builds a call, runs it, and
 * maps its Either result, with the Left side going through errorMapper.mapErrors and the Right
 * side through a matching response mapper. Methods that target one application resolve the current
 * user's client id through userManager.requireUser and userIdMapper when the method is called, not
 * when the returned Single is subscribed. Update methods wrap a domain question set in
 * InvestorProfileUpdateRequest and convert it with investorProfileUpdateRequestMapper before
 * sending. The non-suspend methods wrap the suspending client call in rxSingle on the io
 * scheduler. Successful brokerage and FINRA updates also copy employment and risk fields to
 * Mixpanel user properties.
 */
package com.velvomex.features.onboarding.shared.integration.service

import com.velvomex.api.alnozo.model.investorapplication.InvestorApplication
import com.velvomex.api.alnozo.model.registration.RegistrationFunnelType
import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.client.monolith.investorapplication.MonolithInvestorApplicationClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.InvestorApplicationResponseMapper
import com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.InvestorApplicationsQuestionsResponseMapper
import com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.InvestorProfileUpdateRequestMapper
import com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.RegistrationFunnelTypeMapper
import com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.RetireQuestionsAndAnswersResponseMapper
import com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.RetireQuestionsResponseMapper
import com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.UpdateRetireResponseMapper
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.utils.Durations

import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

/**
 * Holds no mutable state, so every result depends only on the injected collaborators and the user
 * current at call time.
 */
class InvestorApplicationsService(
    private val client: MonolithInvestorApplicationClient,
    private val userManager: UserManager,
    private val errorMapper: MonolithErrorMapper,
    private val mixpanelLogger: MixpanelLogger,
    private val userIdMapper: UserIdMapper,
    private val investorProfileUpdateRequestMapper: InvestorProfileUpdateRequestMapper,
    private val investorApplicationResponseMapper: InvestorApplicationResponseMapper,
    private val investorApplicationUpdateRetireResponseMapper: UpdateRetireResponseMapper,
    private val investorApplicationRetireQuestionsAndAnswersResponseMapper: RetireQuestionsAndAnswersResponseMapper,
    private val registrationFunnelTypeMapper: RegistrationFunnelTypeMapper,
    private val investorApplicationsQuestionsResponseMapper: InvestorApplicationsQuestionsResponseMapper,
    private val investorApplicationsRetireQuestionsResponseMapper: RetireQuestionsResponseMapper
) {

    /**
     * Sends five profile fields from an already mapped application as Mixpanel user properties.
     * Only updateBrokerAccountQuestions and updateFinraQuestions call it, and only after a
     * successful update.
     */
    private fun trackEmploymentProfile(application: InvestorApplication) {
        mixpanelLogger.setUserProperty("employment_status", application.employmentStatus)
        mixpanelLogger.setUserProperty("annual_income_range", application.annualIncomeRange)
        mixpanelLogger.setUserProperty("total_net_worth_range", application.totalNetWorthRange)
        mixpanelLogger.setUserProperty("time_horizon", application.timeHorizon)
        mixpanelLogger.setUserProperty("risk_tolerance", application.riskTolerance)
    }

    /**
     * The user id is passed as applicationId, so the application is looked up per user. Any
     * exception from requireUser or the id mapping is thrown to the caller directly rather than
     * emitted through the Single.
     */
    fun getInvestorApplication() = run {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)

        // An exception thrown inside this block becomes an error of the Single, while failures the
        // client reports as a Left become mapped Left values.
        rxSingle {
            client.getInvestorApplication(applicationId = clientUserId)
        }.subscribeOn(Schedulers.io())
            .map { either -> either.bimap(errorMapper::mapErrors, investorApplicationResponseMapper::mapInvestorApplicationResponse) }
    }

    /**
     * Returns only the retireQuestionsAndAnswers field of the mapped response as the Right value,
     * not the whole response object.
     */
    fun getInvestorApplicationRetireAnswerAndQuestion() = run {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)

        rxSingle {
            client.getRetireQuestionsAndAnswers(applicationId = clientUserId)
        }.subscribeOn(Schedulers.io())
            .map { either ->
                either.bimap(errorMapper::mapErrors) { response ->
                    investorApplicationRetireQuestionsAndAnswersResponseMapper
                        .mapRetireQuestionsAndAnswersResponse(response).retireQuestionsAndAnswers
                }
            }
    }

    /**
     * Needs no user id: questions are requested with the shared session timeout from Durations.
     * The mapped retireQuestions are converted with toList, so the Right value is a List.
     */
    fun getRetireApplicationQuestions() =
        rxSingle {
            client.requestRetireApplicationQuestions(sessionTimeoutSeconds = Durations.sessionTimeoutSeconds)
        }.subscribeOn(Schedulers.io())
            .map { either ->
                either.bimap(errorMapper::mapErrors) { response ->
                    investorApplicationsRetireQuestionsResponseMapper
                        .mapRetireQuestionsResponse(response).retireQuestions.toList()
                }
            }

    /**
     * A suspend variant that runs on the caller's coroutine context with no scheduler switch. The
     * mapped Either is returned unchanged, and the also block only adds tracking.
     */
    suspend fun updateBrokerAccountQuestions(questions: InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions) = run {
        val investorApplicationRequest = InvestorProfileUpdateRequest(investorApplication = questions)
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)
        val monolithApplicationRequest = investorProfileUpdateRequestMapper.map(investorApplicationRequest)

        client.updateInvestorApplication(applicationId = clientUserId,
            investorApplicationRequest = monolithApplicationRequest)
            .bimap(errorMapper::mapErrors, investorApplicationResponseMapper::mapInvestorApplicationResponse)
            .also { mappedResponse ->
                if (mappedResponse.isRight()) {
                    // The isRight check guards getOrNull, so tracking happens only for a
                    // successful update and never for a mapped error.
                    trackEmploymentProfile(mappedResponse.getOrNull()!!.investorApplication)
                }
            }
    }

    /**
     * Follows the same request path as updateBrokerAccountQuestions but returns a Single on the io
     * scheduler.
     */
    fun updateFinraQuestions(request: InvestorProfileUpdateRequest.InvestorProfileUpdate.FinraQuestions) = run {
        val investorApplicationRequest = InvestorProfileUpdateRequest(investorApplication = request)
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)
        val monolithApplicationRequest = investorProfileUpdateRequestMapper.map(investorApplicationRequest)

        rxSingle { client.updateInvestorApplication(applicationId = clientUserId,
            investorApplicationRequest = monolithApplicationRequest) }.subscribeOn(Schedulers.io())
            .map { either -> either.bimap(errorMapper::mapErrors, investorApplicationResponseMapper::mapInvestorApplicationResponse) }
            .doOnSuccess { response -> response.getOrNull()?.let { trackEmploymentProfile(it.investorApplication) } }
    }

    /**
     * Sends the same BrokerageQuestions payload shape to the reopen endpoint and, unlike the other
     * brokerage update, skips Mixpanel tracking.
     */
    fun updateInvestorApplicationForReOpen(request: InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions) = run {
        val investorApplicationRequest = InvestorProfileUpdateRequest(investorApplication = request)
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)
        val monolithApplicationRequest = investorProfileUpdateRequestMapper.map(investorApplicationRequest)

        rxSingle { client.updateInvestorApplicationForReOpen(applicationId = clientUserId,
            investorApplicationRequest = monolithApplicationRequest) }.subscribeOn(Schedulers.io())
            .map { either -> either.bimap(errorMapper::mapErrors, investorApplicationResponseMapper::mapInvestorApplicationResponse) }
    }

    /**
     * Sends IRA answers to updateIraApplication and maps the Right side with the update-retire
     * mapper, so its result type differs from the other update methods.
     */
    fun updateIraQuestions(request: InvestorProfileUpdateRequest.InvestorProfileUpdate.IraQuestions) = run {
        val investorApplicationRequest = InvestorProfileUpdateRequest(investorApplication = request)
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)
        val monolithApplicationRequest = investorProfileUpdateRequestMapper.map(investorApplicationRequest)

        rxSingle { client.updateIraApplication(applicationId = clientUserId,
            investorApplicationRequest = monolithApplicationRequest) }.subscribeOn(Schedulers.io())
            .map { either -> either.bimap(errorMapper::mapErrors, investorApplicationUpdateRetireResponseMapper::mapUpdateRetireResponse) }
    }

    /**
     * Requests the INVEST funnel questions and keeps only section1 of the mapped questions.
     */
    fun getBrokerageApplicationQuestions() =
        rxSingle {
            client.requestInvestorApplicationQuestions(sessionTimeoutSeconds = Durations.sessionTimeoutSeconds,
                type = registrationFunnelTypeMapper.map(RegistrationFunnelType.INVEST))
        }.subscribeOn(Schedulers.io())
            .map { either ->
                either.bimap(errorMapper::mapErrors) { response ->
                    investorApplicationsQuestionsResponseMapper
                        .mapInvestorApplicationsQuestionsResponse(response).questions.section1
                }
            }

    /**
     * Makes the same request as getBrokerageApplicationQuestions but keeps section2. Each method
     * issues its own network call, so fetching both sections means two requests.
     */
    fun getFinraApplicationQuestions() =
        rxSingle {
            client.requestInvestorApplicationQuestions(sessionTimeoutSeconds = Durations.sessionTimeoutSeconds,
                type = registrationFunnelTypeMapper.map(RegistrationFunnelType.INVEST))
        }.subscribeOn(Schedulers.io())
            .map { either ->
                either.bimap(errorMapper::mapErrors) { response ->
                    investorApplicationsQuestionsResponseMapper
                        .mapInvestorApplicationsQuestionsResponse(response).questions.section2
                }
            }
}
