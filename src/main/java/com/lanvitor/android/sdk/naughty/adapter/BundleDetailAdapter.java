/*
 * Lists one bundle's versions in the shared four-column row: version, branch, creation time and
 * state. Row 0 is a header with no click. Tapping any other row asks the adapter's own
 * RNBundleManager to switch to that version, and each answer the manager sends back shows a toast.
 */
package com.lanvitor.android.sdk.naughty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitor.android.sdk.naughty.R;
import com.lanvitor.android.sdk.naughty.core.LambdaCallback;
import com.lanvitor.android.sdk.naughty.core.RNBundleManager;
import com.lanvitor.android.sdk.naughty.model.BundleDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The history of one bundle: the first item is the header row, the others one version each.
 * Tapping a version switches the bundle to it.
 */
public class BundleDetailAdapter extends RecyclerView.Adapter<BundleAdapter.Holder> {
    private final Context mContext;
    /**
     * There is one manager per adapter, made from the adapter's context.
     */
    private final RNBundleManager mBundleManager;
    private List<BundleDetailModel> mItems = new ArrayList<>();

    public BundleDetailAdapter(Context context) {
        mContext = context;
        mBundleManager = new RNBundleManager(context);
    }

    public void setItems(List<BundleDetailModel> items) {
        // The list is kept by reference, and null becomes an empty list.
        mItems = items == null ? new ArrayList<BundleDetailModel>() : items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BundleAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BundleAdapter.Holder(LayoutInflater.from(mContext).inflate(R.layout.naughty_item_bundle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BundleAdapter.Holder holder, int position) {
        final BundleDetailModel model = mItems.get(position);
        holder.col1.setText(model.getVersion());
        holder.col2.setText(model.getBranch());
        holder.col3.setText(model.getCreatedAt());
        holder.col4.setText(model.getState());
        // Returning early keeps the header's listener cleared, even when its holder was bound to a
        // version row before.
        if (position == 0) {
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole model is passed, so fields the row does not show still reach the
                // manager.
                mBundleManager.changeBundleVersion(model, new LambdaCallback<RNBundleManager.HistoryBundleResponse>() {
                    @Override
                    public void onCallback(RNBundleManager.HistoryBundleResponse response) {
                        String text;
                        // DOWNLOAD and SUCCESS name the version; any other code gets the fixed
                        // failure text.
                        switch (response.code) {
                            case DOWNLOAD:
                                text = "正在下载 " + model.getVersion();
                                break;
                            case SUCCESS:
                                text = "已切换到 " + model.getVersion();
                                break;
                            default:
                                text = "切换失败";
                                break;
                        }
                        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
