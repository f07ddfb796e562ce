/*
 * Static Dagger provider for the questionnaire repository. It forwards the investor application
 * client, the user manager, the analytics logger, the monolith error mapper, the user id mapper
 * and the two investor-profile mappers to a QuestionnaireRepositoryModule instance. It returns
 * that instance's repository. If the module method returns null, checkNotNullFromProvides throws a
 * NullPointerException, so the provider never hands out a null repository.
 */
package com.velvomex.features.profile.questionnaire.injection.module;

import com.velvomex.base.integration.mapper.monolith.UserIdMapper;
import com.velvomex.client.monolith.investorapplication.MonolithInvestorApplicationClient;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.features.profile.questionnaire.domain.repository.QuestionnaireRepository;
import com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication.InvestorApplicationResponseMapper;
import com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication.InvestorProfileUpdateRequestMapper;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.repo.monolith.utils.MonolithErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class QuestionnaireRepositoryModule2 implements Factory {

    /**
     * The module is the receiver and is not forwarded. The other seven arguments reach it in the
     * order they are declared here, so that order must match the parameter list of the module
     * method.
     */
    public static QuestionnaireRepository provideQuestionnaireRepository(
            QuestionnaireRepositoryModule monolithQuestionnaireRepositoryModule,
            MonolithInvestorApplicationClient monolithInvestorApplicationApi,
            UserManager userManager,
            MixpanelLogger mixpanelLogger,
            MonolithErrorMapper monolithErrorMapper,
            UserIdMapper userIdMapper,
            InvestorProfileUpdateRequestMapper
                investorProfileUpdateRequestMapper,
            InvestorApplicationResponseMapper
                investorApplicationResponseMapper) {

        // The repository comes only from the module argument and passes through Preconditions.checkNotNullFromProvides.
        // Nothing is built in this method.
        return Preconditions.checkNotNullFromProvides(monolithQuestionnaireRepositoryModule.provideQuestionnaireRepository(
                monolithInvestorApplicationApi,
                userManager,
                mixpanelLogger,
                monolithErrorMapper,
                userIdMapper,
                investorProfileUpdateRequestMapper,
                investorApplicationResponseMapper
        ));
    }
}
