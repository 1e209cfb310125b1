/*
 * Defines the three cell states, each pairing a drawable resource with a line value. Grid cycles
 * through them in declaration order: NONE, RED, BLUE.
 */
package de.dalmelor.redblue.game;

import android.content.Context;
import android.graphics.drawable.Drawable;

import de.dalmelor.redblue.R;

/**
 * States for a single grid field
 */
public enum CellState {

    NONE (R.drawable.state_none,0),
    RED (R.drawable.state_red,1),
    BLUE (R.drawable.state_blue,-1);

    private int res;
    /**
     * RED is +1, BLUE -1 and NONE 0, so a full line with equal counts of each colour sums to 0.
     */
    private int lineValue;

    private CellState(int res, int lineValue) {
        this.res = res;
        this.lineValue = lineValue;
    }

    public Drawable getDrawable(Context context) {
        return context.getResources().getDrawable(res);
    }

    public int lineValue() {
        return lineValue;
    }
}
