/*
 * The investment types the goal-details domain accepts; the client's UNKNOWN has no entry.
 */
package com.velvomex.features.goals.goaldetails.domain.model

enum class BrokerageInvestmentType {
    ETF,
    STOCK
}
