/*
 * Retrofit service description for money-movement endpoints. Each method maps to one HTTP call
 * under /moneyMovements/api/v1/users/{userId}, with the user id placed in the path. Every method
 * is a suspend function returning Response, so a non-2xx status does not throw; callers check the
 * status and read the body themselves, while network failures still throw. The paths start with
 * '/', so Retrofit resolves them against the base URL's host and drops any path the base URL
 * carries. Several calls insert source and destination URIs without encoding them.
 */
package com.velvomex.client.transferrouter

import com.velvomex.client.transferrouter.model.AccountId
import com.velvomex.client.transferrouter.model.AddMoneyDestinationsResponse
import com.velvomex.client.transferrouter.model.AmountEntryRequest
import com.velvomex.client.transferrouter.model.AmountEntryResponse
import com.velvomex.client.transferrouter.model.ConfirmationRequest
import com.velvomex.client.transferrouter.model.ConfirmationResponse
import com.velvomex.client.transferrouter.model.DestinationResponse
import com.velvomex.client.transferrouter.model.FirstFundStatusResponse
import com.velvomex.client.transferrouter.model.GetFullWithdrawalResponse
import com.velvomex.client.transferrouter.model.MakeTransferResponse
import com.velvomex.client.transferrouter.model.MismatchedAddressesResponse
import com.velvomex.client.transferrouter.model.MoneyMovementResponse
import com.velvomex.client.transferrouter.model.PrefillAddMoneyResponse
import com.velvomex.client.transferrouter.model.PrefillAddMoneyType
import com.velvomex.client.transferrouter.model.PrefillTransferResponse
import com.velvomex.client.transferrouter.model.PrefillTransferType
import com.velvomex.client.transferrouter.model.RecurringTransferRequest
import com.velvomex.client.transferrouter.model.SetScheduleRequest
import com.velvomex.client.transferrouter.model.SourcesResponse
import com.velvomex.client.transferrouter.model.StashAccountType
import com.velvomex.client.transferrouter.model.TransferLimitsResponse
import com.velvomex.client.transferrouter.model.TransferRequest
import com.velvomex.client.transferrouter.model.TransferSourcesResponse
import com.velvomex.client.transferrouter.model.UpdateAddressRequest
import com.velvomex.client.transferrouter.model.UserId
import java.net.URI
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

public interface TransferRouterApi {
  /**
   * UserId is turned into text by the Retrofit instance's string converters, which use toString()
   * unless another converter is registered.
   */
  @GET("/moneyMovements/api/v1/users/{userId}/transfers/sources")
  public suspend fun getTransferSources(@Path("userId") userId: UserId): Response<SourcesResponse>

  @GET("/moneyMovements/api/v1/users/{userId}/firstFundStatus")
  public suspend fun getFirstFundStatus(@Path("userId") userId: UserId):
      Response<FirstFundStatusResponse>

  /**
   * A Unit response discards the body, so success is judged by the status code alone.
   */
  @POST("/moneyMovements/api/v1/users/{userId}/updateAddress")
  public suspend fun updateAddress(
    @Path("userId") userId: UserId,
    @Body updateAddressRequest: UpdateAddressRequest,
  ): Response<Unit>

  /**
   * encoded = true inserts sourceUri as given, so the caller must pass an already percent-encoded
   * value; any '/' it contains adds path segments instead of being escaped.
   */
  @GET("/moneyMovements/api/v1/users/{userId}/transfers/sources/{sourceUri}/destinations")
  public suspend fun getDestinations(
    @Path("userId") userId: UserId,
    @Path(value = "sourceUri", encoded = true) sourceUri: URI,
  ): Response<DestinationResponse>

  /**
   * The enum goes into the type query parameter after conversion by the same string converters.
   */
  @GET("/moneyMovements/api/v1/users/{userId}/transfers/prefill")
  public suspend fun getPrefillTransfer(@Path("userId") userId: UserId,
      @Query("type") type: PrefillTransferType): Response<PrefillTransferResponse>

  @GET("/moneyMovements/api/v1/users/{userId}/destination_types/{accountType}/transfers/sources")
  public suspend fun getSourcesForAccountType(
    @Path("userId") userId: UserId,
    @Path("accountType") accountType: StashAccountType,
  ): Response<TransferSourcesResponse>

