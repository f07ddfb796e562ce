/*
 * Builds a menu provider that inflates the screen's menu only when the AI chat check passes for
 * the "diversification analysis" key. It then finds a Lottie view inside the action view of the
 * progress container item, sets its animation and speed, and routes taps on that view to the
 * supplied callback. Item selection is not used for this; onMenuItemSelected reports every item as
 * unhandled.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.factory

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.airbnb.lottie.LottieAnimationView
import com.velvomex.base.resources.IdResources
import com.velvomex.features.ai.chat.util.AiChatExperimentChecker
import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisIds
import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisMenus
import com.velvomex.theme.assets.StringResources

/**
 * Provides AI Chat menu provider for the Diversification Analysis screen.
 */
internal class AiChatMenuProvider(private val chatExperiment: AiChatExperimentChecker) {
    fun createMenuProvider(
        onAiChatClick: () -> Unit,
    ): MenuProvider {
        return object : MenuProvider {
            override fun onCreateMenu(
                menu: Menu,
                inflater: MenuInflater,
            ) {
                // When the check fails, nothing is inflated, so this provider adds no menu
                // entries.
                if (chatExperiment.isAiChatEnabled("diversification analysis")) {
                    inflater.inflate(DiversificationAnalysisMenus.menuId, menu)

                    val progressContainer =
                        menu
                            .findItem(DiversificationAnalysisIds.progressContainerId)
                            .actionView
                    // The safe calls mean that if the action view or the animation view is
                    // missing, the animation, speed and click setup are skipped without error.
                    val aiAnimationView =
                        progressContainer?.findViewById<LottieAnimationView>(IdResources.aiChatIcon)
                    aiAnimationView?.setAnimation(StringResources.mString04)
                    aiAnimationView?.setOnClickListener { onAiChatClick() }
                    aiAnimationView?.speed = 1.2f
                }
            }

            /**
             * Returns false for every item, so selections are left to other handlers.
             */
            override fun onMenuItemSelected(item: MenuItem): Boolean =
                when (item.itemId) {
                    else -> false
                }
        }
    }

    companion object
}
