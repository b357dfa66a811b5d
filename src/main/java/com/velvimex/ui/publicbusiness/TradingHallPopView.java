package com.velvimex.ui.publicbusiness;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small tip bubble shown above a view of the trading hall (for example the platform's subsidy
 * on a car); a tap closes it.
 */
public class TradingHallPopView {
    private final Context context;

    public TradingHallPopView(Context context) {
        this.context = context;
    }

    /** Shows the text above the anchor view. */
    public PopupWindow showServicePop(String text, View anchor) {
        TextView content = new TextView(context);
        content.setText(text);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.setBackgroundColor(0xFFFFF3E0);
        content.setTextColor(0xFF333333);
        final PopupWindow pop = new PopupWindow(content, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setOutsideTouchable(true);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        pop.showAsDropDown(anchor, 0, -anchor.getHeight() - content.getMeasuredHeight());
        return pop;
    }
}
