/*
 * Checks connectivity in the background at start and stores the result in
 * Constents.internetAvailable. Offline, it opens MainActivity after four seconds. Online, it
 * slides in the Get Started button, whose click shows the ad dialog and polls loadedAdsDismiss
 * like the list adapters before opening MainActivity and finishing. The splash ad leaves adsCount
 * one higher, so from a fresh 0 the next two online list clicks skip the ad.
 */
package peltania.labvalues;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class SplashActivity extends AppCompatActivity {

    Button getStarted;
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Created once with the activity; the click handler checks isAdded before showing it.
     */
    final DialogFragment adsFragment = InterstitialAdsFragment.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getStarted = findViewById(R.id.get_started);

        new TestInternet().execute();

        // start main activity when click the get started button
        getStarted.setOnClickListener(view -> {
            // A click shows the ad dialog unless it is already up, and MainActivity opens only
            // after the ad is dismissed.
            if (adsFragment.isAdded()) return;
            adsFragment.show(getSupportFragmentManager(), "Ad is  Loading...");
            checkAds();
        });
    }

    /**
     * Polls every 1 ms until the dialog's ad flow sets loadedAdsDismiss, then clears the flag
     * before dismissing so later gates start false.
     */
    private void checkAds(){
        runnable = () -> {

            if(Constents.loadedAdsDismiss){
                handler.removeCallbacks(runnable);//to stop handler
                Constents.loadedAdsDismiss = false;//set true when ads dismiss
                adsFragment.dismiss();
                Constents.adsCount = Constents.adsCount + 1; //increment adsCount if ads display

                startActivity(new Intent(this, MainActivity.class));
                finish();
            }else{
                handler.postDelayed(runnable,1);//to repeat this method.
            }

        };
        handler.post(runnable);//start the handler.
    }

    private void slideUp(){
        // Slides the button up from 1100 pixels below its place over 1000 ms; fillAfter keeps it
        // at its final position.
        TranslateAnimation animation = new TranslateAnimation(0.0f,0.0f,1100f,0.0f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        getStarted.startAnimation(animation);
        getStarted.setVisibility(View.VISIBLE);

    }

    class TestInternet extends AsyncTask<Void,Void,Boolean>{

        @Override
        protected Boolean doInBackground(Void... voids) {
            try{
                // Online means an HTTP 200 from a fixed address within a 5 s connect timeout; any
                // other code or any I/O error counts as offline.
                HttpURLConnection connection = (HttpURLConnection) new URL("https://www.google.com").openConnection();
                connection.setConnectTimeout(5000);
                connection.connect();
                int responseCode = connection.getResponseCode();
                return (responseCode == HttpURLConnection.HTTP_OK);
            }catch (MalformedURLException e) {
                e.printStackTrace();
            }catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean connected) {
            // Runs on the main thread, so the flag is set before the button appears and before any
            // list screen reads it.
            Constents.internetAvailable = connected;
            if(!connected){
                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        startActivity(new Intent(SplashActivity.this,MainActivity.class));
                        finish();
                    }
                };
                handler.postDelayed(r,4000);
            }else{
                slideUp();
            }
        }
    }
}
