/*
 * Empty abstract base type for bank link models; it declares no members.
 */
package com.velvomex.flows.banklink.domain.model;

public abstract class BankLinkModel {
}
