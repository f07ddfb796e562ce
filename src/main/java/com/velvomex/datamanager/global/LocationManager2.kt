package com.velvomex.datamanager.global

/** The onboarding location holder, under the name the onboarding presenters inject it by. */
typealias LocationManager2 = OnboardingLocationHolder
