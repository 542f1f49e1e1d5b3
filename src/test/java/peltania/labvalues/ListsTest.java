/*
 * Robolectric tests of the chapter list and a chapter's topic list: their rows, where a click
 * leads, the banner, and how the interstitial count in Constents moves across both lists. Each
 * test first calls Host.start, offline or online, so the static counter starts at zero.
 */
package peltania.labvalues;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3, 4 and 6: the chapter list, a chapter's topics, and the ads between screens. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private static MainActivity chapters() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * chapter is a zero-based index into Host.CHAPTERS, so 1 opens the topics of ch2; the intent
     * carries them under "array", as a chapter row click does.
     */
    private static ChapterListActivity topics(AppCompatActivity from, int chapter) {
        Intent intent = new Intent(from, ChapterListActivity.class)
                .putExtra("array", from.getResources().getStringArray(Host.CHAPTERS[chapter]));
        return Robolectric.buildActivity(ChapterListActivity.class, intent).setup().get();
    }

    @Test
    public void eachChapterOpensItsTopicsOfflineAtOnce() {
        Host.start(false);
        MainActivity main = chapters();
        RecyclerView list = main.findViewById(R.id.rv_notes);
        String[] names = main.getResources().getStringArray(R.array.main_list);
        assertEquals(9, list.getAdapter().getItemCount());
        for (int i = 0; i < 9; i++) {
            // Rows read as number then title, with a one-based number: position 0 shows "1 " plus
            // names[0].
            assertEquals((i + 1) + " " + names[i], Host.rowText(list, i));
            Intent next = Host.click(list, i);
            assertEquals(ChapterListActivity.class.getName(), next.getComponent().getClassName());
            assertArrayEquals(main.getResources().getStringArray(Host.CHAPTERS[i]), next.getStringArrayExtra("array"));
        }
        // Offline, all nine clicks navigate at once and none of them counts toward an ad.
        assertEquals(0, Constents.adsCount);
    }

    @Test
    public void topicsOpenTheirPagesAndGoBack() {
        Host.start(false);
        ChapterListActivity chapter = topics(chapters(), 1);
        RecyclerView list = chapter.findViewById(R.id.rv_notes);
        String[] titles = chapter.getResources().getStringArray(R.array.ch2);
        assertEquals(titles.length, list.getAdapter().getItemCount());
        assertEquals("2 " + titles[1], Host.rowText(list, 1));
        // The banner shows "Ad" only after its load answers on the main looper.
        assertEquals("Ad", Host.text(chapter.getWindow().getDecorView(), R.id.interview_banner_adView));

        Intent next = Host.click(list, 1);
        assertEquals(LabvalueWebView.class.getName(), next.getComponent().getClassName());
        assertEquals(titles[1], next.getStringExtra("title"));

        chapter.findViewById(R.id.back_press).performClick();
        assertTrue(chapter.isFinishing());
    }

    @Test
    public void bothListsShareTheAdThatComesEveryThirdClickOnline() {
        Host.start(true);
        // Set directly because no splash runs here and Host.start(true) resets the flag to false.
        Constents.internetAvailable = true;
        MainActivity main = chapters();
        RecyclerView list = main.findViewById(R.id.rv_notes);

        View first = Host.row(list, 0);
        // Online, the first click at a zero count starts nothing yet and shows the loading dialog
        // under this exact tag.
        first.performClick();
        assertNull(Host.next());
        main.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("Ad is Loading..."));
        first.performClick();
        // Once the posted ad callbacks run within these 100 ms, ChapterListActivity starts and the
        // count reads 1.
        Host.idle(100);
        assertEquals(ChapterListActivity.class.getName(), Host.next().getComponent().getClassName());
        assertEquals(1, Constents.adsCount);
        // With the count at 1, the next click navigates at once and moves it to 2.
        assertNotNull(Host.click(list, 1));
        assertEquals(2, Constents.adsCount);

        ChapterListActivity chapter = topics(main, 0);
        RecyclerView topics = chapter.findViewById(R.id.rv_notes);
        assertNotNull(Host.click(topics, 0));
        // The count is shared with the chapter list: a click that finds it at 2 navigates at once
        // and leaves it at 0.
        assertEquals(0, Constents.adsCount);
        View second = Host.row(topics, 1);
        second.performClick();
        assertNull(Host.next());
        chapter.getSupportFragmentManager().executePendingTransactions();
        // The repeated click still starts nothing; LabvalueWebView opens only after the looper
        // runs, with the count back at 1.
        second.performClick();
        Host.idle(100);
        assertEquals(LabvalueWebView.class.getName(), Host.next().getComponent().getClassName());
        assertEquals(1, Constents.adsCount);
    }
}
