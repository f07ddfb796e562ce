/*
 * Declares a final class with no fields or methods beyond the default constructor.
 */
package com.velvomex.features.transfer.repo.mapper;

public final class TransferRepoMapper {
}
