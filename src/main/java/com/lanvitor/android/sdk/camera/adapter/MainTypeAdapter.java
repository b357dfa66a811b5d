/*
 * Binds a list of MainType values, fixed in the constructor, to TextView items that each show a
 * label chosen by type. The item at the selected position, 0 at the start, is marked selected and
 * shown in bold. Clicking a different item unmarks the remembered holder, marks the clicked one,
 * records it and calls the listener with the type and its position. getMainTypeName maps each type
 * to its string resource id.
 */
package com.lanvitor.android.sdk.camera.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.camera.R;
import com.lanvitor.android.sdk.camera.enums.MainType;

import java.util.List;

@NBSInstrumented
public class MainTypeAdapter extends RecyclerView.Adapter<MainTypeAdapter.ViewHolder> {

    private List<MainType> mMainTypeList;

    /**
     * Never reset after construction, so the first type is selected until the user clicks another.
     */
    private int mSelectedPosition = 0;

    private ViewHolder mSelectedHolder;

    private OnMainTypeSelectedListener mListener;

    public MainTypeAdapter(List<MainType> mainTypeList) {
        this.mMainTypeList = mainTypeList;
    }

    public void setMainTypeSelectedListener(OnMainTypeSelectedListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_type, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The inflated root view must itself be a TextView, because the holder has no child view
        // lookups.
        TextView txtMainType = (TextView) holder.itemView;
        final MainType mainType = mMainTypeList.get(position);
        txtMainType.setText(getMainTypeName(mainType));

        // Both branches set the selected state and the typeface, because a recycled view may still
        // carry the previous item's styling.
        if (mSelectedPosition == position) {
            mSelectedHolder = holder;
            holder.itemView.setSelected(true);
            ((TextView) holder.itemView).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.itemView.setSelected(false);
            ((TextView) holder.itemView).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        txtMainType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // A click on the item that is already selected changes nothing.
                if (position != mSelectedPosition) {
                    mSelectedPosition = position;
                    if (mSelectedHolder != null) {
                        mSelectedHolder.itemView.setSelected(false);
                        ((TextView) mSelectedHolder.itemView).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    holder.itemView.setSelected(true);
                    ((TextView) holder.itemView).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mSelectedHolder = holder;

                    if (mListener != null) {
                        mListener.onMainTypeSelected(mainType, position);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMainTypeList == null ? 0 : mMainTypeList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * TYPE_SCAN and TYPE_TAKE_SCAN share the scan label; any other type yields 0.
     */
    private int getMainTypeName(MainType mainType) {
        if (mainType == MainType.TYPE_SCAN || mainType == MainType.TYPE_TAKE_SCAN) {
            return R.string.camera_sdk_main_type_scan;
        }
        if (mainType == MainType.TYPE_TAKE_PICTURE) {
            return R.string.camera_sdk_main_type_take_pic;
        }
        if (mainType == MainType.TYPE_AR) {
            return R.string.camera_sdk_main_type_ar;
        }
        return 0;
    }


    public interface OnMainTypeSelectedListener {
        void onMainTypeSelected(MainType mainType, int position);
    }


}
