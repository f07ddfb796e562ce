package com.velvomex.features.onboarding.signup.platformtiers.ui.compose
