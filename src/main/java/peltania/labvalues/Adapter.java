/*
 * Shows a list of Model titles as numbered rows. A click either hands the row position to an
 * optional OnItemClickListener, or loads one of nine string arrays and opens ChapterListActivity
 * with it under the "array" extra. Opening goes through an ad gate kept in Constents. When online
 * with adsCount at 0, the loading dialog is shown and a main-thread runnable polls
 * loadedAdsDismiss until InterstitialAdsFragment sets it. Otherwise the counter advances and the
 * screen opens at once. The counter is shared with ChaptersAdapter and SplashActivity, so the
 * cycle spans all of them.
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

public class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {
    Context context;
    List<Model> notesList;
    /**
     * titleArray holds the array loaded for the last clicked row; sendData reads this field, not
     * its parameter, when it opens the screen directly.
     */
    String [] title, titleArray;
    private OnItemClickListener listener;

    /**
     * Set by screens that handle row clicks themselves; the position of the clicked row is handed on.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onButtonChange(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public Adapter(Context context, List<Model> notesList) {

        this.context = context;
        this.notesList = notesList;

    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the adapter, and
     * the polling runnable in checkAds runs there.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * One dialog instance per adapter is reused for every ad; sendData checks isAdded so a second
     * click cannot show it twice.
     */
    final DialogFragment loadingAd = InterstitialAdsFragment.getInstance();


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_custom,parent, false);
        return new viewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter.viewHolder holder, int position) {

        holder.tvTitle.setText(notesList.get(position).getTitle());
        // Row numbers are 1-based: position 0 shows "1".
        holder.tvChapterNo.setText(String.valueOf(position+1));


        // The listener captures the position at bind time. Without an OnItemClickListener, rows 0 to
        // 8 map to arrays ch1 to ch9, and a click on any other row does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position);
                return;
            }
            switch (position){
                case 0:

                    titleArray = context.getResources().getStringArray(R.array.ch1);
                    sendData(titleArray);
                    break;
                case 1:

                    titleArray = context.getResources().getStringArray(R.array.ch2);
                    sendData(titleArray);
                    break;
                case 2:

                    titleArray = context.getResources().getStringArray(R.array.ch3);
                    sendData( titleArray);
                    break;
                case 3:

                    titleArray = context.getResources().getStringArray(R.array.ch4);
                    sendData( titleArray);
                    break;
                case 4:

                    titleArray = context.getResources().getStringArray(R.array.ch5);
                    sendData( titleArray);
                    break;
                case 5:

                    titleArray = context.getResources().getStringArray(R.array.ch6);
                    sendData( titleArray);
                    break;
                case 6:

                    titleArray = context.getResources().getStringArray(R.array.ch7);
                    sendData( titleArray);
                    break;
                case 7:

                    titleArray = context.getResources().getStringArray(R.array.ch8);
                    sendData( titleArray);
                    break;
                case 8:

                    titleArray = context.getResources().getStringArray(R.array.ch9);
                    sendData( titleArray);
                    break;
            }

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
    private void sendData(String [] item){
        if(Constents.internetAvailable){
            // With adsCount at 0 the ad path runs; the counter is raised to 1 only after the ad
            // ends, inside checkAds.
            if(Constents.adsCount == 0){
                if(loadingAd.isAdded()) return; // a click while the ad dialog is up
                // The context must be an AppCompatActivity, since the dialog needs its support
                // fragment manager.
                loadingAd.show(((AppCompatActivity)context).getSupportFragmentManager(),"Ad is Loading...");
                checkAds(item);
            }else{
                // Trace: 1 becomes 2 and the screen opens; 2 becomes 3, is reset to 0 and the
                // screen opens; the next online click then takes the ad path.
                Constents.adsCount = Constents.adsCount + 1;
                if(Constents.adsCount == 3){// show every 3rd iteration
                    Constents.adsCount = 0;
                }
                context.startActivity(new Intent(context, ChapterListActivity.class).putExtra("array",titleArray));
            }
        }else{
            // Offline, the screen opens at once and the counter is left unchanged.
            context.startActivity(new Intent(context, ChapterListActivity.class).putExtra("array",titleArray));
        }
    }

    /**
     * Reposts itself every 1 ms on the handler's thread until loadedAdsDismiss is true. It then
     * dismisses the dialog and clears the flag so the next gate starts false. It bumps the counter
     * so the next two online clicks skip the ad, and opens the screen with the array captured at
     * click time.
     */
    private void checkAds(String[] item){
        runnable = () -> {

            if(Constents.loadedAdsDismiss){
                handler.removeCallbacks(runnable);//to stop handler
                loadingAd.dismiss();
                Constents.loadedAdsDismiss = false;//set true when ads dismiss
                Constents.adsCount = Constents.adsCount + 1; //increment adsCount if ads display
                context.startActivity(new Intent(context, ChapterListActivity.class).putExtra("array",item));
            }else{
                handler.postDelayed(runnable,1);//to repeat this method.
            }

        };
        handler.post(runnable);//start the handler.
    }

}
