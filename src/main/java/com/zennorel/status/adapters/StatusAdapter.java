/*
 * Shows a fixed list of Status rows in a RecyclerView. Each new row inflates status_list_item into
 * a StatusHolder that caches its status_text view once. Binding only copies that position's status
 * string into the cached view.
 */
package com.zennorel.status.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennorel.status.R;
import com.zennorel.status.helper.Status;

import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusHolder> {
    private List<Status> mDataset;

    public StatusAdapter(List<Status> myDataset) {
        // The list is kept as given, not copied, so later changes show only after the adapter is
        // notified.
        mDataset = myDataset;
    }

    @Override
    public StatusHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.status_list_item, parent, false);
        return new StatusHolder(view);
    }

    @Override
    public void onBindViewHolder(StatusHolder holder, int position) {
        holder.status.setText(mDataset.get(position).getStatus());
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public static class StatusHolder extends RecyclerView.ViewHolder {

        TextView status;

        public StatusHolder(View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.status_text);
        }
    }
}
