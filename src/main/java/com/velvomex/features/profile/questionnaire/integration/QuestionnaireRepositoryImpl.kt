/*
 * Sends questionnaire answers to the investor application client and reports the outcome as a
 * Single of Either. submitQuestionnaire first turns the answer map into a domain
 * BrokerageQuestions request and resolves the current user's id. It converts both to client
 * models, and only then runs the client call on the io scheduler. A Left from the client is passed
 * through monolithErrorMapper and a Right through investorApplicationResponseMapper. When the
 * result is a Right, five of the returned answers are written to the analytics logger as user
 * properties.
 */
package com.velvomex.features.profile.questionnaire.integration

import arrow.core.Either
import com.velvomex.api.alnozo.model.investorapplication.InvestorApplication
import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.client.monolith.investorapplication.MonolithInvestorApplicationClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.profile.questionnaire.domain.repository.QuestionnaireRepository
import com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication.InvestorApplicationResponseMapper
import com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication.InvestorProfileUpdateRequestMapper
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.monolith.utils.MonolithErrorMapper

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

/**
 * Every dependency comes in through the constructor as a read-only property, and the class keeps
 * no mutable state of its own.
 */
internal class QuestionnaireRepositoryImpl(
    private val client: MonolithInvestorApplicationClient,
    private val userManager: UserManager,
    private val mixpanelLogger: MixpanelLogger,
    private val monolithErrorMapper: MonolithErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val investorProfileUpdateRequestMapper: InvestorProfileUpdateRequestMapper,
    private val investorApplicationResponseMapper: InvestorApplicationResponseMapper
) : QuestionnaireRepository {

    /**
     * The result is a Single whose value is an Either: Left holds the mapped error and Right holds
     * the mapped response, though callers receive it typed only as Single<*>.
     */
    override fun submitQuestionnaire(
        questionnaireAnswers: Map<*, *>
    ): Single<*> = run {
        // The flow hands in question keys mapped to answer keys.
        @Suppress("UNCHECKED_CAST")
        val answers = questionnaireAnswers as Map<String, Any>
        // The request, the user id and the client request are built when submitQuestionnaire is called,
        // before anything subscribes. A bad answer value therefore throws here, outside the
        // returned Single.
        val request = InvestorProfileUpdateRequest(
            investorApplication = answers.toBrokerageQuestions()
        )
        // requireUser runs during submitQuestionnaire itself, so anything it throws, for example
        // when no user is available, escapes the call directly rather than arriving as an error in
        // the Single.
        val clientUserId = userIdMapper.toClient(
            domainModel = userManager.requireUser().userId
        )
        // The domain request is converted to the client model here, before subscription, so any
        // exception raised by the mappers also surfaces from submitQuestionnaire itself.
        val clientRequest = investorProfileUpdateRequestMapper.map(
            domainModel = request
        )
        // rxSingle wraps the suspending client call as a cold Single, so nothing reaches the
        // client until subscription and every new subscriber sends the request again.
        // subscribeOn(Schedulers.io()) then moves that work off the subscribing thread.
        rxSingle {
            client.updateInvestorApplication(
                applicationId = clientUserId,
                investorApplicationRequest = clientRequest
            )
        }
            .subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Left -> Either.Left(
                        monolithErrorMapper.mapErrors(
                            error = response.value
                        )
                    )
                    is Either.Right -> Either.Right(
                        investorApplicationResponseMapper.map(
                            clientModel = response.value
                        )
                    )
                }
            }
            .doOnSuccess { response ->
                response.orNull()?.let { logInvestorApplication(it.investorApplication) }
            }
    }

    /**
     * Writes only employment status, income range, net worth range, time horizon and risk
     * tolerance under fixed snake_case property names. No other field of the returned application
     * reaches analytics.
     */
    private fun logInvestorApplication(application: InvestorApplication) {
        mixpanelLogger.setUserProperty("employment_status", application.employmentStatus)
        mixpanelLogger.setUserProperty("annual_income_range", application.annualIncomeRange)
        mixpanelLogger.setUserProperty("total_net_worth_range", application.totalNetWorthRange)
        mixpanelLogger.setUserProperty("time_horizon", application.timeHorizon)
        mixpanelLogger.setUserProperty("risk_tolerance", application.riskTolerance)
    }

    /**
     * Looks up each brokerage answer by its question key. A missing key gives null, and a value
     * that is present but not a String throws ClassCastException. For example,
     * mapOf("risk_tolerance" to "high") yields riskTolerance "high" with the other twelve fields
     * null, and keys not read here are ignored.
     */
    private fun Map<String, Any>.toBrokerageQuestions(): InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions =
        InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions(
            riskTolerance = this["risk_tolerance"] as String?,
            employmentStatus = this["employment_status"] as String?,
            positionEmployed = this["position_employed"] as String?,
            employer = this["employer"] as String?,
            annualIncomeRange = this["annual_income_range"] as String?,
            timeHorizon = this["time_horizon"] as String?,
            maritalStatus = this["marital_status"] as String?,
            totalNetWorthRange = this["total_net_worth_range"] as String?,
            childrenUnderEighteen = this["children_under_eighteen"] as String?,
            ownAHome = this["own_a_home"] as String?,
            investingExperience = this["investing_experience"] as String?,
            haveARetirementAccount = this["have_a_retirement_account"] as String?,
            payingStudentLoans = this["paying_student_loans"] as String?
        )
}
