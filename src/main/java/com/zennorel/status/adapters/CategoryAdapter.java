/*
 * Shows Category rows from a list given at construction, one name per row. Binding copies each
 * row's name to the text view and its id into the holder. A row tap hands the adapter position,
 * the view, the stored id and the displayed name to the listener that the screen set.
 */
package com.zennorel.status.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennorel.status.R;
import com.zennorel.status.helper.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    /**
     * Held by this adapter alone, so it goes with the screen that set it. It must be set before any
     * row is clicked.
     */
    private MyClickListener myClickListener;
    private List<Category> mDataset;

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public CategoryAdapter(List<Category> myDataset) {
        mDataset = myDataset;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_item, parent, false);
        CategoryHolder myViewHolder = new CategoryHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        holder.category.setText(mDataset.get(position).getCat_name());
        // The id is rewritten on every bind because holders are reused for other rows; the click
        // handler reads this copy rather than the list.
        holder.category_id = mDataset.get(position).getCat_id();

    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    public class CategoryHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView category;
        ImageView ivCategory;
        int category_id;

        public CategoryHolder(View itemView) {
            super(itemView);
            category = itemView.findViewById(R.id.category_name);
            ivCategory = itemView.findViewById(R.id.category_iv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder no longer maps
            // to a row; the name comes from the shown text, so it is whatever onBindViewHolder
            // last set.
            myClickListener.onItemClick(getAdapterPosition(), v, category_id, String.valueOf(category.getText()));

        }
    }

    public interface MyClickListener {
        public void onItemClick(int position, View v, int category_id, String category_name);
    }
}
