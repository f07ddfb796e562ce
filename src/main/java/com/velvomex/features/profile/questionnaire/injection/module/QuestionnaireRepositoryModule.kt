/*
 * Builds the questionnaire repository by handing seven collaborators straight to
 * QuestionnaireRepositoryImpl: the investor application client, the user source, the analytics
 * logger, the error mapper, the user id mapper, and the request and response mappers.
 */
package com.velvomex.features.profile.questionnaire.injection.module

import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.client.monolith.investorapplication.MonolithInvestorApplicationClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.profile.questionnaire.domain.repository.QuestionnaireRepository
import com.velvomex.features.profile.questionnaire.integration.QuestionnaireRepositoryImpl
import com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication.InvestorApplicationResponseMapper
import com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication.InvestorProfileUpdateRequestMapper
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.monolith.utils.MonolithErrorMapper

/**
 * Holds no state, so each call to provideQuestionnaireRepository creates a separate repository
 * instance.
 */
internal class QuestionnaireRepositoryModule {

    /**
     * Returns the implementation typed as the QuestionnaireRepository interface, so callers depend
     * only on that contract and never see the mappers behind it.
     */
    fun provideQuestionnaireRepository(
        client: MonolithInvestorApplicationClient,
        userManager: UserManager,
        mixpanelLogger: MixpanelLogger,
        monolithErrorMapper: MonolithErrorMapper,
        userIdMapper: UserIdMapper,
        investorProfileUpdateRequestMapper: InvestorProfileUpdateRequestMapper,
        investorApplicationResponseMapper: InvestorApplicationResponseMapper
    ): QuestionnaireRepository {
        // Named arguments keep each dependency tied to its constructor parameter by name, so the
        // call stays correct even if the parameter order of QuestionnaireRepositoryImpl changes.
        return QuestionnaireRepositoryImpl(
            client = client,
            userManager = userManager,
            mixpanelLogger = mixpanelLogger,
            monolithErrorMapper = monolithErrorMapper,
            userIdMapper = userIdMapper,
            investorProfileUpdateRequestMapper = investorProfileUpdateRequestMapper,
            investorApplicationResponseMapper = investorApplicationResponseMapper
        )
    }
}
