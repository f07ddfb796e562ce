/*
 * Draws a large indeterminate loader centred in all the space its parent allows. It holds no state
 * and takes no parameters, so any screen can show it while waiting.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.loader.indeterminate.IndeterminateLoader
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderSize

@Composable
fun LoadingIndicator() {
    // Filling the size lets Center and CenterHorizontally centre the loader in the whole available
    // area.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IndeterminateLoader(size = LoaderSize.Large)
    }
}
