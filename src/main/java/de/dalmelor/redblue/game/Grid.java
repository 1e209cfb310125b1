/*
 * Controls one puzzle: it builds a BoardState from a DBEntry, cycles a free cell on each touch,
 * writes the board back into the entry and reports results to a UIListener, which may be null.
 * Each change first pushes a snapshot onto history, so undo restores the previous board. Reset
 * drops all snapshots and rebuilds from the reset entry. Correctness is decided by
 * entry.isCorrect; only when that fails on a full board does the grid search for a rule-breaking
 * row or column to report.
 */
package de.dalmelor.redblue.game;

import de.dalmelor.redblue.db.DBEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid controller
 */
public class Grid implements GridView.GridViewListener{

    /**
     * May be null; every callback through it is guarded.
     */
    private UIListener uiListener;
    private DBEntry entry;
    private BoardState boardState;

    /**
     * Snapshots of the board taken before each change, newest last; popped by undo and emptied by
     * reset.
     */
    private List<BoardState> history = new ArrayList<>();

    public Grid(DBEntry entry, UIListener uiListener) {
        this.uiListener = uiListener;

        this.entry = entry;
        boardState = new BoardState(entry);
        if (this.uiListener != null) {
            // The initial states are delivered only here, at construction.
            uiListener.onInit(boardState.cellStates);
        }
    }

    @Override
    public void onGridTouched(final int indexDown) {

        if (boardState.lockStates[indexDown] == LockState.LOCKED) {
            if (uiListener != null){
                uiListener.onLocked(indexDown);
            }
        } else {
            // The snapshot is taken before the cell changes, so undo returns to this exact board.
            addHistory();

            int count = CellState.values().length;
            int i = boardState.cellStates[indexDown].ordinal();
            // Steps to the next state in declaration order and wraps around. With 3 states, NONE 0
            // gives (0+3+1)%3 = 1, RED; RED 1 gives 2, BLUE; BLUE 2 gives (2+3+1)%3 = 0, NONE.
            i=((i+count)+1)%count;
            boardState.cellStates[indexDown] = CellState.values()[i];

            // Keeps the entry's user string in step with the board before entry.isCorrect is
            // consulted.
            updateDBEntry();

            if (uiListener != null){
                uiListener.onStateChange(indexDown, boardState.cellStates[indexDown]);
            }

            if (entry.isCorrect()){
                if (uiListener != null) {
                    uiListener.onCorrect();
                }
            } else {
                handleErrors();
            }
        }
    }

    private void handleErrors() {
        // An incomplete board reports (null, null), which GridView treats as nothing to mark; the
        // rule checks only run on a full board.
        if (!boardState.isFilled()) {
            if (uiListener != null) {
                uiListener.onErrors(null, null);
            }
        } else {
            //Filled but not correct. Now get the errors and tell the ui listener.
            int[] rowErrors = getRowErrors();
            int[] columnErrors = getColumnErrors();
            if (uiListener != null) {
                uiListener.onErrors(rowErrors, columnErrors);
            }
        }
    }

    /*
    * States have been modified externally
    * */
    public void update(){
        // Pushes the whole board to the UI, then re-evaluates correctness exactly as a touch does;
        // undo and reset rely on this to redraw.
        if (uiListener != null) {
            uiListener.onUpdate(boardState.cellStates);
        }
        if (entry.isCorrect()){
            if (uiListener != null) {
                uiListener.onCorrect();
            }
        } else {
            handleErrors();
        }
    }


    private void addHistory() {
        history.add(new BoardState(boardState));
    }

    private boolean popHistory(){
        boolean rc=false;
        if (history.size() > 0) {
            boardState = history.remove(history.size()-1);
            rc=true;
        }
        return rc;
    }

    public void undo() {
        // With an empty history nothing is restored, but the entry and UI are still
        // resynchronised.
        popHistory();
        updateDBEntry();
        update();
    }

    public void reset() {
        // Empties the history so no undo can step back past the reset.
        while (popHistory()) {}
        entry.reset();
        // Built from the entry after its reset rather than from the oldest snapshot.
        boardState = new BoardState(entry);
        update();
    }



