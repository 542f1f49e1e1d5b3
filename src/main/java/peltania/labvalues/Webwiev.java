/*
 * Displays a bundled HTML page for the topic passed as "s3". The topic is shown as the title and
 * also names the asset file, which loads with JavaScript on, next to a banner ad.
 */
package peltania.labvalues;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Webwiev extends AppCompatActivity {
WebView webView;
String topic;
TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webwiev);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        title=findViewById(R.id.title);
        webView = findViewById(R.id.webview);
//data from the previous activity
        Intent intent = getIntent();
        topic = intent.getStringExtra("s3");
        title.setText(topic);
        //enabling JavaScript in the webview
        webView.getSettings().setJavaScriptEnabled(true);
        //loading the page from the assets folder
        String url = "file:///android_asset/" + topic+".html";
        webView.loadUrl(url);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
    }
}
