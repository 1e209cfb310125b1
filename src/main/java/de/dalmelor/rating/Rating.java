/*
 * Records in the app's private shared preferences whether the user has rated the app, and opens
 * the app's page in the configured market. openMarket first asks the package manager whether any
 * activity can view the market URL and only then starts it; otherwise it logs the problem and
 * shows a short toast containing the URL.
 */
package de.dalmelor.rating;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import de.dalmelor.market.Market.MarketNames;
import de.dalmelor.martin.ratingbox.R;

/**
 * Keeps track of whether the current app has been rated and opens the app's page in the given market.
 */
public class Rating{

    /**
     * The fully qualified class name serves as the log tag and also as the shared-preferences key
     * of the rated flag.
     */
    private static final String TAG = Rating.class.getName();

    private MarketNames market;

    public Rating(MarketNames market){
        this.market = market;
    }

    public boolean isRated(final Context context){
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean(TAG, false);
    }

    public void rate(final Context context){
        // commit() writes synchronously. Nothing in this class sets the flag back to false.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean(TAG, true).commit();
    }

    public void openMarket(final Context context){
        final String storeUrl = market.getMarketUrl(context);

        final Intent checkIntent = new Intent(Intent.ACTION_VIEW);
        checkIntent.setData(Uri.parse(storeUrl));
        // Querying first avoids the ActivityNotFoundException that startActivity throws when no
        // installed app handles the URL.
        final boolean marketFound = context.getPackageManager()
                .queryIntentActivities(checkIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;

        if (marketFound){
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
        } else{
            final String message = context.getString(R.string.store_not_found, storeUrl);
            Log.e(TAG, message);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
