// Stand-in for the Sprig (UserLeap) SDK's survey state (not served by the registry).
package com.userleap

enum class SurveyState { NO_SURVEY, DISABLED, READY }
