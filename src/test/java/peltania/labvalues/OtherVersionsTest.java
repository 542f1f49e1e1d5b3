/*
 * Robolectric tests of Splash and Drugs_List: the splash's hand-off to MainActivity, and
 * Drugs_List's rows, its title and the two ways a row click reaches Webwiev.
 */
package peltania.labvalues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 7 and 8: the splash and the topic list of the other versions. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionsTest {

    @Test
    public void splashOpensTheChaptersAfterThreeSecondsAndFinishesWhenPaused() throws InterruptedException {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        assertNotNull(controller.get().findViewById(R.id.get_started));
        Intent next = null;
        // Sleeps in real time, up to 60 × 100 ms = 6 s, instead of advancing the looper clock; if
        // nothing starts by then, next stays null and the assertion below fails.
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(100);
            next = Host.next();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Pausing the splash must finish it.
        controller.pause();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void drugsListOpensTopicsAfterTheInterstitialOnEveryThirdRow() {
        // s1 holds the row titles and s2 the heading shown in the title view.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Drugs_List.class)
                .putExtra("s1", new String[] {"Sodium", "Potassium", "Chloride"})
                .putExtra("s2", "Electrolytes");
        Drugs_List list = Robolectric.buildActivity(Drugs_List.class, intent).setup().get();
        assertEquals("Electrolytes", Host.text(list.getWindow().getDecorView(), R.id.title));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        assertEquals("2 Potassium", Host.rowText(rows, 1));

        // This click opens Webwiev at once and passes the row's title as s3.
        assertEquals("Potassium", Host.click(rows, 1).getStringExtra("s3"));
        // This click starts nothing until the main looper runs its posted work; then Webwiev opens
        // with row 0's title.
        assertNull(Host.click(rows, 0));
        Host.idle(0);
        Intent next = Host.next();
        assertEquals(Webwiev.class.getName(), next.getComponent().getClassName());
        assertEquals("Sodium", next.getStringExtra("s3"));
    }
}
