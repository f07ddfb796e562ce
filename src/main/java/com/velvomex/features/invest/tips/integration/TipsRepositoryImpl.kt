/*
 * Serves tips data by calling the brokerage, cards and auto-stash services and turning their
 * results into domain types. Both slug-based calls follow one path: inside rxSingle the current
 * user's id is mapped to the brokerage form, the client call runs on the IO scheduler, and bimap
 * converts the error side to domain errors and the success side to a domain value. Account data
 * comes from zipping two Singles.
 */
package com.velvomex.features.invest.tips.integration

import com.velvomex.base.integration.mapper.brokerage.UserIdMapper
import com.velvomex.base.integration.service.CardsService
import com.velvomex.client.brokerage.BrokerageClient
import com.velvomex.client.brokerage.model.tip.TipResponse
import com.velvomex.client.monolith.autostash.MonolithAutoStashClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.autostash.repo.service.AutoStashService
import com.velvomex.features.invest.tips.domain.model.TipKey
import com.velvomex.features.invest.tips.domain.repository.TipsRepository
import com.velvomex.features.invest.tips.integration.adapter.TipsResponseAdapter
import com.velvomex.features.invest.tips.integration.mapper.BrokerageDomainErrorMapper
import com.velvomex.features.invest.tips.integration.mapper.TipResponseMapper
import com.velvomex.features.invest.tips.integration.mapper.TipSlugMapper
import com.velvomex.internal.models.StashAccountId

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

internal class TipsRepositoryImpl(
    private val adapter: TipsResponseAdapter,
    private val userManager: UserManager,
    private val brokerageClient: BrokerageClient,
    private val cardsService: CardsService,
    private val autostashService: AutoStashService,
    private val autoStashClient: MonolithAutoStashClient,
    private val brokerageUserIdMapper: UserIdMapper,
    private val tipSlugMapper: TipSlugMapper,
    private val tipResponseMapper: TipResponseMapper,
    private val brokerageDomainErrorMapper: BrokerageDomainErrorMapper
) : TipsRepository {
    /**
     * Hands back the auto-stash client's event flow directly, with no mapping.
     */
    override fun observeTips() = autoStashClient.eventFlow

    /**
     * Brokerage errors come back as mapped domain errors inside the emitted value rather than as a
     * failed Single.
     */
    override fun fetchTipDetails(
        slug: TipKey
    ) = rxSingle {
        // The user is read inside rxSingle, so it is looked up on each subscription, not when this
        // method is called.
        val id = brokerageUserIdMapper.mapUserId(userManager.requireUser().userId)
        brokerageClient.requestTip(userId = id, tipSlug = tipSlugMapper.toClient(slug))
    }.subscribeOn(Schedulers.io())
        .map { responseEither ->
            responseEither.bimap(
                brokerageDomainErrorMapper::toDomainErrors,
                { tipResponseMapper.toDomain(it as TipResponse) }
            )
        }

    /**
     * Reports the tip as viewed and discards any success body, emitting Unit or mapped domain
     * errors.
     */
    override fun fetchTips(
        slug: TipKey
    ) = rxSingle {
        val id = brokerageUserIdMapper.mapUserId(userManager.requireUser().userId)
        brokerageClient.submitTipsViewed(userId = id, tipSlug = tipSlugMapper.toClient(slug))
    }.subscribeOn(Schedulers.io())
        .map { responseEither ->
            responseEither.bimap(
                brokerageDomainErrorMapper::toDomainErrors,
                { Unit })
        }

    /**
     * Single.zip needs both requests to succeed before adapter.mapResponses runs once with both
     * results; if either fails, the zipped Single fails.
     */
    override fun fetchTipsForAccount(
        accountId: StashAccountId
    ) = Single.zip(
        cardsService.getAccountCards(accountId = accountId),
        autostashService.getSetSchedule(stashAccountId = accountId),
        adapter::mapResponses
    )
}
