/*
 * Lists strings in a RecyclerView, one per row. onCreateViewHolder inflates item_test into a
 * TestViewHolder, whose constructor binds mTxtTitle through ButterKnife. onBindViewHolder then
 * writes the string at that position. The list is kept by reference, so callers that change it
 * must notify the adapter themselves.
 */
package com.velvimex.ui.homepage.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.ui.R;

import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<String> itemList;

    public TestAdapter(Activity activity,List<String> itemList) {
        // Rejects a null activity or list up front, so getItemCount and onBindViewHolder can use
        // the list without checks.
        if (activity == null ||itemList == null) {
            throw new IllegalArgumentException("params can't be null");
        }
        this.activity = activity;
        this.itemList = itemList;
    }

    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches rows itself, and the parent is
        // passed only to resolve layout params.
        View root = XMLParseInstrumentation.inflate(inflater,R.layout.item_test, parent, false);
        return new TestViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String item = itemList.get(position);
        // The cast holds because onCreateViewHolder only ever creates TestViewHolder instances.
        TestViewHolder vh = (TestViewHolder) holder;
        vh.mTxtTitle.setText(item);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static class TestViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_title)
        TextView mTxtTitle;

        public TestViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets mTxtTitle before onBindViewHolder first reads it.
            ButterKnife.bind(this,itemView);
        }
    }

}
