/*
 * Builds the table rows used in product reports. Each ReportDefaultItemView is a horizontal row
 * made of a thin left rule, a title column, another rule and a content column, and the two weights
 * passed in split the width between the columns. The static helpers build the light gray rules and
 * the section headers that callers place between rows. The title and content TextViews stay public
 * so a caller can restyle them after construction, as ReportShiGuPaichaItem does when it turns off
 * the title's bold. Text sizes come from string resources parsed as base-10 integers, so a
 * non-integer resource value throws NumberFormatException while the row is built.
 */
package com.belmera.p.activity.productreport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.utils.sysutils.DensityUtils;

/**
 * 报告中标题加内容两列显示的默认item
 */

public class ReportDefaultItemView extends LinearLayout {
    /**
     * Left column text, set from the left argument; it is bold unless a caller turns that off.
     */
    public TextView tv_title;
    /**
     * Right column text, set from the right argument; it is never bold here.
     */
    public TextView tv_content;

    /**
     * 生成所有文字
     *
     * @param context
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("ResourceAsColor")
    public ReportDefaultItemView(CYPActivity context, int leftweight, int rightweight, String left, String right) {
        super(context);
        // The row fills the parent's width and wraps its height; a LinearLayout parent converts
        // these plain params into its own type when the row is added.
        this.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        // 内部位置
        this.setPadding(DensityUtils.dipTopx(context, 3), DensityUtils.dipTopx(context, 2), DensityUtils.dipTopx(context, 3), DensityUtils.dipTopx(context, 2));
        // Children appear left to right in the order they are added: rule, title, rule, content.
        this.setOrientation(LinearLayout.HORIZONTAL);
        // 最左侧的细线
        this.addView(generateCutoffRuleView(context, LinearLayout.VERTICAL));
        // 第一列标题
        tv_title = new TextView(context);
        // Width 0 with a weight makes the title and content share the width left after padding and
        // the two 1dp rules. Weights 1 and 1 give each column half of it, and weights 2 and 1 give
        // the title two thirds.
        LayoutParams mLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, leftweight);
        mLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        tv_title.setLayoutParams(mLayoutParams);
        tv_title.setPadding(DensityUtils.dipTopx(context, 3), DensityUtils.dipTopx(context, 3), 0, DensityUtils.dipTopx(context, 3));
        // Fake bold thickens the strokes in the paint instead of switching typeface, so it works
        // with any font.
        tv_title.getPaint().setFakeBoldText(true);
        tv_title.setTextColor(Color.parseColor("#000000"));
        // The size is read from the contentlevel1 string resource and applied in sp.
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                Integer.parseInt(context.getString(R.string.contentlevel1),
                        10));
        tv_title.setText(left);
        this.addView(tv_title);

        // 第二列内容
        tv_content = new TextView(context);
        LayoutParams mLayoutParams_content = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, rightweight);
        mLayoutParams_content.gravity = Gravity.CENTER_VERTICAL;
        tv_content.setLayoutParams(mLayoutParams_content);
        tv_content.setPadding(DensityUtils.dipTopx(context, 3), DensityUtils.dipTopx(context, 3), 0, DensityUtils.dipTopx(context, 3));
        tv_content.setTextColor(Color.parseColor("#000000"));
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                Integer.parseInt(context.getString(R.string.contentlevel1),
                        10));
        tv_content.setText(right);
        // The middle rule is added after tv_content is built but before tv_content itself, which
        // keeps the rule to the left of the content.
        this.addView(generateCutoffRuleView(context, LinearLayout.VERTICAL));
        this.addView(tv_content);
    }

    /**
     * 第一列是传入的view加标题，第二列是内容文字
     *
     * @param context
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("ResourceAsColor")
    public ReportDefaultItemView(CYPActivity context, int leftweight, int rightweight, String left, String right, View view) {
        super(context);
        this.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        // 内部位置
        this.setPadding(DensityUtils.dipTopx(context, 3), DensityUtils.dipTopx(context, 2), DensityUtils.dipTopx(context, 3), DensityUtils.dipTopx(context, 2));
        this.setOrientation(LinearLayout.HORIZONTAL);
        // 最左侧的细线
        this.addView(generateCutoffRuleView(context, LinearLayout.VERTICAL));
        // 第一列标题
        LinearLayout ll_layout = new LinearLayout(context);
        // The left column here is a nested horizontal layout that takes the leftweight share and
        // holds the caller's view followed by the title.
        ll_layout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                0, LayoutParams.WRAP_CONTENT, leftweight);
        mLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        ll_layout.setLayoutParams(mLayoutParams);
        tv_title = new TextView(context);
        // The title takes all the width in the nested layout that the caller's view leaves, and
        // its text is centered there.
        tv_title.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        tv_title.setGravity(android.view.Gravity.CENTER);
        tv_title.setPadding(DensityUtils.dipTopx(context, 3), DensityUtils.dipTopx(context, 3), 0, DensityUtils.dipTopx(context, 3));
        tv_title.getPaint().setFakeBoldText(true);
        // Unlike the first constructor, this title uses the red color resource, while the content
        // stays black.
        tv_title.setTextColor(context.getResources().getColor(R.color.red));
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                Integer.parseInt(context.getString(R.string.contentlevel1),
                        10));
        tv_title.setText(left);
        // The caller's view goes first, to the left of the title; a view that already has a parent
        // makes addView throw IllegalStateException.
        ll_layout.addView(view);
        ll_layout.addView(tv_title);
        this.addView(ll_layout);
        // 第二列内容
        tv_content = new TextView(context);
        LayoutParams mLayoutParams_content = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, rightweight);
        mLayoutParams_content.gravity = Gravity.CENTER_VERTICAL;
        tv_content.setLayoutParams(mLayoutParams_content);
        tv_content.setPadding(DensityUtils.dipTopx(context, 3), DensityUtils.dipTopx(context, 3), 0, DensityUtils.dipTopx(context, 3));
        tv_content.setTextColor(Color.parseColor("#000000"));
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                Integer.parseInt(context.getString(R.string.contentlevel1),
                        10));
        tv_content.setText(right);
        this.addView(generateCutoffRuleView(context, LinearLayout.VERTICAL));
        this.addView(tv_content);
    }

    /**
     * 生成分割线
     *
     * @param context
     * @return
     */
    public static View generateCutoffRuleView(Context context, int orienttion) {
        View view = new View(context);
        // LinearLayout.HORIZONTAL gives a full-width line 1dp tall. Any other value, such as
        // VERTICAL, gives a line 1dp wide at full height.
        view.setLayoutParams(new ViewGroup.LayoutParams(orienttion == LinearLayout.HORIZONTAL ? LayoutParams.FILL_PARENT : DensityUtils.dipTopx(context, 1),
                orienttion == LinearLayout.HORIZONTAL ? DensityUtils.dipTopx(context, 1) : LayoutParams.FILL_PARENT));
        // This is the same light gray that generateDefaultHeader uses as its header background.
        view.setBackgroundColor(Color.parseColor("#f4f4f4"));
        return view;
    }

    /**
     * Builds a full-width section header with bold black text centered on a light gray band, sized
     * from the titlelevel2 resource. stringid must name a string resource, and the caller must add
     * the returned view itself.
     */
    public static TextView generateDefaultHeader(CYPActivity context, int stringid) {
        TextView tv_header = new TextView(context);
        LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        tv_header.setLayoutParams(lp);
        tv_header.setGravity(Gravity.CENTER_HORIZONTAL);
        tv_header.setPadding(0, DensityUtils.dipTopx(context, 5), 0, DensityUtils.dipTopx(context, 5));
        tv_header.getPaint().setFakeBoldText(true);
        tv_header.setTextColor(Color.parseColor("#000000"));
        tv_header.setBackgroundColor(Color.parseColor("#f4f4f4"));
        tv_header.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                Integer.parseInt(context.getString(R.string.titlelevel2), 10));
        tv_header.setText(context.getString(stringid));
        return tv_header;
    }

}
