/*
 * Binds each option into a row showing its text and a check mark. Rows whose option reports
 * isSelect show the check tinted with primaryColor and text in that color; other rows hide the
 * check and use a fixed text color. The adapter is the click listener for every row. It stores
 * each row's position as the view tag at bind time and hands it to the item listener on click.
 */
package com.lanvitor.android.jarvis.webview.navigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.jarvis.webview.navigation.R;
import com.lanvitor.android.jarvis.webview.navigation.parser.model.NavigationConfig;
import com.lanvitor.android.jarvis.webview.navigation.util.ScreenUtil;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.List;

@NBSInstrumented
public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.VH> implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener = null;
    /**
     * The caller's list itself, not a copy: selection lives in its options and is read at bind
     * time. Changes show only once RecyclerView rebinds the affected rows.
     */
    private List<NavigationConfig.CenterMode.Option> items;
    private int primaryColor;

    public SelectAdapter(@NonNull List<NavigationConfig.CenterMode.Option> items, int primaryColor) {
        this.items = items;
        this.primaryColor = primaryColor;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // One shared listener for all rows; the row is identified later through its tag, not
        // through the view holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jarvis_webview_navigation_select_item, parent, false);
        view.setOnClickListener(this);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        NBSActionInstrumentation.setRowTagForList(vh, position);
        vh.name.setText(items.get(position).getText());
        // The tinted version goes only on selected rows; unselected rows keep the plain drawable
        // while hidden.
        Drawable drawable = ContextCompat.getDrawable(vh.context, R.drawable.jarvis_webview_navigation_check);
        Drawable tintDrawable = ScreenUtil.getTintDrawable(drawable, primaryColor);
        if (items.get(position).isSelect()) {
            vh.check.setVisibility(View.VISIBLE);
            vh.check.setImageDrawable(tintDrawable);
            vh.name.setTextColor(primaryColor);
        } else {
            // INVISIBLE rather than GONE keeps the check's space, so text lines up whether or not
            // a row is selected.
            vh.check.setVisibility(View.INVISIBLE);
            vh.check.setImageDrawable(drawable);
            vh.name.setTextColor(Color.parseColor("#1B1C33"));
        }
        // The position read back in onClick, valid as of this row's last bind.
        vh.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // With no listener set the click is still tracked but otherwise ignored.
        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Caches the row's context and its text and check views so binding needs no lookups.
     */
    static class VH extends RecyclerView.ViewHolder {

        private final Context context;
        private final TextView name;
        private final ImageView check;

        VH(@NonNull View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            this.name = itemView.findViewById(R.id.jarvis_webview_navigation_select_item_text);
            this.check = itemView.findViewById(R.id.jarvis_webview_navigation_select_item_check);
        }

    }

}
