/*
 * Turns each string of the main_list array into a Model, in array order, and hands the list to
 * Adapter inside a vertically stacked RecyclerView when the activity is created.
 */
package peltania.labvalues;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the chapters of main_list, one per row. Adapter opens each chapter's topics.
 */
public class MainActivity extends AppCompatActivity {
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerView = findViewById(R.id.rv_notes);
        // Must come after findViewById, since readData uses recyclerView; an empty array yields a
        // list with no rows.
        readData(getResources().getStringArray(R.array.main_list));
    }

    private void readData(String [] titles) {
        List<Model> notesList = new ArrayList<Model>();
        for (String title : titles) {
            notesList.add(new Model(title));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Adapter notesAdapter = new Adapter(this, notesList);
        recyclerView.setAdapter(notesAdapter);
    }
}
