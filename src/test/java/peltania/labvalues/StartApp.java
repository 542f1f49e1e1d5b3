package peltania.labvalues;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start, with Robolectric as the host: opens the activity that the manifest names MAIN/LAUNCHER,
 * as Android's launcher does, lets the main looper run for ten seconds, opens each activity that the
 * app asks for, and prints the screen that is then up with its rows. The README's start command runs
 * it; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = null;
        for (int tick = 0; tick < 200; tick++) {
            if (intent != null) {
                screen = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                System.out.println("Opened " + screen.getClass().getSimpleName());
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        System.out.println("Screen up: " + screen.getClass().getSimpleName());
        RecyclerView list = screen.findViewById(R.id.rv_notes);
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            System.out.println("  " + ((TextView) row.itemView.findViewById(R.id.tv_chapter_no)).getText()
                    + ". " + ((TextView) row.itemView.findViewById(R.id.tv_title)).getText());
        }
    }
}
