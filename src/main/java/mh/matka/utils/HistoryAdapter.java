/*
 * Displays a list of game results in a RecyclerView, one row per result showing its time, result
 * text and a signed rupee amount colored by outcome. Callers replace the whole list through
 * updateResults, and each holder fills its views from the result at its position.
 */
package mh.matka.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mh.matka.R;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private List<GameResult> results = new ArrayList<>();
    /**
     * Shows only hours and minutes in 24-hour form, so results from different days are not told
     * apart by this label.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list, so
     * later changes to that list don't alter the rows. notifyDataSetChanged then rebinds every
     * row.
     */
    public void updateResults(List<GameResult> newResults) {
        this.results.clear();
        this.results.addAll(newResults);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_game_result, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        GameResult result = results.get(position);
        holder.bind(result);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText;
        private TextView resultText;
        private TextView amountText;
        private View statusIndicator;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.timeText);
            resultText = itemView.findViewById(R.id.resultText);
            amountText = itemView.findViewById(R.id.amountText);
            statusIndicator = itemView.findViewById(R.id.statusIndicator);
        }

        public void bind(GameResult result) {
            timeText.setText(timeFormat.format(new Date(result.getTimestamp())));
            resultText.setText(result.getResultText());

            // Wins show the win amount with "+" and losses show the bid with "-". %.0f rounds half
            // up to whole rupees, so a win of 150.5 shows "+₹151".
            if (result.isWin()) {
                amountText.setText("+" + String.format("₹%.0f", result.getWinAmount()));
                amountText.setTextColor(itemView.getContext().getColor(R.color.win_color));
                statusIndicator.setBackgroundColor(itemView.getContext().getColor(R.color.win_color));
            } else {
                amountText.setText("-" + String.format("₹%.0f", result.getBidAmount()));
                amountText.setTextColor(itemView.getContext().getColor(R.color.lose_color));
                statusIndicator.setBackgroundColor(itemView.getContext().getColor(R.color.lose_color));
            }
        }
    }
}
