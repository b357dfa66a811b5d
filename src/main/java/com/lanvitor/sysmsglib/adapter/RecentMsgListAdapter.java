/*
 * Backs a ListView of recent message categories, one row per TypeEntity with icon, name, latest
 * message preview, time and unread badge. The list passed to the constructor is kept as given, not
 * copied, so changes to it show once the owner calls notifyDataSetChanged. Row taps go to an
 * optional OnMsgClickListener, and taps that come too quickly after the previous one are dropped.
 */
package com.lanvitor.sysmsglib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.entity.TypeEntity;
import com.lanvitor.sysmsglib.ui.Displayer;
import com.lanvitor.sysmsglib.util.FastDoubleClick;

import java.util.ArrayList;
import java.util.List;

public class RecentMsgListAdapter extends BaseAdapter {

    /**
     * Starts empty, so a null list in the constructor gives a count of zero rather than a null
     * field.
     */
    private List<TypeEntity> mData = new ArrayList<>();

    private OnMsgClickListener mListener;

    public interface OnMsgClickListener {
        void onRecentMsgItemClick(View view, TypeEntity typeEntity);
    }

    public RecentMsgListAdapter(List<TypeEntity> data) {
        if(data == null) {
            return;
        }
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public TypeEntity getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Usual convertView reuse: a new view stores its holder as the tag, and a recycled view
        // gets that holder back from the tag.
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.msgsdk_item_recent_msg, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final TypeEntity entity = mData.get(i);
        // A null element returns the view without binding any data or a click listener.
        if(entity == null) {
            return view;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // A tap judged too close to the previous one ends here, skipping the listener but
                // still passing through the tracking hooks.
                if(FastDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (mListener != null) {
                    mListener.onRecentMsgItemClick(v, entity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // DEFAULT_OPTIONS shows the default icon both for a null or empty URI and for a failed
        // load.
        ImageLoader.getInstance().displayImage(entity.icon, holder.ivIcon, DEFAULT_OPTIONS);
        holder.tvTitle.setText(entity.name);
        String content = "";
        String timeDisplay = "";
        // Without a latest message, both the preview and the time are set to empty strings, so a
        // recycled row loses its old text.
        if (entity.latestMessage != null) {
            content = entity.latestMessage.content;
            timeDisplay = entity.latestMessage.timeDisplay;
        }

        holder.tvSubTitle.setText(content);
        holder.tvTimeDisplay.setText(timeDisplay);
        String unreadStr = String.valueOf(entity.unReadCount);
        // The badge is hidden for zero or negative counts, but its text is still set; for example,
        // a count of 3 shows "3".
        boolean isShow = entity.unReadCount > 0;
        holder.tvUnread.setVisibility(!isShow ? View.GONE : View.VISIBLE);
        holder.tvUnread.setText(unreadStr);
        return view;
    }

    public void setOnMsgClickListener(OnMsgClickListener listener) {
        mListener = listener;
    }

    /**
     * Shared by all instances; the same default icon covers an empty URI and a failed load.
     */
    private static final DisplayImageOptions DEFAULT_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.msgsdk_ic_default_icon)
            .showImageForEmptyUri(R.drawable.msgsdk_ic_default_icon)
            .displayer(new Displayer())
            .build();

    /**
     * Looks up the row's views once, so getView does not search for them again on each rebind.
     */
    class ViewHolder {

        private View itemView;

        private ImageView ivIcon;
        private TextView tvTitle;
        private TextView tvSubTitle;
        private TextView tvTimeDisplay;
        private TextView tvUnread;


        public ViewHolder(View itemView) {
            this.itemView = itemView;
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubTitle = itemView.findViewById(R.id.tv_subtitle);
            tvTimeDisplay = itemView.findViewById(R.id.tv_display_time);
            tvUnread = itemView.findViewById(R.id.tv_unread);
        }
    }
}
