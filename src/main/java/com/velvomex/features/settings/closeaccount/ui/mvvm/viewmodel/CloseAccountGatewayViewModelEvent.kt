package com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel

/** A navigation the close-account gateway asks its screen for. */
sealed interface CloseAccountGatewayViewModelEvent
