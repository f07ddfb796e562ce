package com.velvomex.app

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.velvomex.features.splash.ui.activity.SplashActivity
import com.velvomex.stub.backend.StandInBackend
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts the program as the launcher does: App (already created by Robolectric through its DI root)
 * is pointed at the stand-in backend through its stored environment, then the launcher activity
 * runs until it sends its next intent.
 */
object LauncherStart {

    class Result(val splash: SplashActivity, val sent: Intent?)

    fun launch(backend: StandInBackend, timeoutMs: Long = 15_000): Result {
        val app = RuntimeEnvironment.getApplication() as App
        backend.pointAppConfigAt(app)
        (app.generatedComponent() as DaggerAppComponent.SingletonCImpl).appConfig.loadConfig(false)
        // A phone creates the manifest's content providers before the app runs (Picasso takes its context from its
        // own); Robolectric creates one only when it is asked for, so each is asked for here.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            app.contentResolver.acquireContentProviderClient(it.authority)?.close()
        }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        // The splash's loader animates forever; frames run only when the clock moves, so idling ends.
        ShadowChoreographer.setPaused(true)
        val splash = SignedInStart.track(Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()).get()
        val deadline = System.currentTimeMillis() + timeoutMs
        var sent: Intent? = null
        // The splash's calls run on background threads; the main looper delivers their results (some after a delay,
        // so the clock moves a little each round).
        while (sent == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            sent = shadowOf(splash).peekNextStartedActivity()
            if (sent == null) Thread.sleep(20)
        }
        return Result(splash, sent)
    }

    /** The activity class the app's manifest resolves the intent to, or null. */
    fun resolve(intent: Intent): String? {
        val app = RuntimeEnvironment.getApplication()
        intent.component?.let { return it.className }
        return app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
    }
}
