package com.velvomex.alnozo.discover;

/**
 * Interface for each cell that is to be displayed in a recycler view.
 */

public interface Cell {

  /**
   * The type tells cells apart; CellType.getId turns it into an int.
   */
  CellType getType();
}
