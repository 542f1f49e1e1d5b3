/*
 * Shows a splash layout, waits three seconds on a background thread, then starts MainActivity. The
 * splash finishes itself when paused, so it does not stay behind MainActivity in the back stack.
 */
package peltania.labvalues;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The finally block starts MainActivity even if the sleep is interrupted.
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    Intent intent = new Intent(Splash.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        };
        thread.start();
    }

    // close the splash screen once it leaves the foreground
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
