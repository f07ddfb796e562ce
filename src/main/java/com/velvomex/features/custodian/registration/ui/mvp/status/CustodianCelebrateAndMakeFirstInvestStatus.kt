/*
 * The celebrate screen sends CONFIRM from its confirm button and CANCEL from skip.
 */
package com.velvomex.features.custodian.registration.ui.mvp.status

enum class CustodianCelebrateAndMakeFirstInvestStatus { CONFIRM, CANCEL }
