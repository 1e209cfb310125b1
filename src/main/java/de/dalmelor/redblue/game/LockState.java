package de.dalmelor.redblue.game;

/**
 * Whether a field can be changed by the player
 */
public enum LockState {
    /**
     * LOCKED cells come from the puzzle's given field and ignore touches; FREE cells cycle on
     * touch.
     */
    FREE,
    LOCKED;
}
