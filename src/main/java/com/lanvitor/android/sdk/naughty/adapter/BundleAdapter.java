/*
 * The adapter keeps two lists: mAll holds the full rows from setItems, with the header at index 0,
 * and mShown is what RecyclerView draws. setItems shows everything; a search builds a new list
 * from mAll and publishes it as mShown, and that list keeps index 0 whenever mAll has any rows.
 * Rows bind into the four-column Holder that BundleDetailAdapter also uses. Every row except the
 * header opens BundleDetailActivity for its bundle name.
 */
package com.lanvitor.android.sdk.naughty.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitor.android.sdk.naughty.R;
import com.lanvitor.android.sdk.naughty.activity.BundleDetailActivity;
import com.lanvitor.android.sdk.naughty.model.BundleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The bundle list: the first item is the header row, the others one bundle each; a search keeps
 * the header and the bundles whose name holds the text. Tapping a bundle opens its history.
 */
public class BundleAdapter extends RecyclerView.Adapter<BundleAdapter.Holder> implements Filterable {
    private final Context mContext;
    private List<BundleModel> mAll = new ArrayList<>();
    private List<BundleModel> mShown = new ArrayList<>();

    public BundleAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<BundleModel> items) {
        // The list is kept by reference, not copied, and a null input becomes an empty list.
        mAll = items == null ? new ArrayList<BundleModel>() : items;
        // mShown is the same list as mAll until a search publishes a filtered one.
        mShown = mAll;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.naughty_item_bundle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final BundleModel model = mShown.get(position);
        holder.col1.setText(model.getName());
        holder.col2.setText(model.getVersion());
        holder.col3.setText(model.getNewVersion());
        holder.col4.setText(model.getDate());
        // The header is recognised by identity with mAll's first item. Because the filter keeps
        // index 0, the header stays at position 0 in filtered lists too.
        if (position == 0 && model == headOf(mAll)) {
            // The listener is cleared explicitly because holders are recycled between header and
            // bundle rows.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BundleDetailActivity.class);
                    // The final model is captured, so the row opens the bundle it was bound with.
                    intent.putExtra(BundleDetailActivity.EXTRA_BUNDLE_NAME, model.getName());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    private static BundleModel headOf(List<BundleModel> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public int getItemCount() {
        return mShown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<BundleModel> result = new ArrayList<>();
                // Matching is trimmed and case-insensitive. A search of " MI " keeps the header
                // and a bundle named "Mine" but drops "home". An empty or null search keeps every
                // row.
                String text = constraint == null ? "" : constraint.toString().trim().toLowerCase();
                for (int i = 0; i < mAll.size(); i++) {
                    BundleModel model = mAll.get(i);
                    // A bundle without a name matches only the empty search.
                    String name = model.getName() == null ? "" : model.getName().toLowerCase();
                    if (i == 0 || text.isEmpty() || name.contains(text)) {
                        result.add(model);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = result;
                results.count = result.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This runs on the main thread; replacing mShown and notifying is the only change
                // a search makes.
                mShown = (List<BundleModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * The adapters set the column order. Here it is name, version, new version and date;
         * BundleDetailAdapter puts its own fields in the same slots.
         */
        final TextView col1, col2, col3, col4;

        Holder(View itemView) {
            super(itemView);
            col1 = itemView.findViewById(R.id.naughty_item_col1);
            col2 = itemView.findViewById(R.id.naughty_item_col2);
            col3 = itemView.findViewById(R.id.naughty_item_col3);
            col4 = itemView.findViewById(R.id.naughty_item_col4);
        }
    }
}
