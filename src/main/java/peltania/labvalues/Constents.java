/*
 * Static flags and a counter shared by the ad-gating screens.
 */
package peltania.labvalues;

public class Constents {
    public static boolean internetAvailable = false;
    public static int adsCount = 0;
    public static boolean loadedAdsDismiss = false;
}
