/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; each callback
 * is posted to the main looper. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
