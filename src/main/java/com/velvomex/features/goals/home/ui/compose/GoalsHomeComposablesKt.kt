package com.velvomex.features.goals.home.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.tokenexpress.compose.SdsTheme

/** GoalsHomeComposables.java re-expressed where Kotlin calls it: the goal-limit sheet's header label. */
internal object GoalsHomeComposables {
    @Composable
    fun PrimaryContent() {
        renderText(ComposeFactory.goalsHomeHeaderLabel(), SdsTheme.typography.body, SdsTheme.colors.textColor)
    }
}
