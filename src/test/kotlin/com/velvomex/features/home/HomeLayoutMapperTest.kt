/*
 * Builds a real HomeLayoutMapper from real section mappers, mocking only the value store that
 * picks the carousel variant and the feature flag for funded status. response() assembles a
 * HomeLayoutResponse whose sections default to empty or null, and each test overrides only the
 * fields it checks. Every test calls toUiModel with a response and the AI chat setting and asserts
 * on the resulting feed model.
 */
package com.velvomex.features.home

import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.analytics.api.ValueStore
import com.velvomex.client.experiences.model.accounts.AccountType
import com.velvomex.client.experiences.model.home.AccountsSummary
import com.velvomex.client.experiences.model.home.Automations
import com.velvomex.client.experiences.model.home.CapabilityToPayForSubscription
import com.velvomex.client.experiences.model.home.CapabilityToPayForSubscriptionStatus
import com.velvomex.client.experiences.model.home.FundedStatus
import com.velvomex.client.experiences.model.home.Goals
import com.velvomex.client.experiences.model.home.GoalsData
import com.velvomex.client.experiences.model.home.HomeLayoutResponse
import com.velvomex.client.experiences.model.home.HomeUser
import com.velvomex.client.experiences.model.home.Notifications
import com.velvomex.client.experiences.model.home.NotificationsData
import com.velvomex.client.experiences.model.home.PendingTransactionStatus
import com.velvomex.client.experiences.model.home.PreferredAccount
import com.velvomex.client.experiences.model.home.ProductHighLight
import com.velvomex.client.experiences.model.home.ProductHighLights
import com.velvomex.client.experiences.model.home.TileData
import com.velvomex.features.home.domain.mapper.AccountIdMapper
import com.velvomex.features.home.domain.mapper.AccountTypeMapper
import com.velvomex.features.home.domain.mapper.AccountsSummaryMapper
import com.velvomex.features.home.domain.mapper.AutomationDayMapper
import com.velvomex.features.home.domain.mapper.AutomationFrequencyMapper
import com.velvomex.features.home.domain.mapper.AutomationStatusMapper
import com.velvomex.features.home.domain.mapper.AutomationsDataMapper
import com.velvomex.features.home.domain.mapper.AutomationsMapper
import com.velvomex.features.home.domain.mapper.GoalsMapper
import com.velvomex.features.home.domain.mapper.HomeLayoutMapper
import com.velvomex.features.home.domain.mapper.HomeUserDataMapper
import com.velvomex.features.home.domain.mapper.MoneyMapper
import com.velvomex.features.home.domain.mapper.NotificationsMapper
import com.velvomex.features.home.domain.mapper.PaywallMapper
import com.velvomex.features.home.domain.mapper.PreferredAccountMapper
import com.velvomex.features.home.domain.mapper.ProductHighLightMapper
import com.velvomex.features.home.domain.mapper.ProductHighLightsMapper
import com.velvomex.features.home.domain.model.StashAccountType
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.kotlin.any
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock

/** How the server's home layouts become the feed's data (HomeLayoutMapper and the section mappers under it). */
class HomeLayoutMapperTest {

    /**
     * The value-store mock answers every getString call with carousel, whatever the key or
     * default, so carousel alone decides the product-highlight variant; fundedFlag is what
     * isFundedFlagEnabled returns.
     */
    private fun mapper(fundedFlag: Boolean = true, carousel: String = "control") = HomeLayoutMapper(
        HomeUserDataMapper(), AccountsSummaryMapper(), PreferredAccountMapper(), PaywallMapper(), NotificationsMapper(), GoalsMapper(),
        AutomationsMapper(
            AutomationsDataMapper(
                AccountIdMapper(), AccountTypeMapper(), AutomationStatusMapper(), AutomationFrequencyMapper(), AutomationDayMapper(), MoneyMapper(),
            ),
        ),
        ProductHighLightsMapper(ProductHighLightMapper(), mock<ValueStore> { on { getString(any(), any()) } doReturn carousel }),
        mock<SharedFeatureFlags> { on { isFundedFlagEnabled() } doReturn fundedFlag },
    )

