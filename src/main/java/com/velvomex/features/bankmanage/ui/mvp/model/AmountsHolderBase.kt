/*
 * Sealed root for amount holders, so subclasses must share its package and module.
 */
package com.velvomex.features.bankmanage.ui.mvp.model

sealed class AmountsHolderBase
