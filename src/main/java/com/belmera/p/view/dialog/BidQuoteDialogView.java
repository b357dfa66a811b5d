/*
 * Shows a quoted price as two white lines: the figures with thousands separators and an optional
 * policy prefix, then capital numerals from digitUppercase. The conversion splits the amount into
 * four-digit groups from the right and spells each with groupText. It then adds the group word and
 * places single zeros for the gaps.
 */
package com.belmera.p.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The body of the quote confirm dialog: the quoted price (local "本" or non-local "外" policy)
 * in figures and in capital Chinese numerals. getPrice gives the quoted price back on confirm.
 */
public class BidQuoteDialogView extends LinearLayout {

    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] GROUPS = {"", "万", "亿", "万亿"};

    private final int price;

    public BidQuoteDialogView(Context context, int price, int policyTag) {
        super(context);
        this.price = price;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Tag 0 gives 本, tag 1 gives 外, and any other tag gives no prefix.
        String pre = policyTag == 0 ? "本   " : policyTag == 1 ? "外   " : "";
        TextView figures = new TextView(context);
        figures.setTextColor(Color.WHITE);
        figures.setTextSize(20);
        figures.setText(pre.concat(String.format("%,d  元", price)));
        addView(figures);
        TextView capital = new TextView(context);
        capital.setTextColor(Color.WHITE);
        capital.setText(digitUppercase(price));
        addView(capital);
    }

    public int getPrice() {
        return price;
    }

    /** A whole yuan amount in capital numerals: 125000 gives "壹拾贰万伍仟元整". */
    public static String digitUppercase(int price) {
        // Widening to long before abs keeps Integer.MIN_VALUE from staying negative; the sign
        // comes back as 负 at the end.
        long n = Math.abs((long) price);
        if (n == 0) {
            return "零元整";
        }
        StringBuilder out = new StringBuilder();
        int group = 0;
        while (n > 0) {
            int part = (int) (n % 10000);
            n /= 10000;
            if (part != 0) {
                out.insert(0, groupText(part) + GROUPS[group]);
                // a gap below a higher group reads as one zero, e.g. 10500 is 壹万零伍佰
                if (n > 0 && part < 1000) {
                    out.insert(0, DIGITS[0]);
                }
            } else if (n > 0 && out.length() > 0 && !out.toString().startsWith(DIGITS[0])) {
                out.insert(0, DIGITS[0]);
            }
            group++;
        }
        if (price < 0) {
            out.insert(0, "负");
        }
        return out.append("元整").toString();
    }

    private static String groupText(int part) {
        StringBuilder g = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            // Takes digits from thousands down to ones. A zero after a written digit sets a flag,
            // so the next nonzero digit gets one 零, and trailing zeros add nothing. So 1005 gives
            // 壹仟零伍 and 500 gives 伍佰.
            int d = (part / (int) Math.pow(10, i)) % 10;
            if (d == 0) {
                zero = g.length() > 0;
            } else {
                if (zero) {
                    g.append(DIGITS[0]);
                    zero = false;
                }
                g.append(DIGITS[d]).append(UNITS[i]);
            }
        }
        return g.toString();
    }
}
