/*
 * A full-width pop-up around an inflated panel with take, pick and cancel buttons. Take and pick
 * go to the listener the caller passes, which tells them apart by view id. Only cancel and a
 * release above the panel dismiss the window from here, so the listener closes it if it needs to.
 */
package com.velvimex.ui.mycyp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.velvimex.ui.R;

/**
 * Bottom pop-up to take a photo or pick one from the gallery. The caller's listener gets the
 * clicks of both buttons (ids btn_take_photo, btn_pick_photo); cancel and a touch above the panel
 * close it.
 */
public class SelectPicPopupWindow extends PopupWindow {
    private View mMenuView;

    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.mycyp_select_pic_popup, null);
        Button takePhoto = (Button) mMenuView.findViewById(R.id.btn_take_photo);
        Button pickPhoto = (Button) mMenuView.findViewById(R.id.btn_pick_photo);
        Button cancel = (Button) mMenuView.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        takePhoto.setOnClickListener(itemsOnClick);
        pickPhoto.setOnClickListener(itemsOnClick);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // Semi-transparent black behind the panel; the high byte b0 is the alpha, about 69 percent
        // of full.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Top edge of the panel within the inflated root; any release above it closes the
                // pop-up, e.g. with the panel top at 800, a release at y 300 dismisses it.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                if (event.getAction() == MotionEvent.ACTION_UP && (int) event.getY() < height) {
                    dismiss();
                }
                // Returning true consumes every touch on the root, so no touch passes through to
                // the screen beneath.
                return true;
            }
        });
    }
}
