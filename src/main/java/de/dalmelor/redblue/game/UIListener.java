package de.dalmelor.redblue.game;

/**
 * Callbacks from the grid controller to its view
 */
public interface UIListener {
    void onInit(CellState[] cellStates);

    void onUpdate(CellState[] cellStates);

    void onLocked(int indexDown);

    /**
     * Both null while the board is not full; otherwise each is null, one index or a pair of
     * identical lines.
     */
    void onErrors(int[] rowErrors, int[] columnErrors);

    void onCorrect();

    void onStateChange(int index, CellState cellState);
}
