/*
 * Builds a dialog pinned to the bottom of the window, with rows of actions added by withAction and
 * a fixed grey cancel row under them. Each action row captures its id and text and hands them to
 * the current ActionClickListener when tapped. When no listener is set, a tap on an action only
 * dismisses the dialog. The cancel row always dismisses.
 */
package com.lanvitor.android.sdk.widget.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom sheet listing actions, each with an id, a text and a colour, and a cancel line.
 */
public class SCSheetListDialog extends Dialog {

    /** A click on one action. */
    public interface ActionClickListener {
        void actionClick(String id, String text);
    }

    /**
     * Action rows go into this container, which sits above the cancel row, so later actions still
     * appear above cancel.
     */
    private final LinearLayout mActions;
    /**
     * The listener is read when a row is clicked, not when the row is added, so it can be set
     * before or after withAction.
     */
    private ActionClickListener mListener;

    public SCSheetListDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mActions = new LinearLayout(context);
        mActions.setOrientation(LinearLayout.VERTICAL);
        root.addView(mActions);
        // The cancel text is fixed here and is not passed to the action listener.
        TextView cancel = row(context, "取消", Color.GRAY);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        setContentView(root);
        Window window = getWindow();
        // getWindow can be null, and in that case the dialog keeps its default position.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Rows are appended in the order they are added. The same id can be added more than once, and
     * each copy reports the same id.
     */
    public SCSheetListDialog withAction(final String id, final String text, int color) {
        TextView row = row(getContext(), text, color);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, a click does not dismiss the sheet; the listener has to
                // close it.
                if (mListener != null) {
                    mListener.actionClick(id, text);
                } else {
                    dismiss();
                }
            }
        });
        mActions.addView(row);
        return this;
    }

    public SCSheetListDialog withActionClickListener(ActionClickListener listener) {
        mListener = listener;
        return this;
    }

    private static TextView row(Context context, String text, int color) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER);
        // Converts 14dp of vertical padding to pixels; for example, a density of 3.0 gives 42px.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        row.setPadding(0, pad, 0, pad);
        return row;
    }
}
