package com.velvomex.app

import com.velvomex.api.transferrouter.model.TransferType
import com.velvomex.coremodels.model.Money
import com.velvomex.stub.backend.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Money movement v1's data (the backend half; its screens don't compile yet): for the signed-in user, the add-cash
 * path info the form starts from, a transfer between two of its accounts that reaches the stand-in and moves the
 * balances, and one over the source's balance that the stand-in refuses, which the repository hands back as errors.
 */
@RunWith(HostRunner::class)
class MoneyMovementRepositoryTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun addCashPathsThenATransferAndARefusedOne() = runBlocking {
        SignedInStart.signIn(backend)
        val repository = moneyMovementRepository((RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.SingletonCImpl)

        val paths = repository.fetchAddCashData().getOrNull()!!
        assertEquals(listOf("Banking"), paths.availableSources.map { it.name })
        assertEquals("Personal Portfolio", paths.destination!!.name)
        val source = paths.availableSources.single()
        val destination = paths.destination!!

        assertTrue(repository.createTransfer(source.uri, destination.uri, Money(50f), TransferType.AMOUNT).isRight())
        assertEquals(listOf(50.0), backend.money.transfers.map { it.amount })
        assertEquals("$1150.00 available", repository.fetchAddCashData().getOrNull()!!.availableSources.single().description)

        assertTrue(repository.createTransfer(source.uri, destination.uri, Money(5000f), TransferType.AMOUNT).isLeft())
        assertEquals(1, backend.money.transfers.size)
    }
}
