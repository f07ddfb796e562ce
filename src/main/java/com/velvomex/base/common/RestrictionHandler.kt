package com.velvomex.base.common

import android.content.Context
import arrow.core.Either
import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.base.factory.OnboardingLocationMapper
import com.velvomex.base.integration.service.StatusMessagesService
import com.velvomex.base.state.RestrictedReasonPair
import com.velvomex.datamanager.global.EnabledFlagSetter
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.RestrictedReason
import com.velvomex.internal.models.User
import com.velvomex.router.AppRouter
import com.velvomex.router.model.RestrictedScreenModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 *
 * Handles restriction checks for the current user and manages redirection according to the
 * restricted reason.
 *
 * This handler listens for user updates and reacts to changes of `User.restrictedReason`. It maps
 * restricted reasons to route targets and publishes each change through a [PublishSubject].
 *
 */
class RestrictionHandler(
    private val userManager: UserManager,
    private val messagesService: StatusMessagesService,
    private val poisonPill: EnabledFlagSetter,
    private val router: AppRouter,
    private val restrictedModelFactory: OnboardingLocationMapper,
    private val onboardingLocationManager: OnboardingLocationHolder,
    private val context: Context,
) {
    private var restrictionDisposable: Disposable? = null

    private var userDisposable: Disposable? = null

    private var currentRestrictedReason: RestrictedReason? = null

    private val restrictionSubject: PublishSubject<RestrictedReasonPair> = PublishSubject.create()

    private fun navigateToRestriction(restrictedScreenModel: RestrictedScreenModel) {
        val canClose = !restrictedScreenModel.isDismissible
        if (restrictedScreenModel.canReOpen) {
            // A reopenable restriction shows a message instead of the restricted screen.

            // On Reg Content Home the user is sent to the Start page instead.
            if (onboardingLocationManager.onboardingLocation == OnboardingLocation.REG_CONTENT_HOME) {
                router.openStartPage(context = context)
            } else {
                router.openMessage(context = context, message = restrictedScreenModel.message)
            }
        } else {
            val model = restrictedModelFactory.toRouterModel(
                restrictedScreenModel,
                onboardingLocationManager.onboardingLocation
            )
            router.openRestrictedScreen(context = context, clearStackBeforeAdd = canClose, model = model)
        }
    }

    private fun handleRestrictionOption(maybeOption: Either<*, RestrictedScreenModel?>) {
        // A Left result or a null model is ignored, leaving the poison pill and the current screen
        // unchanged.
        maybeOption.getOrNull()?.let { handleRestrictionRoute(it) }
    }

    private fun handleRestrictionRoute(restrictedScreenModel: RestrictedScreenModel) {
        // The pill is enabled exactly when the restriction cannot be dismissed, and it is set
        // before navigating.
        poisonPill.setEnabled(!restrictedScreenModel.isDismissible)
        navigateToRestriction(restrictedScreenModel)
    }

    private fun onUserUpdated(user: User) {
        // Forgetting the reason here makes any reason seen after the next sign-in count as a
        // change.
        if (!userManager.isAuthenticated) {
            clearRestrictedReason()
            return
        }
        val prevReason = currentRestrictedReason
        val newReason = user.restrictedReason
        // check if restricted reason changed in any way
        if ((newReason != null && newReason != prevReason) || (newReason == null && prevReason != null)) {
            when {
                // A cleared reason disables the pill and resets currentRestrictedReason.
                newReason == null -> {
                    poisonPill.setEnabled(false)
                    currentRestrictedReason = null
                }
                // Only one message fetch runs at a time. A change arriving while one is pending
                // starts no new fetch but is still published below.
                restrictionDisposable == null || restrictionDisposable?.isDisposed == true -> restrictionDisposable =
                    messagesService.getRestrictedMessage().observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The reason is recorded only when the fetch emits, so updates before
                            // then still compare against the older reason.
                            currentRestrictedReason = newReason
                            handleRestrictionOption(it)
                        }
            }
            // Published for every detected change, without waiting for the message fetch.
            restrictionSubject.onNext(RestrictedReasonPair(newReason, prevReason))
        }
    }

    /**
     * Re-checks the current user's restricted reason and navigates to the appropriate screen if it changed.
     */
    fun refresh() {
        // This runs the same change check as a pushed update, so an unchanged reason causes no
        // navigation.
        onUserUpdated(userManager.requireUser())
    }

    /**
     * Clears restricted reason
     */
    fun clearRestrictedReason() {
        currentRestrictedReason = null
    }

    /**
     * Determines whether to listen to user changes via [UserManager.subscribeToUpdates]
     */
    fun toggleUserChangeListening(enabled: Boolean) {
        if (enabled) {
            // A live subscription is kept, so enabling twice does not deliver updates twice.
            if (userDisposable == null || userDisposable?.isDisposed == true) {
                userDisposable =
                    userManager.userUpdates.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onUserUpdated)
            }
        } else {
            // Only the user subscription stops; a pending restriction-message fetch still
            // completes.
            userDisposable?.dispose()
            userDisposable = null
        }
    }
}
