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
WebView webwiev;
String s3;
TextView title2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webwiev);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        title2=findViewById(R.id.title);
        webwiev = findViewById(R.id.webview);
//data from the previous activity
        Intent intent = getIntent();
        // Topic name sent by Drugs_List; it is both the title and the page name.
        s3 = intent.getStringExtra("s3");
        title2.setText(s3);
        //enabling JavaScript in the webview
        webwiev.getSettings().setJavaScriptEnabled(true);
        //loading the page from the assets folder
        String url = "file:///android_asset/" + s3+".html";
        webwiev.loadUrl(url);
        // Keeps followed links inside this WebView rather than handing them to another app.
        webwiev.setWebViewClient(new WebViewClient());
    }
}
