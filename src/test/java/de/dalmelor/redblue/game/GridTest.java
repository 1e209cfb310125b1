/*
 * Feeds Grid 4 × 4 boards written as 16-character strings read row by row, and records what it
 * reports through its UIListener. Each check builds a fresh DBEntry and Grid and calls update();
 * only onErrors and onCorrect are captured. The captured fields are not cleared between check
 * calls, so within one test an assertion sees the values from the latest callback of that kind.
 * JUnit's fresh instance per test starts each test from null and false.
 */
package de.dalmelor.redblue.game;

import de.dalmelor.redblue.db.DBEntry;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules that Grid checks on a 4 × 4 board whose solution is 0101 1100 1010 0011.
 */
public class GridTest {

    private static final String SOLUTION = "0101110010100011";

    private int[] rowErrors;
    private int[] columnErrors;
    private boolean correct;
    private boolean errorsReported;

    /**
     * Grid checks a board that holds the given player's cells, with no given cells.
     */
    private void check(String board) {
        final DBEntry entry = new DBEntry(1, 4, "xxxxxxxxxxxxxxxx", SOLUTION, board, false);
        new Grid(entry, new UIListener() {
            public void onInit(CellState[] cellStates) {}
            public void onUpdate(CellState[] cellStates) {}
            public void onLocked(int indexDown) {}
            public void onErrors(int[] rows, int[] columns) {
                errorsReported = true;
                rowErrors = rows;
                columnErrors = columns;
            }
            public void onCorrect() {
                correct = true;
            }
            public void onStateChange(int index, CellState cellState) {}
        }).update();
    }

    @Test
    public void solvedBoardIsCorrectAndAnUnfilledOneHasNoErrors() {
        check(SOLUTION);
        assertTrue(correct);
        // The final 'x' leaves the last cell open; errors are still reported, but both arrays are
        // null.
        check("010111001010001x");
        assertTrue(errorsReported);
        assertNull(rowErrors);
        assertNull(columnErrors);
    }

    @Test
    public void faultyRowsAreFound() {
        // Rows split as 0101 1100 1110 0011, so only row 2 (1110) differs from the solution.
        check("0101110011100011");
        assertArrayEquals(new int[]{2}, rowErrors);
        check("1101110010100011");
        assertArrayEquals(new int[]{0}, rowErrors);
        // Rows read 0101 1010 0101 1010, and rows 0 and 2 are the ones flagged.
        check("0101101001011010");
        assertArrayEquals(new int[]{0, 2}, rowErrors);
    }

    @Test
    public void faultyColumnsAreFoundOnlyWhenTheRowsAreFine() {
        // Every row here holds two 1s, while column 0 reads 1, 1, 1, 0 and is the column reported.
        check("1001110010100011");
        assertNull(rowErrors);
        assertArrayEquals(new int[]{0}, columnErrors);
        // Rows read 0101 1100 1010 0110; column 1 reads 1, 1, 0, 1 and is the one reported.
        check("0101110010100110");
        assertArrayEquals(new int[]{1}, columnErrors);
    }
}
