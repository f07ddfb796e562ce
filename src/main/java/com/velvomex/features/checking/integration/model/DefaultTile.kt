/*
 * Singleton TransactionDetailsTile implementation that carries no data of its own.
 */
package com.velvomex.features.checking.integration.model

object DefaultTile : TransactionDetailsTile