    /**
     * The slug fills the first two fields and names both URLs; order is the sort key the highlight
     * test relies on.
     */
    private fun highlight(slug: String, order: Int) =
        ProductHighLight(slug, slug, URL("https://example.com/$slug"), URL("https://example.com/$slug.png"), order)

    /**
     * Goals get a GoalsData only when a count is given, so goals = 0 still sends the section;
     * automations are always an empty list, and the user and accounts summary are always null.
     */
    private fun response(
        funded: Boolean? = false,
        capability: CapabilityToPayForSubscriptionStatus? = null,
        preferred: AccountType? = null,
        tiles: List<NotificationsData>? = null,
        goals: Int? = null,
        highlights: List<ProductHighLight>? = null,
    ) = HomeLayoutResponse(
        CapabilityToPayForSubscription(capability), HomeUser(null), PreferredAccount(preferred), FundedStatus(funded),
        AccountsSummary(null), Automations(emptyList()), Notifications(tiles), PendingTransactionStatus(false),
        Goals(goals?.let(::GoalsData)), ProductHighLights(highlights),
    )

    @Test
    fun theResponsesFundedStatusCountsOnlyWithTheFundedFlagOn() {
        // With the flag off, isFunded is true even though the response says false.
        assertEquals(true, mapper(fundedFlag = false).toUiModel(response(funded = false), false).isFunded)
        assertEquals(false, mapper(fundedFlag = true).toUiModel(response(funded = false), false).isFunded)
        // With the flag on, the response's value passes through, null included.
        assertNull(mapper(fundedFlag = true).toUiModel(response(funded = null), false).isFunded)
    }

    @Test
    fun sectionsTheServerSendsNoDataForAreAbsent() {
        // Defaults: no tiles, no goals, no capability and no preferred account.
        val empty = mapper().toUiModel(response(), isAiChatEnabled = true)
        assertNull(empty.notifications)
        assertNull(empty.goals)
        assertNull(empty.homeUserData)
        // A null capability leaves the paywall off.
        assertFalse(empty.isPaywallEnabled)
        // With no preferred account (or an unspecified one) the feed takes the personal brokerage.
        assertEquals(StashAccountType.PERSONAL_BROKERAGE, empty.preferredAccount)

        val tile = NotificationsData("NOTIFICATION", "tile-1", TileData("Title", "Body", "Go", "velvomex://app/home", true))
        val full = mapper().toUiModel(
            response(
                capability = CapabilityToPayForSubscriptionStatus.CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION,
                preferred = AccountType.ACCOUNT_TYPE_ROBO_PERSONAL_BROKERAGE, tiles = listOf(tile), goals = 0,
            ),
            isAiChatEnabled = true,
        )
        // Each tile keeps its id and its tile data's action URL.
        assertEquals(listOf("tile-1"), full.notifications!!.items.map { it.tileId })
        assertEquals("velvomex://app/home", full.notifications!!.items.single().notificationData.action)
        // Zero goals still maps to a goals section with count 0, not null: presence follows the
        // GoalsData, not the count.
        assertEquals(0, full.goals!!.goalCount)
        // The cannot-pay capability is what turns the paywall on.
        assertTrue(full.isPaywallEnabled)
        // The robo account type maps to the matching feed type instead of the personal-brokerage
        // fallback.
        assertEquals(StashAccountType.ROBO_PERSONAL_BROKERAGE, full.preferredAccount)
    }

    @Test
    fun productHighlightsShowOnlyInTheCarouselsVariantInTheirOrder() {
        // Listed out of order (order 2 before order 1), so the expected list proves sorting by
        // order, lowest first.
        val highlights = listOf(highlight("second", 2), highlight("first", 1))
        // The control variant gives an empty list, not null, even when highlights are sent.
        assertEquals(emptyList<Any>(), mapper(carousel = "control").toUiModel(response(highlights = highlights), false).productHighLights)
        assertEquals(
            listOf("first", "second"),
            mapper(carousel = "variant").toUiModel(response(highlights = highlights), false).productHighLights.map { it.slug },
        )
        // Null highlights in the variant also map to an empty list.
        assertEquals(emptyList<Any>(), mapper(carousel = "variant").toUiModel(response(highlights = null), false).productHighLights)
    }
}
