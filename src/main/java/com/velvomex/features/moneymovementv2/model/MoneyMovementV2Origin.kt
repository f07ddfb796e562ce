package com.velvomex.features.moneymovementv2.model

/** Identifies where money movement v2 was entered from. */
enum class MoneyMovementV2Origin { RAIL, DEEPLINK }
