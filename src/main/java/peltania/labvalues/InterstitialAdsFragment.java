/*
 * Full-screen loading dialog that, when its view is created, initializes Mobile Ads, requests an
 * interstitial and shows it over the host activity. Dismissal of the ad, failure to show it and
 * failure to load it all set Constents.loadedAdsDismiss to true and close the dialog. The screens
 * that opened it poll that flag to know when to continue; the fragment itself never navigates.
 */
package peltania.labvalues;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdsFragment extends DialogFragment{
    /**
     * Holds the loaded ad between the load callback and show; it is cleared once the ad is shown
     * or the load fails.
     */
    InterstitialAd interAds = null;
    TextView textView;
    ProgressBar progressBar;

    /**
     * Each call builds a new fragment, so each screen and adapter owns its own dialog.
     */
    public static InterstitialAdsFragment getInstance(){
        return new InterstitialAdsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with LoadingScreenTheme sets the dialog's look, and it must run here in
        // onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL,R.style.LoadingScreenTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interstitial_ads, container, false);

        textView = view.findViewById(R.id.tv_ad_progressBar);
        progressBar = view.findViewById(R.id.ad_progressBar);

        // The completion callback is empty and the ad load starts right after, without waiting for
        // initialization.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus){

            }
        });

        // A new load starts every time the view is created.
        showAds();
        return view;
    }

    private void showAds(){
        AdRequest request = new AdRequest.Builder().build();
        // The ad unit comes from the interstitial_ad_id string resource.
        InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_id),
                request, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interAds = ad;
                        // The progress text and bar are hidden before the ad covers the screen.
                        textView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);

                        //ad.show have a parameter which is the Activity
                        interAds.show((Activity) getContext());
                        interAds.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Sets the flag the callers poll for, as a failed load or show does.
                                Constents.loadedAdsDismiss = true;
                                proceedToNextStep();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // A failure to show releases the waiting caller the same way a
                                // dismissal does.
                                Constents.loadedAdsDismiss = true;
                                proceedToNextStep();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();

                                // The reference is dropped once the ad is on screen.
                                interAds = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load closes the dialog straight away, so the caller moves on.
                        interAds = null;
                        Constents.loadedAdsDismiss = true;
                        proceedToNextStep();
                    }
        });
    }

    /**
     * Closes this dialog; the polling callers also call dismiss on it once they see the flag.
     */
    private void proceedToNextStep(){
        dismiss();
    }
}
