/*
 * Keeps the count in the app's private SharedPreferences named after the package; incStarts reads
 * the current value through starts(), which defaults to 0, and writes it back plus one
 * synchronously.
 */
package de.dalmelor.startcounter;

import android.content.Context;

/**
 * Counts the app starts.
 */
public class StartCounter {

  private Context ctx;

  private static final String PREF_APPSTARTS = "pref_start_counter";
  
  public StartCounter(Context ctx) {
    this.ctx = ctx;
  }

  public void incStarts() {
    this.ctx.getSharedPreferences(this.ctx.getPackageName(), Context.MODE_PRIVATE).edit().putInt(PREF_APPSTARTS, starts() + 1).commit();
  }

  public int starts() {
    return this.ctx.getSharedPreferences(this.ctx.getPackageName(), Context.MODE_PRIVATE).getInt(PREF_APPSTARTS, 0);
  }
}
