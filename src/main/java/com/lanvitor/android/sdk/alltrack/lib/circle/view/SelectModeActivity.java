/*
 * Lists SelectModeInfo entries handed over through the launching intent, titling each row by the
 * entry's type and showing a thumbnail decoded from its file path. Launch it through
 * showSelectMode, which also stores the source floating window in a static weak reference that the
 * item click handler and onBackPressed read. Picking a row passes the whole list, the window and
 * the position to SelectModeDetailActivity and closes this screen. Leaving by back or by the close
 * button shows the window again. The NBS calls wrap lifecycle, click, key and touch handling for
 * instrumentation.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.R;
import com.lanvitor.android.sdk.alltrack.lib.circle.entry.SelectModeInfo;
import com.lanvitor.android.sdk.alltrack.lib.util.ViewUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SelectModeActivity extends AppCompatActivity {

    private static final String EXTRA_INFO = "select_mode_info_list";
    /**
     * Weak so this static field does not keep the window alive; get() may return null once the
     * window is collected.
     */
    private static WeakReference<FloatWindow> sFloatWindow;

    private List<SelectModeInfo> mData = new ArrayList<>();
    private InfoListAdapter mAdapter;

    public static void showSelectMode(Context context, FloatWindow source, List<SelectModeInfo> list) {
        sFloatWindow = new WeakReference<>(source);
        Intent intent = new Intent(context, SelectModeActivity.class);
        // Launching from a non-Activity context requires a new task.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The list must really be an ArrayList of Parcelable entries; any other List
        // implementation makes this cast throw ClassCastException.
        intent.putParcelableArrayListExtra(EXTRA_INFO, (ArrayList<? extends Parcelable>) list);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_track_select_mode_activity);
        // The close button goes through onBackPressed so it also shows the floating window again.
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        ListView listView = (ListView) findViewById(R.id.listView);
        // Replaces the initial empty list with the one carried by the intent.
        mData = getIntent().getParcelableArrayListExtra(EXTRA_INFO);
        mAdapter = new InfoListAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position);
                // Passes the full list and the tapped index rather than the single entry.
                SelectModeDetailActivity.showDetail(SelectModeActivity.this, mData,
                        sFloatWindow != null ? sFloatWindow.get() : null, position);
                // Finishing removes the list from the back stack once the detail screen has been
                // launched.
                finish();
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        // There is no window to show if showSelectMode never ran or the window was collected.
        FloatWindow window = sFloatWindow != null ? sFloatWindow.get() : null;
        if (window != null) {
            window.show();
        }
        // The window is shown before the super call finishes the activity.
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    public class InfoListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads mData on each call, so the count follows the list set in onCreate.
            return mData.size();
        }

        @Override
        public SelectModeInfo getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable ids; the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A holder is made only for freshly inflated rows and stored as the tag, so recycled
            // rows reuse its looked-up views.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.all_track_select_mode_list_item, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.update(getItem(position));
            return convertView;
        }
    }


    public static class ViewHolder {
        private final ImageView ivThumb;
        private final TextView tvTitle;

        public ViewHolder(View convertView) {
            ivThumb = (ImageView) convertView.findViewById(R.id.viewinfo_thumb);
            tvTitle = (TextView) convertView.findViewById(R.id.viewinfo_title);
        }

        public void update(SelectModeInfo info) {
            // Activity and Fragment entries share one title.
            switch (info.getType()) {
                case ViewGroup:
                    tvTitle.setText("同类元素");
                    break;
                case View:
                    tvTitle.setText("当前元素");
                    break;
                case Activity:
                case Fragment:
                    tvTitle.setText("当前页面");
                    break;
                case Dialog:
                    tvTitle.setText("对话框");
                    break;
            }
            // The thumbnail is decoded and sampled to the image view's measured size as it stands
            // at bind time.
            Bitmap bitmap = ViewUtil.decodeSampledBitmapFromFile(
                    info.getFilePath(), ivThumb.getMeasuredWidth(), ivThumb.getMeasuredHeight());
            ivThumb.setImageBitmap(bitmap);
        }
    }
}
