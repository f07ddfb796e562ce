/*
 * Draws one large indeterminate circular loader centred on the screen; it takes no parameters and
 * holds no state.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.loader.indeterminate.LoaderIndeterminateCircular
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderSize
import com.velvomex.banjo.compose.BanjoTheme

/**
 * Full-screen content showing a large, centred indeterminate loader.
 */
@Composable
fun IdentityVerificationContent() {
    // Without fillMaxSize the Column would shrink to the loader's size, so centring on both axes
    // would have no effect and the loader would sit at the top-left.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The colour is read from BanjoTheme.color rather than passed in, so callers cannot change
        // it.
        LoaderIndeterminateCircular(
            size = LoaderSize.Large,
            color = BanjoTheme.color,
        )
    }
}
