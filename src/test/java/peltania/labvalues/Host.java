/*
 * Gives the Robolectric tests one fake network and a few screen helpers. start resets the static
 * fields of Constents and sends every https URL to an in-memory connection whose answer follows
 * the online flag, while idle, row, next and click drive the main looper and read back rows and
 * started activities. Each test should call start first, so no earlier test's ad state or network
 * answer carries over.
 */
package peltania.labvalues;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.time.Duration;

/** What the tests need of the host: a network that answers the splash's check, and a screen. */
final class Host {
    /** The topic arrays of chapters 1 to 9. */
    static final int[] CHAPTERS = {R.array.ch1, R.array.ch2, R.array.ch3, R.array.ch4, R.array.ch5,
            R.array.ch6, R.array.ch7, R.array.ch8, R.array.ch9};
    /**
     * volatile so that a connection opened on another thread sees the value the latest start set.
     */
    private static volatile boolean online;
    private static boolean installed;

    /** Resets the app's shared state and answers every https request with 200, or fails it as offline. */
    static void start(boolean isOnline) {
        Constents.internetAvailable = false;
        Constents.adsCount = 0;
        Constents.loadedAdsDismiss = false;
        online = isOnline;
        // URL.setURLStreamHandlerFactory may be set only once per JVM and throws on a second call,
        // so later starts only change online.
        if (!installed) {
            installed = true;
            // Returning null for any other protocol leaves it to the default handlers.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) {
                    return new HttpURLConnection(url) {
                        @Override
                        public void connect() throws IOException {
                            if (!online) {
                                throw new UnknownHostException(url.getHost());
                            }
                        }

                        @Override
                        public int getResponseCode() throws IOException {
                            // Goes through connect, so an offline check fails with
                            // UnknownHostException and an online one gets 200 without any real
                            // request.
                            connect();
                            return HTTP_OK;
                        }

                        @Override
                        public void disconnect() {
                        }

                        @Override
                        public boolean usingProxy() {
                            return false;
                        }
                    };
                }
            });
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row at position, as it is on screen: "number title". */
    static View row(RecyclerView list, int position) {
        // The row is bound only after a layout pass, which idle(0) runs; without it
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        idle(0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView list, int position) {
        View row = row(list, position);
        return text(row, R.id.tv_chapter_no) + " " + text(row, R.id.tv_title);
    }

    /** The next activity that the app asked for, or null. */
    static Intent next() {
        // Each call removes the intent it returns, so a second call sees only later starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent click(RecyclerView list, int position) {
        row(list, position).performClick();
        return next();
    }
}
