/*
 * Shows brand rows in a RecyclerView, each with the brand's Chinese name and a logo loaded through
 * Glide. A per-position checked flag in a SparseBooleanArray sets the colour of the name. A row
 * click reports the new and previously clicked positions to the registered listener, marks the row
 * checked and stores it as prePosition. Callers can replace or read back the checked-flag array
 * through setData, updateState and the getter and setter, so the adapter and its caller may share
 * one array. Section lookup maps a first letter to the first matching row index.
 */
package com.velvimex.filter.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.filter.R;
import com.velvimex.filter.models.bean.BrandBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.List;

@NBSInstrumented
public class BrandAdapter extends RecyclerView.Adapter implements SectionIndexer {
    /**
     * Stays null with the no-argument constructor; getItemCount treats that as zero rows.
     */
    private List<BrandBean> mBrandBeanList;
    /**
     * Keyed by adapter position; a position with no entry reads as unchecked.
     */
    SparseBooleanArray mSelectedBrandPositions = new SparseBooleanArray();
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(int newPosition, int prePosition);
    }

    /**
     * Index of the last clicked row, or -1 before any click.
     */
    private int prePosition = -1;

    public BrandAdapter() {
    }

    /**
     * Pre-fills one false entry per list index. A null list leaves the array empty, which still
     * reads every position as unchecked.
     */
    public BrandAdapter(Context context, List<BrandBean> brandBeanList) {
        this.mBrandBeanList = brandBeanList;
        this.mContext = context;
        if (null != brandBeanList) {
            for (int i = 0; i < brandBeanList.size(); i++) {
                mSelectedBrandPositions.put(i, false);
            }
        }
    }

    /**
     * mContext stays null here, so onBindViewHolder falls back to the row view's own context for
     * Glide.
     */
    public BrandAdapter(List<BrandBean> brandBeanList) {
        this.mBrandBeanList = brandBeanList;
    }

    public void setItemChecked(int position, boolean isChecked) {
        mSelectedBrandPositions.put(position, isChecked);
    }


    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a key that was never put.
        return mSelectedBrandPositions.get(position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item_gather_brand, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        final Holder holder1 = (Holder) holder;
        // A new listener is set on every bind, and the position it uses is the one captured at
        // bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Called before prePosition is overwritten, so the listener gets the previous row.
                // For example, clicking row 3 after row 1 reports (3, 1), and a first click
                // reports (3, -1).
                mOnItemClickListener.onClick(position, prePosition);
                setItemChecked(position, true);
                prePosition = position;
                // The colour is applied directly to this holder without notifying the adapter, so
                // other rows keep their current colours until they are rebound.
                int color = ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary);
                holder1.mTextView.setTextColor(color);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Holders are recycled, so both branches set the colour explicitly. Without the else
        // branch, a reused holder would keep the primary colour of the row it showed before.
        if (isItemChecked(position)) {
            int color = ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary);
            holder1.mTextView.setTextColor(color);
            setItemChecked(position, true);
        } else {
            int color = ContextCompat.getColor(CypAppUtils.getContext(), R.color.black);
            holder1.mTextView.setTextColor(color);
        }
        holder1.mTextView.setText(mBrandBeanList.get(position).getChineseName());

        // The placeholder image shows until Glide finishes loading the logo, and fitCenter scales
        // the loaded image to fit the view.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.loading_default_img).fitCenter();
        Context glideContext = mContext != null ? mContext : holder1.itemView.getContext();
        Glide.with(glideContext).load(mBrandBeanList.get(position).getLogoImageUri()).apply(options).into(holder1.brand_logo_iv);
    }

    @Override
    public Object[] getSections() {
        // No section labels are offered, so an index bar must supply its own letters.
        return new Object[0];
    }

    /**
     * 返回长度
     */
    public int getItemCount() {
        // A null list counts as zero rows.
        return mBrandBeanList == null ? 0 : mBrandBeanList.size();
    }

    /**
     * A non-null array is adopted as the caller's own object, not copied. A null array clears the
     * current flags and adds one false entry per index of the new list. The final notify redraws
     * every row with the new flags.
     */
    public void setData(List<BrandBean> brandBeanListList, SparseBooleanArray sparseBooleanArray) {
        this.mBrandBeanList = brandBeanListList;
        if (null != sparseBooleanArray) {
            this.mSelectedBrandPositions = sparseBooleanArray;
        } else {
            mSelectedBrandPositions.clear();
            for (int i = 0; i < this.mBrandBeanList.size(); i++) {
                mSelectedBrandPositions.put(i, false);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Works like setData but keeps the current list and does not notify, so visible rows keep
     * their colours until they are rebound.
     */
    public void updateState(SparseBooleanArray sparseBooleanArray) {
        if (null != sparseBooleanArray) {
            this.mSelectedBrandPositions = sparseBooleanArray;
        } else {
            mSelectedBrandPositions.clear();
            for (int i = 0; i < mBrandBeanList.size(); i++) {
                mSelectedBrandPositions.put(i, false);
            }
        }
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position reports section 0.
        return 0;
    }

    /**
     * section is compared as a character code with the upper-cased first character of each brand's
     * first letter. For example, section 'A' (65) matches a first letter of "a". Returns the first
     * matching index, or -1 for a negative section or no match.
     */
    @Override
    public int getPositionForSection(int section) {
        if (section >= 0) {
            for (int i = 0; i < mBrandBeanList.size(); i++) {
                String firstLetter = mBrandBeanList.get(i).getFirstLetter();
                if (!TextUtils.isEmpty(firstLetter) && firstLetter.toUpperCase().charAt(0) == section) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Unlike the int overload, this compares the whole string exactly and is case-sensitive. A
     * null or empty argument returns -1.
     */
    public int getPositionForSection(String firstLetter) {
        if (!TextUtils.isEmpty(firstLetter)) {
            for (int i = 0; i < mBrandBeanList.size(); i++) {
                String firstLetter1 = mBrandBeanList.get(i).getFirstLetter();
                if (!TextUtils.isEmpty(firstLetter1) && firstLetter.equals(firstLetter1)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The fields are filled by ButterKnife.bind through the Holder_ViewBinding class, which
     * assigns them directly from outside this class, so they cannot be private.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(2368)
        TextView mTextView;
        @BindView(2367)
        ImageView brand_logo_iv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Returns the live array, so later setItemChecked calls show up in the caller's reference.
     */
    public SparseBooleanArray getSelectedBrandPositions() {
        return mSelectedBrandPositions;
    }

    /**
     * Adopts the array by reference and does not notify the adapter.
     */
    public void setSelectedBrandPositions(SparseBooleanArray selectedBrandPositions) {
        this.mSelectedBrandPositions = selectedBrandPositions;
    }

    public int getPrePosition() {
        return prePosition;
    }

    /**
     * Setting -1 makes the next click report that no row was clicked before it.
     */
    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }



}
