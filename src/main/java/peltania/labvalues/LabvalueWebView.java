/*
 * Shows the page named by the "title" extra: the title becomes the heading and the WebView loads
 * the matching HTML asset with JavaScript on, under a banner ad.
 */
package peltania.labvalues;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LabvalueWebView extends AppCompatActivity {
    WebView labValueWebview;
    String linkurl, title, link;
    TextView titleTv;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labvalue_web_view);

        adView = findViewById(R.id.banner_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        labValueWebview = findViewById(R.id.classification_webview);

        title = getIntent().getStringExtra("title");
        titleTv = findViewById(R.id.title);
        titleTv.setText(title);

        linkurl = title;

        labValueWebview.getSettings().setJavaScriptEnabled(true);
        // Example: title "Potassium" loads Potassium.html from the app's assets folder, so the
        // title must match the file name exactly.
        link = "file:///android_asset/" + linkurl +".html";
        labValueWebview.loadUrl(link);

        // Setting a WebViewClient keeps link clicks inside this WebView instead of handing them to
        // another app.
        labValueWebview.setWebViewClient(new WebViewClient());


    }
}
