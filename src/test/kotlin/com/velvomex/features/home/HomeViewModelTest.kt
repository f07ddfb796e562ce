/*
 * Drives HomeViewModel with a hand-written HomeRepository whose accounts stream is a replaying
 * shared flow and whose dismissal answer the test can switch. The test keeps a collector on
 * uiStateFlow, pushes layouts, idles the main looper after each step, and reads the notification
 * tile ids out of the state. The steps run in order: load, refused dismissal, reload of the same
 * layouts, retry. The last step shows the tiles again only because refreshAccounts emits the data
 * once more.
 */
package com.velvomex.features.home

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import arrow.core.Either
import com.velvomex.datamanager.global.StateZeroInvestHolder
import com.velvomex.features.home.analytics.HomeBrazeEventFactory
import com.velvomex.features.home.analytics.HomeMixpanelEventFactory
import com.velvomex.features.home.analytics.HomeResponseFlagsMapper
import com.velvomex.features.home.domain.mapper.AccountIdMapper
import com.velvomex.features.home.domain.model.NotificationData
import com.velvomex.features.home.domain.model.NotificationModel
import com.velvomex.features.home.domain.model.Notifications
import com.velvomex.features.home.domain.model.StashAccountType
import com.velvomex.features.home.domain.model.UserData
import com.velvomex.features.home.domain.repository.HomeRepository
import com.velvomex.features.home.factory.ActiveAutomationChecker
import com.velvomex.features.home.ui.mvvm.model.HomeData
import com.velvomex.features.home.ui.mvvm.viewmodel.HomeViewModel
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.bottomnavigation.BottomNavigationStreamsImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The feed's notifications as HomeViewModel keeps them: a dismissal the server refuses hides the notifications, and
 * they stay hidden through later loads until the user retries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {

    /**
     * With replay = 1 a collector that subscribes after tryEmit still gets the latest layouts, and
     * tryEmit can never fail for lack of buffer space.
     */
    private val layouts = MutableSharedFlow<Either<*, *>>(replay = 1)
    /**
     * This is read on every dismissal, so changing it partway through the test changes only the
     * answers that follow.
     */
    private var dismissAnswer: Either<List<ErrorDetail>, Unit> = Either.Right(Unit)

    /**
     * The data holds a single notification, "tile-1".
     */
    private val data = HomeData(
        null, true, false, null, StashAccountType.PERSONAL_BROKERAGE, false,
        Notifications(listOf(NotificationModel("tile-1", NotificationData("Title", "Body", "Go", "velvomex://app/home", true)))),
        emptyList(), null, emptyList(),
    )

    private val repository = object : HomeRepository {
        override fun getInitialState() = UserData("Sam")
        // The scope is ignored, and every call returns the same flow that the test emits into.
        override fun observeAccounts(scope: CoroutineScope) = layouts
        override suspend fun refreshAccounts() {
            // Any refresh the view model asks for reaches its collector as a new load of the same
            // data.
            layouts.emit(Either.Right(data))
        }
        override suspend fun dismissNotification(tileId: String) = dismissAnswer
        override suspend fun fetchAccountSummary(): Either<List<ErrorDetail>, Unit> = Either.Right(Unit)
    }

    /**
     * The collaborators the test does not need are mocks; mockito-kotlin infers each mock's type
     * from the parameter it fills.
     */
    private val viewModel = HomeViewModel(
        SavedStateHandle(), mock(), repository, HomeMixpanelEventFactory(), mock(), mock(), mock(), HomeBrazeEventFactory(),
        ActiveAutomationChecker(), StateZeroInvestHolder(), mock(), HomeResponseFlagsMapper(), AccountIdMapper(), BottomNavigationStreamsImpl(),
    )

    /**
     * This is null when the state has no homeData, no notifications or no items, so assertNull
     * cannot tell those cases apart.
     */
    private fun tiles() = viewModel.uiStateFlow.value.homeData?.notifications?.items?.map { it.tileId }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aRefusedDismissalHidesTheNotificationsUntilARetry() {
        // Dispatchers.Main runs on the main looper under Robolectric, so idle() below also runs
        // this collector.
        val screen = CoroutineScope(Dispatchers.Main.immediate)
        // Keeps a subscriber on uiStateFlow for the whole test.
        screen.launch { viewModel.uiStateFlow.collect {} }
        layouts.tryEmit(Either.Right(data))
        idle()
        assertEquals(listOf("tile-1"), tiles())

        // A Left makes the next dismissal fail; the code and message only need to form that Left.
        dismissAnswer = Either.Left(listOf(ErrorDetail(999999111, "Could not dismiss")))
        viewModel.onNotificationTileDismissed("tile-1")
        idle()
        assertNull(tiles())

        // A later load of the same layouts keeps them hidden.
        layouts.tryEmit(Either.Right(data.copy()))
        idle()
        // The tiles stay hidden even though a fresh copy of the data was emitted.
        assertNull(tiles())

        viewModel.onRetryClicked()
        idle()
        assertEquals(listOf("tile-1"), tiles())
        // Cancelling the scope stops the collector so it does not outlive the test.
        screen.cancel()
    }
}
