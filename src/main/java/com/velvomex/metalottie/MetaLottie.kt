/*
 * Loads a themed Lottie animation into an ImageView without blocking the caller. loadInto builds
 * the composition on a background dispatcher, then switches to the main thread, where
 * applyDrawable wraps it in a MetaLottieThemeDrawable, sets playback from the LottieResource and
 * installs it. The view is held only weakly the whole time, so a view discarded mid-load is
 * skipped rather than kept alive.
 */
package com.velvomex.metalottie

import android.widget.ImageView
import com.velvomex.metalottie.drawable.MetaLottieThemeDrawable
import com.velvomex.metalottie.factory.MetaLottieCompositionFactory
import com.velvomex.metalottie.model.LottieResource
import com.velvomex.metalottie.model.MetaLottieComposition
import com.velvomex.metalottie.theme.ThemeAttributeResolver
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MetaLottie {

    /**
     * SupervisorJob keeps one failed load from cancelling the other loads launched in this shared
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private fun applyDrawable(
        view: ImageView?,
        composition: MetaLottieComposition,
        resource: LottieResource,
    ) {
        // A null view means it was collected while the composition was being built, and nothing is
        // shown then.
        view?.run {
            MetaLottieThemeDrawable(
                metaLottieComposition = composition
            ).apply {
                repeatCount = resource.repeatCount
                repeatMode = resource.repeatMode
                textDelegate = resource.textDelegate?.invoke(composition)
                setFontAssetDelegate(resource.fontAssetDelegate)
                // Playback starts before the drawable is attached, so the view receives an
                // animation that is already running.
                playAnimation()
            }.run(::setImageDrawable)
        }
    }

    fun loadInto(
        imageView: ImageView,
        themeValueProvider: ThemeAttributeResolver,
        lottieResource: LottieResource,
        dispatcher: CoroutineDispatcher = Dispatchers.Default
    ) {
        val weakImageView = WeakReference(imageView)
        scope.launch(dispatcher) {
            // Returns before the costly build if the view is already gone.
            val intoImageView = weakImageView.get() ?: return@launch
            val result = MetaLottieCompositionFactory.create(
                context = intoImageView.context,
                themeValueProvider = themeValueProvider,
                rawRes = lottieResource.lottieRawRes,
                metadataResId = lottieResource.lottieMetadataRawRes,
            )

            // The drawable is applied on the main thread once the composition is built.
            withContext(Dispatchers.Main) {
                // Reads the weak reference again, since the view may have been collected during
                // the build.
                applyDrawable(
                    view = weakImageView.get(),
                    composition = result,
                    resource = lottieResource,
                )
            }
        }
    }

}