  /**
   * The query string is fixed inside the annotation, so every call sends flow=cashOut.
   */
  @GET("/moneyMovements/api/v1/users/{userId}/transferPathInfo?flow=cashOut")
  public suspend fun getCashOutPathInfo(@Path("userId") userId: UserId):
      Response<MoneyMovementResponse>

  /**
   * Returns the same response type as getCashOutPathInfo and getSmartPortfolioAddCashPathInfo, but
   * uses a different route and sends no flow parameter.
   */
  @GET("/moneyMovements/api/v1/users/{userId}/transfers/addCash")
  public suspend fun getAddCashPathInfo(@Path("userId") userId: UserId):
      Response<MoneyMovementResponse>

  @POST("/moneyMovements/api/v1/users/{userId}/accounts/{targetAccountId}/setSchedule")
  public suspend fun setSchedule(
    @Path("userId") userId: UserId,
    @Path("targetAccountId") accountId: AccountId,
    @Body setSchedule: SetScheduleRequest,
  ): Response<Unit>

  @GET("/moneyMovements/api/v1/users/{userId}/transfers/addCash/smartPortfolio")
  public suspend fun getSmartPortfolioAddCashPathInfo(@Path("userId") userId: UserId):
      Response<MoneyMovementResponse>

  @GET("/moneyMovements/api/v1/users/{userId}/transfers/addMoney/destinations")
  public suspend fun getAddMoneyDestinations(@Path("userId") userId: UserId):
      Response<AddMoneyDestinationsResponse>

  @POST("/moneyMovements/api/v1/users/{userId}/transfers")
  public suspend fun createTransfer(
    @Path("userId") userId: UserId,
    @Body transferRequest: TransferRequest,
  ): Response<MakeTransferResponse>

  /**
   * Encoded query values are appended unescaped, so a raw '&' or '=' left in either URI would
   * split or alter the parameters.
   */
  @GET("/moneyMovements/api/v1/users/{userId}/transfers/limits")
  public suspend fun getTransferLimits(
    @Path("userId") userId: UserId,
    @Query(value = "source", encoded = true) sourceUri: URI,
    @Query(value = "destination", encoded = true) destinationUri: URI,
  ): Response<TransferLimitsResponse>

  @GET("/moneyMovements/api/v1/users/{userId}/transfers/addMoney/prefill")
  public suspend fun getAddMoneyPrefill(@Path("userId") userId: UserId,
      @Query("type") prefillType: PrefillAddMoneyType): Response<PrefillAddMoneyResponse>

  /**
   * Like setSchedule, this posts to an account-scoped route and reads no response body.
   */
  @POST("/moneyMovements/api/v1/users/{userId}/accounts/{targetAccountId}/recurringTransfer")
  public suspend fun createRecurringTransfer(
    @Path("userId") userId: UserId,
    @Path("targetAccountId") accountId: AccountId,
    @Body recurringTransfer: RecurringTransferRequest,
  ): Response<Unit>

  /**
   * Unlike the Unit-returning POSTs, this call's body is parsed into ConfirmationResponse by the
   * configured converter.
   */
  @POST("/moneyMovements/api/v1/users/{userId}/transfers/confirm")
  public suspend fun confirmTransfer(
    @Path("userId") userId: UserId,
    @Body confirmationRequest: ConfirmationRequest,
  ): Response<ConfirmationResponse>

  @POST("/moneyMovements/api/v1/users/{userId}/transfers/amountEntry")
  public suspend fun submitAmountEntry(
    @Path("userId") userId: UserId,
    @Body amountEntryRequest: AmountEntryRequest,
  ): Response<AmountEntryResponse>

  @GET("/moneyMovements/api/v1/users/{userId}/mismatchedAddresses")
  public suspend fun getMismatchedAddresses(@Path("userId") userId: UserId):
      Response<MismatchedAddressesResponse>

  /**
   * Both URIs go into the path unescaped, so each must already be percent-encoded; a raw '/' in
   * either shifts every segment after it.
   */
  @GET("/moneyMovements/api/v1/users/{userId}/transfers/sources/{sourceUri}/destinations/{destinationUri}/getFullWithdrawal")
  public suspend fun getFullWithdrawal(
    @Path("userId") userId: UserId,
    @Path(value = "sourceUri", encoded = true) sourceUri: URI,
    @Path(value = "destinationUri", encoded = true) destinationUri: URI,
  ): Response<GetFullWithdrawalResponse>
}
