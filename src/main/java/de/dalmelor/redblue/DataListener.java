/*
 * Reads DBEntry data by mode or id, lists modes and titles, finds next entries, saves entries and
 * requests interstitials.
 */
package de.dalmelor.redblue;

import de.dalmelor.redblue.db.DBEntry;

import java.util.List;

public interface DataListener{

    List<DBEntry> getEntriesForMode(int mode);

    DBEntry getEntryForId(int id);

    boolean showInterstitial(String placement, boolean checkImpressions);

    List<Integer> getModes();

    DBEntry getNext(DBEntry db);

    String getTitleForMode(int mode);

    void saveDBEntry(DBEntry db);

}
