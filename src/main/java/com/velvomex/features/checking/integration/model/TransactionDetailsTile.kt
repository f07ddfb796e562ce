/*
 * A marker with no members; any implementer can appear in TransactionDetailsView.tiles.
 */
package com.velvomex.features.checking.integration.model

interface TransactionDetailsTile