    private String levelString() {
        // Encodes one character per cell in index order: BLUE '0', RED '1', NONE 'x'. For example,
        // RED, NONE, BLUE gives 1x0. These are the characters BoardState reads back.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i<boardState.cellStates.length; ++i) {
            CellState cell = boardState.cellStates[i];
            if (cell == CellState.BLUE) {
                sb.append("0");
            } else if (cell == CellState.RED) {
                sb.append("1");
            } else { //cell == CellState.NONE
                sb.append("x");
            }
        }
        return sb.toString();
    }

    private void updateDBEntry() {
        entry.setUser(levelString());
    }



    private int[] getRowErrors() {
        // Side length of the square board; for example, 36 cells give 6.
        int size = (int) Math.sqrt(boardState.count());

        //check the lines while summing them up
        for (int row = 0; row < size; ++row) {
            int sum = 0;
            // inARow counts the current run of equal cells; a third equal neighbour, such as RED
            // RED RED, returns that row at once.
            int inARow = 1;
            CellState prev = null;

            for (int col = 0; col < size; ++col) {
                int index = row*size+col;
                CellState cell = boardState.cellStates[index];
                sum += cell.lineValue();
                if (prev != null) {
                    if (cell == prev){
                        inARow++;
                        if (inARow > 2) {
                            return new int[]{row};
                        }
                    } else {
                        inARow = 1;
                    }
                }
                prev = cell;
            }
            // With RED +1 and BLUE -1, a nonzero sum on a full row means unequal counts; for
            // example, 4 RED and 2 BLUE give 2.
            if (sum != 0){
                return new int[]{row};
            }
        }

        //check if two lines are exactly the same
        for (int row1 = 0; row1 < size-1; ++row1) {
            for (int row2 = row1+1; row2 < size; ++row2) {
                boolean match = true;
                for (int col = 0; col < size; ++col) {
                    CellState cell1 = boardState.cellStates[(row1*size)+col];
                    CellState cell2 = boardState.cellStates[(row2*size)+col];
                    if (cell1 != cell2){
                        match=false;
                    }
                }
                if (match) {
                    // Only the first identical pair is reported. Each check returns at its first
                    // violation, so at most one problem comes back.
                    return new int[]{row1,row2};
                }
            }
        }

        // null means no row breaks any rule.
        return null;
    }

    /**
     * Same checks as getRowErrors but per column; the indices returned are column numbers.
     */
    private int[] getColumnErrors() {
        int size = (int) Math.sqrt(boardState.count());

        //check the columns while summing them up
        for (int col = 0; col < size; ++col) {
            int sum = 0;
            int inARow = 1;
            CellState prev = null;

            for (int row = 0; row < size; ++row) {
                int index = row*size+col;
                CellState cell = boardState.cellStates[index];
                sum += cell.lineValue();
                if (prev != null) {
                    if (cell == prev){
                        inARow++;
                        if (inARow > 2) {
                            return new int[]{col};
                        }
                    } else {
                        inARow = 1;
                    }
                }
                prev = cell;
            }
            if (sum != 0){
                return new int[]{col};
            }
        }

        //check if two columns are exactly the same
        for (int col1 = 0; col1 < size-1; ++col1) {
            for (int col2 = col1+1; col2 < size; ++col2) {
                boolean match = true;
                for (int row = 0; row < size; ++row) {
                    CellState cell1 = boardState.cellStates[(row*size)+col1];
                    CellState cell2 = boardState.cellStates[(row*size)+col2];
                    if (cell1 != cell2){
                        match=false;
                    }
                }
                if (match) {
                    return new int[]{col1,col2};
                }
            }
        }

        return null;
    }

    public int count() {
        return boardState.count();
    }

    /**
     * A BoardState is a possible state of the grid.
     */
    public static class BoardState {
        /**
         * Parallel arrays indexed row*size+col, one entry per cell.
         */
        CellState[] cellStates;
        LockState[] lockStates;

        public BoardState(DBEntry entry) {
            /*
            * Read both sides, the initial field and the player
            * modification and reassemble that to the state range
            * */
            String field = entry.getField();
            String user = entry.getUser();
            // The field string sets the length, and user must be at least as long or charAt
            // throws. A '0' or '1' in the field fixes and locks the cell. Otherwise the user's '0'
            // or '1' applies, and any other character leaves NONE; for example, field x with user
            // 1 gives a free RED cell.
            int count = field.length();
            this.cellStates = new CellState[count];
            this.lockStates = new LockState[count];
            for (int i = 0; i < count; ++i){
                LockState lockState = LockState.FREE;
                CellState cellState = CellState.NONE;
                char fieldChar = field.charAt(i);
                char userChar = user.charAt(i);
                if (fieldChar == '0') {
                    cellState = CellState.BLUE;
                    lockState = LockState.LOCKED;
                } else if (fieldChar == '1') {
                    cellState = CellState.RED;
                    lockState = LockState.LOCKED;
                } else if (userChar == '0') {
                    cellState = CellState.BLUE;
                } else if (userChar == '1') {
                    cellState = CellState.RED;
                }
                cellStates[i] = cellState;
                lockStates[i] = lockState;
            }
        }

        /**
         * Copies the element references into new arrays, so later edits to the live board leave
         * the snapshot unchanged.
         */
        public BoardState(BoardState other) {
            this.cellStates = new CellState[other.cellStates.length];
            this.lockStates = new LockState[other.lockStates.length];
            for (int i = 0; i < this.cellStates.length; ++i) {
                this.cellStates[i] = other.cellStates[i];
                this.lockStates[i] = other.lockStates[i];
            }
        }

        public int count() {
            return cellStates.length;
        }

        public boolean isFilled() {
            for (CellState e : this.cellStates){
                if (e == CellState.NONE) {
                    return false;
                }
            }
            return true;
        }
    }
}
