package de.dalmelor.market;

import android.content.Context;

/**
 * The app stores that store links can point to.
 */
public class Market{

    public enum MarketNames{
        GOOGLE("market://details?id=");

        private final String prefix;

        MarketNames(final String prefix){
            this.prefix = prefix;
        }

        /**
         * The store page of the app that runs this context.
         */
        public String getMarketUrl(final Context context){
            return prefix + context.getPackageName();
        }
    }
}
