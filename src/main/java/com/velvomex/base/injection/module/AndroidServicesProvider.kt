/*
 * A Dagger module that turns the bound Context into platform managers and Play services location
 * clients. The methods carry no scope annotation, so Dagger calls them again for each injection,
 * and the component must bind Context. The NFC provider returns a nullable type, so its injection
 * sites must be nullable too.
 */
package com.velvomex.base.injection.module

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.LocationManager
import android.nfc.NfcManager
import androidx.biometric.BiometricManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import dagger.Module
import dagger.Provides

/**
 * The platform and Play services objects the app takes from its Context.
 */
@Module
class AndroidServicesProvider {

    @Provides
    fun createResources(context: Context): Resources = context.resources

    @Provides
    fun createPackageManager(context: Context): PackageManager = context.packageManager

    /**
     * getSystemService returns Object, so each system service is cast to the type Dagger binds.
     */
    @Provides
    fun provideClipboardManager(context: Context): ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Provides
    fun createNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    fun provideLocationManager(context: Context): LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Null on devices without NFC. */
    @Provides
    fun createNfcManager(context: Context): NfcManager? =
        context.getSystemService(Context.NFC_SERVICE) as NfcManager?

    @Provides
    fun provideBiometricManager(context: Context): BiometricManager = BiometricManager.from(context)

    /**
     * Dagger binds by return type, so this FusedLocationProviderClient and the SettingsClient
     * below are separate bindings, whatever the method names say.
     */
    @Provides
    fun provideLocationClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun createLocationClient(context: Context): SettingsClient = LocationServices.getSettingsClient(context)
}
