/*
 * A RecyclerView adapter that shows one row per Operation, inflating each row from the layout id
 * given at construction and filling its image and text. A click on a row calls that Operation's
 * own listener, bracketed by monitoring and tracking calls. The list is kept as passed, so later
 * changes to it need the usual notify calls.
 */
package com.lanvitor.android.sdk.pureshare;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.pureshare.model.Operation;

import java.util.List;

class OperationAdapter extends RecyclerView.Adapter<OperationAdapter.ViewHolder> {
    private List<Operation> mOperations;
    private int mRootViewId;

    OperationAdapter(List<Operation> operations, int rootViewId) {
        mOperations = operations;
        mRootViewId = rootViewId;
    }

    @Override
    public OperationAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed for layout params but attachToRoot is false, since RecyclerView
        // attaches the row itself.
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(viewGroup.getContext()), mRootViewId, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OperationAdapter.ViewHolder viewHolder, int i) {
        // The operation is captured at bind time, and rebinding a recycled holder replaces the
        // click listener.
        final Operation operation = mOperations.get(i);
        viewHolder.img.setImageResource(operation.getImg());
        viewHolder.text.setText(operation.getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, OperationAdapter.class);
                // Each Operation must carry a listener, as it is called with no null check.
                operation.getOnItemClickListener().onItemClick(operation);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return mOperations.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img;
        TextView text;
        ViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain operator_img and operator_text, or binding fails on a
            // null view.
            img=  itemView.findViewById(R.id.operator_img);
            text= itemView.findViewById(R.id.operator_text);
        }
    }
}
