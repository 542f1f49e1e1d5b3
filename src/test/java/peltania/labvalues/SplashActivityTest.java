/*
 * Robolectric tests of SplashActivity offline and online. Host's fake network decides
 * Constents.internetAvailable, the get_started button's visibility follows it, and either path
 * ends in MainActivity with the splash finishing.
 */
package peltania.labvalues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Jobs 1 and 2: the entry screen, offline and online. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity launch(boolean online) {
        Host.start(online);
        // Runs AsyncTask work inline on the calling thread, so the connectivity check ends within
        // setup instead of on a background thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets any work posted during setup run before the first assertions.
        Host.idle(0);
        return splash;
    }

    @Test
    public void offlineMovesOnToTheChaptersAfterFourSeconds() {
        SplashActivity splash = launch(false);
        assertFalse(Constents.internetAvailable);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.get_started).getVisibility());

        // At 3900 ms nothing has started; the next 100 ms reaches 4000 ms and MainActivity starts.
        Host.idle(3900);
        assertNull(Host.next());
        Host.idle(100);
        assertEquals(MainActivity.class.getName(), Host.next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineGetStartedLeadsThroughTheAdToTheChapters() {
        SplashActivity splash = launch(true);
        assertTrue(Constents.internetAvailable);
        View getStarted = splash.findViewById(R.id.get_started);
        assertEquals(View.VISIBLE, getStarted.getVisibility());

        getStarted.performClick();
        splash.getSupportFragmentManager().executePendingTransactions();
        // Matched exactly, with two spaces between "is" and "Loading".
        assertNotNull(splash.getSupportFragmentManager().findFragmentByTag("Ad is  Loading..."));
        getStarted.performClick();
        // The second click, made while the ad loads, starts nothing yet.
        assertNull(Host.next());

        Host.idle(100);
        Intent next = Host.next();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // One interstitial shown before the chapters raises the count to 1.
        assertEquals(1, Constents.adsCount);
    }

    @Test
    public void getStartedStillLeadsToTheChaptersWhenTheAdFailsToLoad() {
        SplashActivity splash = launch(true);
        // With no active network, the interstitial load reports onAdFailedToLoad, yet get_started
        // still leads to MainActivity after the looper runs.
        shadowOf(splash.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        splash.findViewById(R.id.get_started).performClick();
        Host.idle(100);
        assertEquals(MainActivity.class.getName(), Host.next().getComponent().getClassName());
    }
}
