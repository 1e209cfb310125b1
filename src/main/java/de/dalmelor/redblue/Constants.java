/*
 * App-wide fixed values: the Google market and FREESTARTS set to one.
 */
package de.dalmelor.redblue;

import de.dalmelor.market.Market.MarketNames;

public class Constants{
    public static final MarketNames market = MarketNames.GOOGLE;
    
    public static final int FREESTARTS = 1;
}
