/*
 * Checks whether the device location settings meet a caller's LocationRequest and returns the
 * outcome as an activity result. Callers start it through the Launcher helpers, which put the
 * request into an extra and later read the resulting LocationSettingsStates back out. onCreate
 * asks the injected SettingsClient to check the settings. On success it finishes at once with the
 * states. A failure with status code 6 opens the system resolution dialog, and the answer arrives
 * in onActivityResult. Other failures are recorded with the crash reporter, and the activity
 * finishes without setting a result.
 */
package com.velvomex.features.gpsrequest.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.SettingsClient
import com.velvomex.crash.logging.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GpsRequestActivity : Hilt_GpsRequestActivity() {

    @Inject
    lateinit var settingsClient: SettingsClient

    @Inject
    lateinit var crashLogger: CrashReporter

    /**
     * The two extra keys are private, so launching and reading results must go through these
     * helpers to stay in step with onCreate and the finish methods.
     */
    companion object Launcher {
        private const val EXTRA_LOCATION_REQUEST = "locationRequest"
        private const val EXTRA_LOCATION_REQUEST_STATES = "locationRequestStates"

        fun launchForResult(fragment: Fragment, requestCode: Int, locationRequest: LocationRequest) {
            fragment.startActivityForResult(
                createIntent(fragment.requireContext(), locationRequest),
                requestCode
            )
        }

        /**
         * Throws if the extra is absent. In this class only RESULT_OK results carry it, so call
         * this only after checking for RESULT_OK.
         */
        fun extractStates(resultIntent: Intent): LocationSettingsStates {
            return resultIntent.getParcelableExtra<LocationSettingsStates>(EXTRA_LOCATION_REQUEST_STATES)!!
        }

        fun createIntent(
            context: Context,
            locationRequest: LocationRequest
        ): Intent {
            return Intent(context, GpsRequestActivity::class.java).apply {
                putExtra(EXTRA_LOCATION_REQUEST, locationRequest)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! fails at once if the activity was started without the extra that createIntent
        // adds.
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(intent.getParcelableExtra<LocationRequest>(EXTRA_LOCATION_REQUEST)!!)
            .setAlwaysShow(true)
            .build()
        settingsClient
            .checkLocationSettings(settingsRequest)
            .addOnCompleteListener { task ->
                try {
                    // getResult rethrows a failed task's exception as ApiException. Anything
                    // thrown, including other exception types, goes to handleApiException.
                    handleSettingsResponse(task.getResult(ApiException::class.java))
                } catch (e: Throwable) {
                    handleApiException(e)
                }
            }
    }

    /**
     * Intercepts the result of the location settings resolution dialog (request code 1) and
     * returns the resulting states to the caller when the user accepted it. A declined dialog or
     * any other request is returned as cancelled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one passed to startResolutionForResult in handleApiException.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            finishWithResult(data)
        } else {
            setResult(Activity.RESULT_CANCELED, data)
            finish()
        }
    }

    private fun handleSettingsResponse(locationSettingsResponse: LocationSettingsResponse?) {
        // A null response or null states ends as RESULT_CANCELED.
        finishWithStates(locationSettingsStates = locationSettingsResponse?.locationSettingsStates)
    }

    private fun handleApiException(throwable: Throwable) {
        try {
            // A failure that is not an ApiException makes this cast throw, and the outer catch
            // logs it instead.
            val exception = throwable as ApiException
            if (exception.statusCode == 6) {
                /* Status code 6 means resolution is required: a ResolvableApiException has been
                returned, and startResolutionForResult displays the system dialog. */
                val resolvableException = exception as ResolvableApiException
                // The user's answer comes back through onActivityResult with request code 1.
                resolvableException.startResolutionForResult(this, 1)
            } else {
                // No result is set here, so the caller receives the default RESULT_CANCELED.
                logAndFinish(throwable = exception)
            }
        } catch (e: Throwable) {
            logAndFinish(throwable = e)
        }
    }

    private fun finishWithResult(data: Intent?) {
        // The built Intent is sent only on success. With no dialog data, the result is cancelled
        // without extras.
        Intent().apply {
            if (data != null) {
                putExtra(EXTRA_LOCATION_REQUEST_STATES, LocationSettingsStates.fromIntent(data))
                setResult(Activity.RESULT_OK, this)
            } else {
                setResult(Activity.RESULT_CANCELED, data)
            }
        }
        finish()
    }

    private fun finishWithStates(locationSettingsStates: LocationSettingsStates?) {
        Intent().apply {
            if (locationSettingsStates != null) {
                putExtra(EXTRA_LOCATION_REQUEST_STATES, locationSettingsStates)
                setResult(Activity.RESULT_OK, this)
            } else {
                setResult(Activity.RESULT_CANCELED, null)
            }
        }
        finish()
    }

    /**
     * Logs the exception without crashing the application.
     */
    private fun logAndFinish(throwable: Throwable) {
        crashLogger.recordExceptionWithMessages(throwable)
        finish()
    }
}
