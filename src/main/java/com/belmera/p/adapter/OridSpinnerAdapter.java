package com.belmera.p.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The items of a province, city or area spinner: the names in the list, shown as plain text.
 * The list is the caller's own, so notifyDataSetChanged shows its later changes.
 */
public class OridSpinnerAdapter extends ArrayAdapter<String> {
    public OridSpinnerAdapter(Context context, List<String> names) {
        super(context, android.R.layout.simple_spinner_item, names);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
