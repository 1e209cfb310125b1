package de.dalmelor.redblue.db;

/**
 * One level of a mode. The given field, the solution and the player's cells hold one char per cell,
 * row by row: '0' blue, '1' red, any other char empty.
 */
public class DBEntry{

    private final int id;
    private final int mode;
    private final String field;
    private final String solution;
    private String user;
    private boolean solved;

    public DBEntry(final int id, final int mode, final String field, final String solution,
            final String user, final boolean solved){
        this.id = id;
        this.mode = mode;
        this.field = field;
        this.solution = solution;
        this.user = user;
        this.solved = solved;
    }

    public int getId(){
        return id;
    }

    public int getMode(){
        return mode;
    }

    public String getField(){
        return field;
    }

    public String getSolution(){
        return solution;
    }

    public String getUser(){
        return user;
    }

    public void setUser(final String user){
        this.user = user;
    }

    public boolean isSolved(){
        return solved;
    }

    public void setSolved(final boolean solved){
        this.solved = solved;
    }

    /**
     * True when the player's cells, the given ones included, equal the solution.
     */
    public boolean isCorrect(){
        return user.equals(solution);
    }

    /**
     * Gives the player's cells back the given field.
     */
    public void reset(){
        user = field;
    }
}
