/*
 * Keeps the signed-in user and profile in memory, reads tokens and the user id from
 * UserPreferences, and passes each change on to listeners, Rx subjects and Mixpanel. updateUser
 * and updateProfile store a value only when it differs from the current one, then emit it and
 * notify the DataListener set or Mixpanel. toBundle and restoreFromBundle carry the user and
 * profile across state saves. clearUserData logs, resets Mixpanel, refreshes every Refreshable,
 * then drops both in-memory values.
 */
package com.velvomex.datamanager.user

import android.os.Bundle
import androidx.core.os.bundleOf
import com.auth0.android.jwt.JWT
import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.datamanager.DataListener
import com.velvomex.datamanager.Refreshable
import com.velvomex.internal.models.Profile
import com.velvomex.internal.models.User
import com.velvomex.internal.models.UserId
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.state.BundleSavable
import com.velvomex.state.extensions.StateKeys
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class UserManager(
    private val mixpanelLogger: MixpanelLogger,
    private val userMixpanelUtils: UserMixpanelUtils,
    private val userPreferencesLazy: Lazy<UserPreferences>,
    private val userDataUpdatable: Set<@JvmSuppressWildcards DataListener>,
    private val userDataResettable: Set<@JvmSuppressWildcards Refreshable>,
    private val datadogEventFactory: DatadogLogger,
) : BundleSavable {

    /**
     * Calls Lazy.get on every access, so the preferences object is not obtained until the first
     * read that needs it.
     */
    private val userPreferences: UserPreferences
        get() = userPreferencesLazy.get()

    private var profile: Profile? = null
    private var user: User? = null

    /**
     * PublishSubject does not replay, so a subscriber sees only users emitted after it subscribes,
     * never the one already loaded.
     */
    private val userSubject = PublishSubject.create<User>()
    private val profileSubject = PublishSubject.create<Profile>()

    /**
     * The access token wins unless it is blank. For example, accessToken "" and apiToken "abc"
     * gives "abc".
     */
    val authToken: String
        get() = with(userPreferences) {
            if (accessToken.isNotBlank()) accessToken
            else apiToken
        }

    val appPin: String
        get() = userPreferences.appPin

    /**
     * A key missing from the bundle reads as null and clears the matching field.
     */
    override fun restoreFromBundle(bundle: Bundle) {
        user = bundle.getParcelable(USER_BUNDLE_KEY)
        profile = bundle.getParcelable(PROFILE_BUNDLE_KEY)
    }

    override val key = MANAGER_KEY

    override fun toBundle() = bundleOf(
        USER_BUNDLE_KEY to user,
        PROFILE_BUNDLE_KEY to profile,
    )

    /**
     * The loaded user's uuid takes precedence over the stored one. The result is null only when no
     * user is loaded and the stored uuid is blank.
     */
    val userId: String?
        get() = if (user != null) {
            requireUser().userId.uuid.toString()
        } else if (userPreferences.userUuid.isNotBlank()) {
            userPreferences.userUuid
        } else {
            null
        }

    val isAuthenticated: Boolean
        get() = !userId.isNullOrEmpty() && !authToken.isEmpty()

    fun hasAppPin(): Boolean = appPin.isNotEmpty()

    fun matchesAccessToken(accessToken: String) = accessToken == userPreferences.accessToken

    /**
     * A token whose subject claim is null throws at the !! before anything is written to
     * preferences.
     */
    fun storeUserIdFromToken(accessToken: String) {
        val jwt = JWT(accessToken)
        val userId = jwt.subject
        userPreferences.userUuid = userId!!
    }

    fun notifyUserUpdated() {
        // Throws IllegalStateException from requireUser when no user is loaded.
        userDataUpdatable.forEach { it.onDataRemoved(requireUser()) }
    }

    /**
     * The preferences are written before the listeners run. If no user is loaded, requireUser
     * throws after the token and uuid are already saved.
     */
    fun onLogin(accessToken: String, userId: UserId) {
        userPreferences.apiToken = accessToken
        userPreferences.userUuid = userId.uuid.toString()
        userDataUpdatable.forEach { it.onDataRemoved(requireUser()) }
    }

    fun notifyUserDeleted(userId: UserId) {
        userDataUpdatable.forEach { it.onDataUpdated(userId) }
    }

    fun requireProfile(): Profile = checkNotNull(profile) { "Profile in $this is null" }

    fun requireUser(): User = checkNotNull(user) { "User in $this is null" }

    /**
     * The in-memory user and profile are cleared last, so Refreshables called above can still read
     * them through this manager.
     */
    fun clearUserData() {
        datadogEventFactory.logAction("user_data_reset", emptyMap<String, Any>())

        mixpanelLogger.reset()
        userDataResettable.forEach { it.refresh() }

        user = null
        profile = null
    }

    fun setAppPin(pin: String) {
        userPreferences.appPin = pin
    }

    fun updateProfile(profile: Profile) {
        // Compares with equals, so passing an equal profile emits nothing and leaves the Mixpanel
        // properties unchanged.
        if (profile != this.profile) {
            this.profile = profile

            profileSubject.onNext(profile)
            // Set to null when the profile has no date of birth.
            mixpanelLogger.setUserProperty(
                "AgeRange",
                profile.dateOfBirth?.let(userMixpanelUtils::getAgeRange),
            )
            mixpanelLogger.setUserProperty(
                "CitizenshipType",
                userMixpanelUtils.getCitizenshipType(profile),
            )
        }
    }

    /**
     * Writes the uuid to preferences only when the user changes, so userId stays the same after
     * clearUserData drops the in-memory user.
     */
    fun updateUser(user: User) {
        if (user != this.user) {
            this.user = user
            userPreferences.userUuid = user.userId.uuid.toString()
            // Cannot throw here, because user was assigned just above.
            userSubject.onNext(requireUser())
            userDataUpdatable.forEach { it.onDataRemoved(user) }
        }
    }

    fun getProfile(): Profile? = profile

    fun getProfileUpdates(): Observable<Profile> = profileSubject

    fun getUser(): User? = user

    /** The loaded user, or null before updateUser, under the names the screens read it by. */
    fun currentUser(): User? = user

    val currentUser: User? get() = user

    val userUpdates: Observable<User> get() = userSubject

    companion object {
        /**
         * Each key combines a fixed name with this class, so the bundle entries for user and
         * profile stay distinct from the manager key.
         */
        private val MANAGER_KEY = StateKeys.createStateKey("user_manager", UserManager::class.java)
        private val USER_BUNDLE_KEY = StateKeys.createStateKey("user", UserManager::class.java)
        private val PROFILE_BUNDLE_KEY = StateKeys.createStateKey("profile", UserManager::class.java)
    }
}
