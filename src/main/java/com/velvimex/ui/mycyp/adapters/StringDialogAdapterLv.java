/*
 * Adapter for dialog choice lists: the strings come from MyBaseAdapter's list, filled by
 * appendData, and each row shows one of them.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvimex.ui.R;

/**
 * One line of text a row, for the choice lists of dialogs.
 */
public class StringDialogAdapterLv extends MyBaseAdapter<String> {

    public StringDialogAdapterLv(Context context) {
        super(context);
    }

    @Override
    public View getMyView(int position, View convertView, ViewGroup parent) {
        // A given row is reused and only its text is reset; getItem reads myList at the position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.string_dialog_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.string_dialog_item_tv)).setText(getItem(position));
        return convertView;
    }
}
