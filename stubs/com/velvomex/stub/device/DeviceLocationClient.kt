// Stand-in for a device service (not Google Play services): the host has no Play services app, so the fused location
// provider can't answer. This client answers the location calls the app makes from the device's own location manager
// (its last known fix, which a run or test sets); every other member is not used by the app and refuses.
package com.velvomex.stub.device

import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.DeviceOrientationListener
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class DeviceLocationClient(context: Context) : FusedLocationProviderClient {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The newest fix any enabled provider of the device has, or null when it has none. */
    private fun lastFix(): Location? = locationManager.getProviders(true)
        .mapNotNull { locationManager.getLastKnownLocation(it) }
        .maxByOrNull { it.time }

    override fun getCurrentLocation(priority: Int, token: CancellationToken?): Task<Location> = Tasks.forResult(lastFix())
    override fun getCurrentLocation(request: CurrentLocationRequest, token: CancellationToken?): Task<Location> = Tasks.forResult(lastFix())
    override fun getLastLocation(): Task<Location> = Tasks.forResult(lastFix())
    override fun getLastLocation(request: LastLocationRequest): Task<Location> = Tasks.forResult(lastFix())

    private fun unsupported(): Nothing = throw UnsupportedOperationException("not a member the app calls")
    override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> = unsupported()
    override fun getLocationAvailability(): Task<LocationAvailability> = unsupported()
    override fun requestLocationUpdates(r: LocationRequest, e: Executor, l: LocationListener): Task<Void> = unsupported()
    override fun requestLocationUpdates(r: LocationRequest, l: LocationListener, looper: Looper?): Task<Void> = unsupported()
    override fun requestLocationUpdates(r: LocationRequest, c: LocationCallback, looper: Looper?): Task<Void> = unsupported()
    override fun requestLocationUpdates(r: LocationRequest, e: Executor, c: LocationCallback): Task<Void> = unsupported()
    override fun requestLocationUpdates(r: LocationRequest, p: PendingIntent): Task<Void> = unsupported()
    override fun removeLocationUpdates(l: LocationListener): Task<Void> = unsupported()
    override fun removeLocationUpdates(c: LocationCallback): Task<Void> = unsupported()
    override fun removeLocationUpdates(p: PendingIntent): Task<Void> = unsupported()
    override fun flushLocations(): Task<Void> = unsupported()
    override fun setMockMode(mode: Boolean): Task<Void> = unsupported()
    override fun setMockLocation(location: Location): Task<Void> = unsupported()
    override fun requestDeviceOrientationUpdates(r: DeviceOrientationRequest, e: Executor, l: DeviceOrientationListener): Task<Void> = unsupported()
    override fun requestDeviceOrientationUpdates(r: DeviceOrientationRequest, l: DeviceOrientationListener, looper: Looper?): Task<Void> = unsupported()
    override fun removeDeviceOrientationUpdates(l: DeviceOrientationListener): Task<Void> = unsupported()
}
