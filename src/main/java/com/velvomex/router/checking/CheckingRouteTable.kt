/*
 * Builds, once per instance, a tree of path-segment routes on a RouteNode that turns an incoming
 * checking path into a CheckingRoute. Each childRoute registers one slash-terminated segment, and
 * each handle supplies the lambda that builds the route for it; moveMoney/ and settings/ also hold
 * nested segments that choose a destination for the same route type. Only the addMoney/, transfer/
 * and recurringTransfers/ handlers read the extra's childUri, passing it to the injected parsers.
 * The feature flag is read inside the transfer/ lambda, so it is checked each time that lambda
 * runs rather than at construction.
 */
package com.velvomex.router.checking

import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.router.dsl.RouteNode
import com.velvomex.router.dsl.childRoute
import com.velvomex.router.dsl.defineRoutes
import com.velvomex.router.dsl.handle

class CheckingRouteTable(
    recurringTransferDetailsUriAdapter: RecurringTransferDetailsUriAdapter,
    transferUriAdapter: PrefillTransferParser,
    addMoneyUriAdapter: PrefillAddMoneyParser,
    sharedFeatureFlags: SharedFeatureFlags
) {
    /**
     * Starts empty and is filled by the init block below, so callers see the complete tree once
     * the constructor returns.
     */
    val routeBuilder: RouteNode = RouteNode.create()

    init {
        routeBuilder.defineRoutes {
            childRoute("addMoney/") {
                // Always passes the fixed label "Bank Home" together with whatever type the parser
                // reads from the child URI.
                handle { extra ->
                    CheckingRoute.AddMoney(
                        "Bank Home",
                        addMoneyUriAdapter.parseType(extra.childUri)
                    )
                }
            }
            childRoute("transfer/") {
                handle { extra ->
                    val transferType = transferUriAdapter.parseType(extra.childUri)
                    // A parsed type always wins. With no type and the flag on, the result is
                    // MoneyMovementV2; with no type and the flag off, it is Transfer2(null).
                    if (transferType == null && sharedFeatureFlags.isEnabled())
                        CheckingRoute.MoneyMovementV2
                    else
                        CheckingRoute.Transfer2(transferType)
                }
            }
            childRoute("cardManagement/") {
                handle { CheckingRoute.CardManagement() }
            }
            childRoute("atmLocator/") {
                handle { CheckingRoute.Overview }
            }
            childRoute("setVirtualPin/") {
                handle { CheckingRoute.Rewards }
            }
            childRoute("statement/") {
                handle { CheckingRoute.Statements }
            }
            childRoute("spendingInsights/") {
                handle { CheckingRoute.Profile2 }
            }
            childRoute("cardActivation/") {
                handle { CheckingRoute.Notifications2 }
            }
            childRoute("recurringTransfers/") {
                // parseDetails yields null unless both amount and frequency are present and valid,
                // so RecurringTransfers may receive null details.
                handle { pathExtra ->
                    val details = recurringTransferDetailsUriAdapter.parseDetails(pathExtra.childUri)
                    CheckingRoute.RecurringTransfers(details)
                }
            }
            childRoute("virtualCard/") {
                handle { CheckingRoute.Preferences }
            }
            childRoute("moveMoney/") {
                // Handles the bare moveMoney/ segment with the default MoveMoney(); the nested
                // segments below supply a CheckingDestination instead.
                handle { CheckingRoute.MoveMoney() }

                // Under moveMoney/, segments that share names with top-level ones, such as
                // atmLocator/ and transfer/, produce MoveMoney routes rather than the top-level
                // Overview or Transfer2 routes.
                childRoute("atmLocator/") {
                    handle {
                        CheckingRoute.MoveMoney(
                            CheckingDestination.DashboardDestination
                        )
                    }
                }
                childRoute("directDeposit/") {
                    handle {
                        CheckingRoute.MoveMoney(
                            CheckingDestination.PaymentsDestination
                        )
                    }
                }
                childRoute("depositCheck/") {
                    handle {
                        CheckingRoute.MoveMoney(
                            CheckingDestination.ActivityDestination
                        )
                    }
                }
                childRoute("recurringTransfer/") {
                    // Builds RecurringTransfers() with no parsed details; unlike the top-level
                    // recurringTransfers/ route, this one does not read the URI.
                    handle {
                        CheckingRoute.MoveMoney(
                            CheckingDestination.RecurringTransfers()
                        )
                    }
                }
                childRoute("transfer/") {
                    handle {
                        CheckingRoute.MoveMoney(
                            CheckingDestination.SettingsDestination
                        )
                    }
                }
                childRoute("eCash/") {
                    handle {
                        CheckingRoute.MoveMoney(
                            CheckingDestination.TransfersDestination
                        )
                    }
                }
            }
            childRoute("settings/") {
                // The bare settings/ segment uses Settings() with its default; the nested segments
                // pass a LegalDestination.
                handle { CheckingRoute.Settings() }

                childRoute("statements/") {
                    handle {
                        CheckingRoute.Settings(
                            LegalDestination.OffersDestination
                        )
                    }
                }
                childRoute("directDeposit/") {
                    handle {
                        CheckingRoute.Settings(
                            LegalDestination.ExchangeDestination
                        )
                    }
                }
                childRoute("depositCheck/") {
                    handle {
                        CheckingRoute.Settings(
                            LegalDestination.DepositsDestination
                        )
                    }
                }
                childRoute("changeAddress/") {
                    handle {
                        CheckingRoute.Settings(
                            LegalDestination.BillsDestination
                        )
                    }
                }
                childRoute("cardReplacement/") {
                    // Although nested under settings/, this segment yields a CardManagement route
                    // carrying a CardReplacement option rather than a Settings route.
                    handle { CheckingRoute.CardManagement(CardReplacementOption.CardReplacement()) }
                }
                childRoute("changePhoneNumber/") {
                    handle {
                        CheckingRoute.Settings(
                            LegalDestination.CardsDestination
                        )
                    }
                }
                childRoute("virtualCard/") {
                    handle {
                        CheckingRoute.Settings(
                            LegalDestination.SupportDestination
                        )
                    }
                }
                childRoute("accountInformation/") {
                    handle {
                        CheckingRoute.Settings(
                            LegalDestination.AccountsDestination
                        )
                    }
                }
                childRoute("legal/") {
                    handle {
                        CheckingRoute.Settings(
                            LegalDestination.Legal
                        )
                    }
                }
            }
            childRoute("stockback/") {
                handle { CheckingRoute.Security2 }
            }
            childRoute("funding/") {
                handle {
                    CheckingRoute.Funding
                }
            }
            childRoute("setPin/") {
                handle {
                    // Yields CardManagement with CardReplacementNone, whereas the top-level
                    // cardManagement/ segment uses the constructor default.
                    CheckingRoute.CardManagement(CardReplacementOption.CardReplacementNone)
                }
            }
            childRoute("greendotTransactions/") {
                handle {
                    CheckingRoute.Deposit2
                }
            }
        }
    }
}
