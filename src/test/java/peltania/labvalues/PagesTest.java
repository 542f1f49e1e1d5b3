/*
 * Robolectric tests that a topic's page loads its bundled HTML asset, in LabvalueWebView and in
 * Webwiev, and that every topic of the nine chapter arrays has such an asset.
 */
package peltania.labvalues;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** Jobs 5 and 9: a topic's page, in this version and the other one. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void topicPageShowsTheTitleAndItsBundledPage() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, LabvalueWebView.class).putExtra("title", "Sodium");
        LabvalueWebView page = Robolectric.buildActivity(LabvalueWebView.class, intent).setup().get();
        // Runs posted main-looper work, such as the banner's "Ad" text, before the checks.
        Host.idle(0);
        assertEquals("Sodium", Host.text(page.getWindow().getDecorView(), R.id.title));
        WebView web = page.findViewById(R.id.classification_webview);
        assertEquals("file:///android_asset/Sodium.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("Ad", Host.text(page.getWindow().getDecorView(), R.id.banner_adView));
    }

    @Test
    public void otherVersionsPageShowsS3AndItsBundledPage() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, Webwiev.class).putExtra("s3", "TSH");
        Webwiev page = Robolectric.buildActivity(Webwiev.class, intent).setup().get();
        assertEquals("TSH", Host.text(page.getWindow().getDecorView(), R.id.title));
        WebView web = page.findViewById(R.id.webview);
        // Webwiev builds its URL from s3 the same way, so "TSH" loads TSH.html.
        assertEquals("file:///android_asset/TSH.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void everyTopicOfEveryChapterHasItsPage() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        for (int chapter : Host.CHAPTERS) {
            for (String title : context.getResources().getStringArray(chapter)) {
                // open throws IOException when no asset has this name, which fails the test; close
                // releases the stream at once. Each topic title must therefore match its file name
                // exactly.
                context.getAssets().open(title + ".html").close();
            }
        }
    }
}
