/*
 * Wraps the goal endpoints of the financial-plans service in suspend methods that return
 * FinancialPlansResponse values. The constructor builds one Moshi instance, a Retrofit-backed
 * holder for GoalsApi that uses it, and an error handler fed by the given logger. Each public
 * method fetches the GoalsApi service from the holder, makes a single call and passes it to
 * executeAndProcess, which catches exceptions into an Either and lets RemoteErrorHandler turn that
 * into the typed result.
 */
package com.velvomex.client.financialplans

import arrow.core.Either
import com.velvomex.client.financialplans.adapter.RemoteErrorHandler
import com.velvomex.client.financialplans.converter.StringConverterFactory
import com.velvomex.client.financialplans.factory.MoshiFactory
import com.velvomex.client.financialplans.model.UserId
import com.velvomex.client.financialplans.model.goals.CreateGoalRequest
import com.velvomex.client.financialplans.model.goals.GoalId
import com.velvomex.client.financialplans.model.goals.GoalOrderBy
import com.velvomex.client.financialplans.model.goals.GoalResponse
import com.velvomex.client.financialplans.model.goals.GoalStatus
import com.velvomex.client.financialplans.model.goals.GoalsResponse
import com.velvomex.client.financialplans.model.goals.UpdateGoalRequest
import com.velvomex.client.financialplans.model.goals.UpdateGoalStatusRequest
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Response
import java.net.URL

public open class FinancialPlansClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {
    /**
     * One Moshi instance is shared by the Retrofit holder and the string converter factory, so
     * bodies and path or query values use the same adapters.
     */
    private val moshi = MoshiFactory().createMoshi()

    /**
     * Declared with a star projection, so every call names the service type again through
     * service<GoalsApi>().
     */
    private val apiServiceHolder: ApiServiceHolder<*> = FinancialPlansRetrofitClient(
        baseUrl,
        clientEngine,
        GoalsApi::class.java,
        moshi,
        listOf(StringConverterFactory(moshi)),
    )

    private val remoteErrorHandler = RemoteErrorHandler(eventLogger)

    // Runs the call, turning thrown non-fatal errors into a left value before the error handler sees it.
    private suspend fun <T> executeAndProcess(function: suspend () -> Response<T>): FinancialPlansResponse<T> {
        // The call runs inside the catch, so a network or parsing exception becomes a left value
        // instead of leaving this method.
        val result = Either.catch { function() }
        // The cast is unchecked and T is erased at runtime, so a mismatched type shows up only
        // where the caller reads the value; the lambda asserts its argument non-null and throws
        // NullPointerException on null.
        @Suppress("UNCHECKED_CAST")
        return remoteErrorHandler.process(result) { it!! } as FinancialPlansResponse<T>
    }

    // Goals

    public open suspend fun createGoal(request: CreateGoalRequest): FinancialPlansResponse<GoalResponse> =
        executeAndProcess { apiServiceHolder.service<GoalsApi>().createGoal(request) }

    public open suspend fun getGoal(goalId: GoalId, userId: UserId): FinancialPlansResponse<GoalResponse> =
        executeAndProcess { apiServiceHolder.service<GoalsApi>().getGoal(goalId, userId) }

    /**
     * A null status is passed through to the API and dropped from the query there.
     */
    public open suspend fun getGoals(
        userId: UserId,
        size: Int,
        status: GoalStatus?,
        orderBy: GoalOrderBy,
    ): FinancialPlansResponse<GoalsResponse> =
        executeAndProcess { apiServiceHolder.service<GoalsApi>().getGoals(userId, size, status, orderBy) }

    public open suspend fun updateGoal(goalId: GoalId, request: UpdateGoalRequest): FinancialPlansResponse<GoalResponse> =
        executeAndProcess { apiServiceHolder.service<GoalsApi>().updateGoal(goalId, request) }

    /**
     * Returns Unit because the status endpoint's body is not read.
     */
    public open suspend fun updateGoalStatus(goalId: GoalId, request: UpdateGoalStatusRequest): FinancialPlansResponse<Unit> =
        executeAndProcess { apiServiceHolder.service<GoalsApi>().updateGoalStatus(goalId, request) }
}
