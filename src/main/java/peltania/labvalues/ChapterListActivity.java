/*
 * Shows the string array passed in the "array" extra as a numbered vertical list bound by
 * ChaptersAdapter, loads a banner ad, and sends the back button to onBackPressed.
 */
package peltania.labvalues;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ChapterListActivity extends AppCompatActivity {
    String folder;
    RecyclerView recyclerView;
    ImageButton backPress;
    String [] array;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_list);
        // The extra must be present, because readData reads its length without a null check.
        array = getIntent().getStringArrayExtra("array");
        recyclerView = findViewById(R.id.rv_notes);
        backPress = findViewById(R.id.back_press);
        backPress.setOnClickListener(view -> {
            onBackPressed();
        });

        AdView mAdView = findViewById(R.id.interview_banner_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        readData(array);

    }
    private void readData(String [] titles ) {
        int arrayCount = titles.length;
        // One Model per title, in array order, so row i shows titles[i] numbered i+1; an empty
        // array gives an empty list.
        List<Model> notesList = new ArrayList<Model>();
        for (int i = 0; i < arrayCount; i++) {
            notesList.add(new Model(titles[i]));
        }
        // A grid with span 1 lays out as a single vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets this activity as its context, which it casts to AppCompatActivity to
        // show the ad dialog.
        ChaptersAdapter notesAdapter = new ChaptersAdapter(this, notesList);
        recyclerView.setAdapter(notesAdapter);
    }
}
