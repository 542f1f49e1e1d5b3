/*
 * Shows a titled, single-column list built from the string array passed as "s1", with the "s2"
 * string as its heading, and opens Webwiev for a tapped entry by passing that entry's string as
 * "s3". A banner ad loads at once and an interstitial is preloaded. Taps on positions divisible by
 * three show the interstitial if it is ready and open the page once it closes, then request a
 * fresh one; all other taps open the page directly.
 */
package peltania.labvalues;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Drugs_List extends AppCompatActivity {

String[] topicList;
 String titleText;
    ArrayList<Model> mList;
    RecyclerView recyclerView;
    TextView title;
    private InterstitialAd interstitial;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drugs__list);
        AdView mAdView = findViewById(R.id.adView);
        // The same local request object is built for the banner and then replaced by a new one for
        // the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);
        Intent intent = getIntent();
        // The caller must supply "s1"; the loop below reads its length, so without it onCreate
        // ends in an exception.
        topicList = intent.getStringArrayExtra("s1");
        titleText = intent.getStringExtra("s2");

recyclerView = findViewById(R.id.recyclerview);
         title = findViewById(R.id.title);
title.setText(titleText);
        recyclerView.setHasFixedSize(true);
        // A span count of one gives a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mList = new ArrayList<>();

                // Each Model wraps one string in order, so adapter position i maps to
                // topicList[i], which the click handler relies on.
                for(int i = 0;i<topicList.length;i++){
                    mList.add(new Model(topicList[i]));
                }

        Adapter adapter = new Adapter(this, mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // every third item may show an interstitial before opening the page
                if(position%3==0){
                    // If the ad is not ready, or the ad calls throw, the page opens straight away
                    // instead.
                    try{if (interstitial.isLoaded()){
                        interstitial.show();}
                    else
                    {
                        Intent intent = new Intent(Drugs_List.this, Webwiev.class);
                        intent.putExtra("s3", topicList[position]);
                        startActivity(intent);
                    }}catch(Exception e)
                    {


                        Intent intent = new Intent(Drugs_List.this, Webwiev.class);
                        intent.putExtra("s3", topicList[position]);
                        startActivity(intent);
                    } interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Intent intent = new Intent(Drugs_List.this, Webwiev.class);
                            intent.putExtra("s3", topicList[position]);
                            startActivity(intent);
                            // Requesting a new ad lets a later third-position tap show one again.
                            interstitial.loadAd(new AdRequest.Builder().build());

                        }
                    });
                }
                else {
                    Intent intent = new Intent(Drugs_List.this, Webwiev.class);
                    intent.putExtra("s3", topicList[position]);
                    startActivity(intent);
                }
            }

            @Override
            public void onButtonChange(int position) { }
        });
    }
    }
