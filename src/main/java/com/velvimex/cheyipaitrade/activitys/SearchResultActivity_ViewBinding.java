/*
 * Wires the views of a SearchResultActivity to its fields and later clears them. The one-argument
 * constructor looks them up from the window's decor view. Utils.findRequiredViewAsType fails if an
 * id is missing or has the wrong type. unbind nulls the target reference and all five fields, and
 * a second call throws IllegalStateException because target is already null.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchResultActivity_ViewBinding implements Unbinder {

    /**
     * Held only until unbind; once it is null, a repeated unbind is detected and rejected.
     */
    private SearchResultActivity target;

    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        this.target = target;

        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        target.search_keyword_edt = Utils.findRequiredViewAsType(source, R.id.search_keyword_edt, "field 'search_keyword_edt'", EditText.class);
        target.search_result_indicator = Utils.findRequiredViewAsType(source, R.id.search_result_indicator, "field 'search_result_indicator'", MagicIndicator.class);
        target.search_result_vp = Utils.findRequiredViewAsType(source, R.id.search_result_vp, "field 'search_result_vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_cancel = null;
        target.ll_search = null;
        target.search_keyword_edt = null;
        target.search_result_indicator = null;
        target.search_result_vp = null;
    }
}
