/*
 * Wraps each PlasticApi call for callers. The call runs inside Either.catch, which turns a thrown
 * exception into a Left value. ResponseMapper.mapResponse then receives that Either together with
 * a per-endpoint mapper that pulls the wanted field out of the body. Building the Retrofit service
 * is deferred until the first getService call. Remove, edit and v2 add use no-op mappers that
 * yield Unit.
 */
package com.velvomex.client.plastic

import arrow.core.Either
import com.velvomex.client.plastic.adapter.ResponseMapper
import com.velvomex.client.plastic.converter.IdStringConverterFactory
import com.velvomex.client.plastic.factory.MoshiFactory
import com.velvomex.client.plastic.model.AuthRequest
import com.velvomex.client.plastic.model.AuthResponse
import com.velvomex.client.plastic.model.CardDetails
import com.velvomex.client.plastic.model.CardDetailsResponse
import com.velvomex.client.plastic.model.EncryptionKeyResponse
import com.velvomex.client.plastic.model.FundingSource
import com.velvomex.client.plastic.model.PublicKey
import com.velvomex.client.plastic.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

class PlasticClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls build only one service.
     * baseUrl and clientEngine are captured here instead of being stored as fields.
     */
    private val serviceLazy: Lazy<ApiServiceHolder<PlasticApi>> = lazy {
        createService(baseUrl, clientEngine)
    }
    internal val resultAdapter = ResponseMapper(eventLogger)

    suspend fun getEncryptionKey() =
        resultAdapter.mapResponse(Either.catch { getService().getApi().getEncryptionKey() }, ::mapEncryptionKey)

    /**
     * Assumes a non-null body: if mapResponse passes null, the !! throws NullPointerException.
     */
    private fun mapEncryptionKey(response: EncryptionKeyResponse?): PublicKey = response!!.publicKey


    suspend fun removeCard(userId: UserId) =
        resultAdapter.mapResponse(Either.catch { getService().getApi().removeCard(userId) }, ::mapRemoveCardResult)

    /**
     * Unit endpoints have nothing to extract. This mapper only gives mapResponse a function of the
     * expected shape.
     */
    private fun mapRemoveCardResult(response: Unit) {}

    suspend fun addCard(userId: UserId, request: AuthRequest) =
        resultAdapter.mapResponse(Either.catch { getService().getApi().addCard(userId, request) }, ::mapAddCardResult)

    private fun mapAddCardResult(response: AuthResponse?): FundingSource = response!!.fundingSource

    suspend fun addCardV2(userId: UserId, request: AuthRequest) =
        resultAdapter.mapResponse(Either.catch { getService().getApi().addCardV2(userId, request) }, ::mapAddCardV2Result)

    private fun mapAddCardV2Result(res: Unit) {}

    /**
     * Moshi and the converter list reach ApiServiceHolder through PlasticRetrofitClient. A new
     * Moshi is built per service, and the lazy field limits that to one per client.
     */
    private fun createService(baseUrl: URL, clientEngine: ClientEngine): PlasticRetrofitClient {
        val serviceClass = PlasticApi::class.java
        val moshi = MoshiFactory().createMoshi()
        val converterFactories = listOf(IdStringConverterFactory())

        return PlasticRetrofitClient(baseUrl, clientEngine, serviceClass, moshi, converterFactories)
    }

    suspend fun editCard(userId: UserId, request: AuthRequest) =
        resultAdapter.mapResponse(Either.catch { getService().getApi().editCard(userId, request) }, ::mapEditCardResult)

    private fun mapEditCardResult(res: Unit) {}

    suspend fun editCardV2(userId: UserId, request: AuthRequest) =
        resultAdapter.mapResponse(Either.catch { getService().getApi().editCardV2(userId, request) }, ::mapEditCardV2Result)

    private fun mapEditCardV2Result(res: Unit) {}

    suspend fun getCardDetails(userId: UserId) =
        resultAdapter.mapResponse(Either.catch { getService().getApi().getCardDetails(userId) }, ::mapCardDetails)

    private fun mapCardDetails(response: CardDetailsResponse?): CardDetails = response!!.paymentCard


    /**
     * The first access runs createService, and every later call reuses the same holder.
     */
    internal fun getService() = serviceLazy.value
}
