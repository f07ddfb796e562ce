/*
 * Lists three user statement kinds: portfolio statements, tax statements and trade confirmations.
 */
package com.velvomex.alnozo.model

enum class UserStatementType {
    PORTFOLIO_STATEMENTS,
    TAX_STATEMENTS,
    TRADE_CONFIRMATIONS,
}
