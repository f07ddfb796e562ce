/*
 * Represents one comparison-table row as an icon row or a text row; every row exposes a label
 * resource and a divider flag, and the subtype carries the column content.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model

import androidx.compose.ui.graphics.vector.ImageVector
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.check

/**
 * Sealed class representing a row in the feature comparison table.
 */
sealed class FeatureRow {
    abstract val labelStringRes: Int
    abstract val isDividerVisible: Boolean

    /**
     * Only the label is required; the second column defaults to the check icon.
     */
    data class FeatureIconRow(
        override val labelStringRes: Int,
        override val isDividerVisible: Boolean = false,
        val growthColumnIcon: ImageVector? = null,
        val stashPlusColumnIcon: ImageVector = Assets.icons.check,
        val hasCite: Boolean = false,
        val citeRes: Int? = null
    ) : FeatureRow()

    /**
     * Every field is required here, including the nullable cite resource.
     */
    data class FeatureTextRow(
        override val labelStringRes: Int,
        override val isDividerVisible: Boolean,
        val growthColumnResId: Int,
        val stashPlusColumnResId: Int,
        val hasCite: Boolean,
        val citeRes: Int?
    ) : FeatureRow()
}
