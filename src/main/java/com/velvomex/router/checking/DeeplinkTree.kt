/*
 * Builds, once per instance, a tree of deeplink path segments in which each registered segment
 * maps to a lambda that creates a CheckingRoute. Nested route calls extend the parent's path:
 * "settings/" plus "legal/" gives the Settings(Legal) destination. Four factories read the
 * incoming uri through the lateinit adapters. Those adapters are read only when a factory lambda
 * runs, not when it is registered. They must therefore be assigned before any uri-dependent route
 * is resolved, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.velvomex.router.checking

import com.velvomex.router.dsl.RouteBuilder
import com.velvomex.router.dsl.addRoute
import com.velvomex.router.dsl.route

class DeeplinkTree {
    lateinit var recurringTransferDetailsUriAdapter: RecurringTransferDetailsUriAdapter
    lateinit var partitionDetailsUriAdapter: PartitionDetailsUriAdapter
    lateinit var transferUriAdapter: TransferUriAdapter
    lateinit var addMoneyUriAdapter: AddMoneyUriAdapter

    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * source order, and init needs this builder to exist already.
     */
    val route = RouteBuilder.create()

    init {
        route.route {
            // The chain id is a fixed label, so only the config varies with the uri.
            route("addMoney/") {
                addRoute {
                    CheckingRoute.AddMoney(
                        chainId = "Bank Home",
                        config = addMoneyUriAdapter.parseFromUri(it.uri)
                    )
                }
            }
            route("transfer/") {
                addRoute {
                    CheckingRoute.Transfer(config = transferUriAdapter.parseFromUri(it.uri))
                }
            }
            // Three paths produce a Debit route: this one with its default argument,
            // "settings/cardReplacement/" with DebitRecord.Details(), and "setPin/" with
            // DebitRecord.Pin.
            route("cardManagement/") {
                addRoute {
                    CheckingRoute.Debit()
                }
            }
            route("atmLocator/") {
                addRoute {
                    CheckingRoute.AtmLocator
                }
            }
            route("setVirtualPin/") {
                addRoute {
                    CheckingRoute.SetVirtualPin
                }
            }
            route("statement/") {
                addRoute {
                    CheckingRoute.Statement
                }
            }
            route("spendingInsights/") {
                addRoute {
                    CheckingRoute.SpendingInsights
                }
            }
            route("cardActivation/") {
                addRoute {
                    CheckingRoute.CardDetailsRoute
                }
            }
            // Unlike "moveMoney/recurringTransfer/", this path parses the uri through the adapter,
            // so query data reaches the details screen.
            route("recurringTransfers/") {
                addRoute {
                    CheckingRoute.RecurringTransfer(
                        recurringTransferDetailsAdapter = recurringTransferDetailsUriAdapter.parse(
                            it.uri
                        )
                    )
                }
            }
            route("virtualCard/") {
                addRoute {
                    CheckingRoute.VirtualCard
                }
            }
            // The bare segment opens MoveMoney with its default page, while each child selects a
            // page. The same child name can mean something else elsewhere: "atmLocator/" at the
            // top level yields CheckingRoute.AtmLocator, not a MoveMoney page.
            route("moveMoney/") {
                addRoute { CheckingRoute.MoveMoney() }
                route("atmLocator/") {
                    addRoute { CheckingRoute.MoveMoney(MoveMoneyPage.AtmLocator) }
                }
                route("directDeposit/") {
                    addRoute { CheckingRoute.MoveMoney(MoveMoneyPage.DirectDeposit) }
                }
                route("depositCheck/") {
                    addRoute { CheckingRoute.MoveMoney(MoveMoneyPage.DepositCheck) }
                }

                route("recurringTransfer/") {
                    addRoute { CheckingRoute.MoveMoney(MoveMoneyPage.RecurringTransfer()) }
                }
                route("transfer/") {
                    addRoute { CheckingRoute.MoveMoney(MoveMoneyPage.Transfer) }
                }
                route("eCash/") {
                    addRoute { CheckingRoute.MoveMoney(MoveMoneyPage.ECash) }
                }
            }
            // Child segments mostly pick a SettingsPage, but "cardReplacement/" leaves the
            // Settings type and yields a Debit route.
            route("settings/") {
                addRoute { CheckingRoute.Settings() }
                route("statements/") {
                    addRoute { CheckingRoute.Settings(SettingsPage.Statements) }
                }
                route("directDeposit/") {
                    addRoute { CheckingRoute.Settings(SettingsPage.DirectDeposit) }
                }
                route("depositCheck/") {
                    addRoute { CheckingRoute.Settings(SettingsPage.DepositCheck) }
                }
                route("changeAddress/") {
                    addRoute { CheckingRoute.Settings(SettingsPage.ChangeAddress) }
                }
                // Sits under settings for its path only; the resulting route belongs to the debit
                // flow.
                route("cardReplacement/") {
                    addRoute { CheckingRoute.Debit(DebitRecord.Details()) }
                }
                route("changePhoneNumber/") {
                    addRoute { CheckingRoute.Settings(SettingsPage.ChangePhoneNumber) }
                }
                route("virtualCard/") {
                    addRoute { CheckingRoute.Settings(SettingsPage.VirtualCard) }
                }
                route("accountInformation/") {
                    addRoute { CheckingRoute.Settings(SettingsPage.AccountInformation) }
                }
                route("legal/") {
                    addRoute { CheckingRoute.Settings(SettingsPage.Legal) }
                }
            }
            // The bare segment builds Route() with no arguments. The "details/" child adds a
            // Details config only when an id is parsed.
            route("partitions/") {
                addRoute { CheckingRoute.Route() }
                route("details/") {
                    addRoute {
                        // If the adapter returns null, the let block is skipped and config is
                        // null, so an unparseable details link still yields a Route rather than
                        // failing.
                        CheckingRoute.Route(
                            config = partitionDetailsUriAdapter.parse(
                                uri = it.uri
                            )?.let { id ->
                                PartitionRoute.Details(
                                    accountId = id
                                )
                            }
                        )
                    }
                }
            }
            route("stockback/") {
                addRoute { CheckingRoute.Stockback }
            }
            route("spendingBudget/") {
                addRoute { CheckingRoute.SpendingBudget }
            }
            route("funding/") {
                addRoute { CheckingRoute.Funding }
            }
            // Goes straight to the PIN record, bypassing the card management entry that
            // "cardManagement/" opens.
            route("setPin/") {
                addRoute { CheckingRoute.Debit(DebitRecord.Pin) }
            }
            route("greendotTransactions/") {
                addRoute { CheckingRoute.GreendotTransactions }
            }
        }
    }
}
