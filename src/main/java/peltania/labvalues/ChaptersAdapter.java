/*
 * Lists chapter titles as numbered rows; a click passes the row's title under the "title" extra to
 * LabvalueWebView. It uses the same ad gate as Adapter, with the adsCount, internetAvailable and
 * loadedAdsDismiss values in Constents shared across screens. When online with the counter at 0,
 * the loading dialog is shown and polled; otherwise the counter advances and the page opens at
 * once.
 */
package peltania.labvalues;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ChaptersAdapter extends RecyclerView.Adapter<ChaptersAdapter.viewHolder> {
    Context context;
    List<Model> notesList;

    public ChaptersAdapter(Context context, List<Model> notesList) {

        this.context = context;
        this.notesList = notesList;

    }

    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * A fresh dialog per adapter is reused across clicks and guarded by isAdded in sendData.
     */
    final DialogFragment loadingAd = InterstitialAdsFragment.getInstance();


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_custom,parent, false);
        return new viewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChaptersAdapter.viewHolder holder, int position) {

        holder.tvTitle.setText(notesList.get(position).getTitle());
        holder.tvChapterNo.setText(String.valueOf(position+1));


        holder.itemView.setOnClickListener(view -> {
            // The title is read from the list when the row is clicked, using the position captured
            // at bind time.
            String item = notesList.get(position).getTitle();
            sendData( item);

        });

    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder{
        TextView tvChapterNo, tvTitle;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvChapterNo = itemView.findViewById(R.id.tv_chapter_no);
        }
    }
    private void sendData(String item){
        if(Constents.internetAvailable){
            if(Constents.adsCount == 0){
                if(loadingAd.isAdded()) return; // a click while the ad dialog is up
                loadingAd.show(((AppCompatActivity)context).getSupportFragmentManager(),"Ad is Loading...");
                checkAds(item);
            }else{
                Constents.adsCount = Constents.adsCount + 1;
                if(Constents.adsCount == 3){// show every 3rd iteration
                    Constents.adsCount = 0;
                }
                context.startActivity(new Intent(context, LabvalueWebView.class).putExtra("title",item));
            }
        }else{
            // Offline, the page opens directly and the counter is not touched.
            context.startActivity(new Intent(context, LabvalueWebView.class).putExtra("title",item));
        }
    }

    /**
     * Reposts itself every 1 ms until InterstitialAdsFragment sets loadedAdsDismiss. It then
     * dismisses the dialog, resets the flag and bumps the counter from 0 to 1 so the next two
     * online clicks open directly. Finally it opens the page for the captured title.
     */
    private void checkAds(String item){
        runnable = () -> {

            if(Constents.loadedAdsDismiss){
                handler.removeCallbacks(runnable);//to stop handler
                loadingAd.dismiss();
                Constents.loadedAdsDismiss = false;//set true when ads dismiss
                Constents.adsCount = Constents.adsCount + 1; //increment adsCount if ads display
                context.startActivity(new Intent(context, LabvalueWebView.class).putExtra("title",item));
            }else{
                handler.postDelayed(runnable,1);//to repeat this method.
            }

        };
        handler.post(runnable);//start the handler.
    }

}
