/*
 * Listener for navigation requests, finished DBEntry results and named tracking events.
 */
package de.dalmelor.redblue;

import de.dalmelor.redblue.db.DBEntry;

public interface CommandListener{

    void onTutorial();

    void onSelectLevel(int id);

    void onSelectMode(int mode);

    void onBack();

    void onFinished(DBEntry entry);

    void track(String name);

}
