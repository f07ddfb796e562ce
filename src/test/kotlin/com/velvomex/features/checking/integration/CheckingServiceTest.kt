package com.velvomex.features.checking.integration

import android.content.Context
import arrow.core.Either
import com.velvomex.app.App
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.features.checking.integration.model.RecurringTransferStatus
import com.velvomex.internal.models.BrazeId2
import com.velvomex.internal.models.CheckingAccountId
import com.velvomex.internal.models.User2
import com.velvomex.internal.models.UserId2
import com.velvomex.repo.shared.error.InAppErrorCodes
import java.time.LocalDateTime
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The rules the checking screens rest on: every CheckingService call is sent for the signed-in user
 * and the given account, no recurring transfer is a value and not an error, pausing flips the
 * status, and the checking service's error codes reach the screens as in-app codes.
 */
@RunWith(HostRunner::class)
class CheckingServiceTest {

    /**
     * Started when the test is built, so its URL is known before service writes it into the
     * preferences.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    private fun service(userId: UUID): CheckingService {
        val app = RuntimeEnvironment.getApplication() as App
        // commit writes synchronously, so the loadConfig call below reads the mock server's URL.
        app.getSharedPreferences("StashConfig", Context.MODE_PRIVATE).edit()
            .putString("environment_name", "checking-test")
            .putString("base_url", server.url("/").toString())
            .commit()
        // The cast reaches the generated component's members and throws if the app's component is
        // of another type.
        val component = app.generatedComponent() as DaggerAppComponent.SingletonCImpl
        component.appConfig.loadConfig(false)
        // Sets the user whose id every checking path must carry; the other fields only fill the
        // constructor.
        component.userManager.updateUser(
            User2(
                UserId2(userId), "saver@example.com", "Sam", "Saver", "active", null, null,
                isDocumentsRequested = false, isIraEligible = false, restrictedReason = null,
                emailVerification = null, phoneNumberVerification = null, brazeId = BrazeId2("b"),
                createDate = LocalDateTime.of(2024, 1, 1, 0, 0),
            ),
        )
        return component.checkingService
    }

    /**
     * Every mock answer is JSON with the given status code.
     */
    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun recurringTransferCallsGoForTheUserAndAccountAndMapTheAnswers() {
        val userId = UUID.randomUUID()
        val account = CheckingAccountId(UUID.randomUUID())
        val checkingService = service(userId)
        // Both recurring transfer calls must hit this path, built from the user id and the
        // account's UUID.
        val path = "/checking/api/v1/users/$userId/accounts/${account.uuid}/recurringTransfer"

        server.enqueue(json(200, """{"recurringTransfer": null}"""))
        val none = checkingService.getRecurringTransfer(account).blockingGet()
        assertEquals(path, server.takeRequest().path)
        // The answer must be Right with a null value, because a missing transfer is a result and
        // not a failure.
        assertNull((none as Either.Right).value)

        server.enqueue(
            json(
                200,
                """{"recurringTransfer": {"amount": {"value": 25.0, "currency": "USD"}, "frequency": "weekly",
                   "status": "paused", "nextTransferDate": "2030-01-06"}}""",
            ),
        )
        val paused = checkingService.pauseRecurringTransfer(account).blockingGet()
        val sent = server.takeRequest()
        assertEquals("PUT $path", "${sent.method} ${sent.path}")
        // The PUT body must carry the paused status as JSON.
        assertTrue(sent.body.readUtf8().contains("\"status\":\"paused\""))
        // The string "paused" in the response maps to RecurringTransferStatus.PAUSED.
        assertEquals(RecurringTransferStatus.PAUSED, (paused as Either.Right).value.status)

        // A 422 carrying one error in the checking namespace with code 15.
        server.enqueue(json(422, """{"errors": [{"code": 15, "namespace": "checking", "message": "Link a bank first"}]}"""))
        val failed = checkingService.getRecurringTransfer(account).blockingGet()
        // Left holds a list of errors, and single fails unless it holds exactly one.
        val error = (failed as Either.Left).value.single()
        // Code 15 must come out as the code of NO_EXTERNAL_BANK_LINK, and the message must pass
        // through unchanged.
        assertEquals(InAppErrorCodes.RecurringTransfer.NO_EXTERNAL_BANK_LINK.code, error.code)
        assertEquals("Link a bank first", error.message)
    }
}
