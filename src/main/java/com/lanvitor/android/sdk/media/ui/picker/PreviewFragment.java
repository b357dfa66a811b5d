/*
 * Reads its arguments bundle for the full list, the selected list and a position, then inflates
 * the preview layout. It shows the selected count and, when the position is in range, the
 * "n/total" title and that media loaded with Glide. newInstance sets no arguments, so the caller
 * must call setArguments before the view is created. Missing arguments are read as empty, which
 * shows zero selected and no picture instead of failing.
 */
package com.lanvitor.android.sdk.media.ui.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Previews one of the medias of its arguments (KEY_LIST, from KEY_POSITION) and tells which of
 * them it is and how many are selected (KEY_SELECT_LIST).
 */
public class PreviewFragment extends Fragment {

    public static PreviewFragment newInstance() {
        return new PreviewFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.phoenix_fragment_preview, container, false);
        // An empty bundle stands in when none is set, so the lookups below return null or the
        // default 0 instead of throwing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        List<MediaEntity> medias = args.<MediaEntity>getParcelableArrayList("KEY_LIST");
        List<MediaEntity> selected = args.<MediaEntity>getParcelableArrayList("KEY_SELECT_LIST");
        if (medias == null) {
            medias = new ArrayList<>();
        }
        int position = args.getInt("KEY_POSITION", 0);
        TextView title = view.findViewById(R.id.preview_title);
        TextView count = view.findViewById(R.id.preview_selected);
        count.setText(String.valueOf(selected == null ? 0 : selected.size()));
        // An out-of-range position, such as 3 for a three-item list, leaves the title and image as
        // the layout defines them.
        if (position >= 0 && position < medias.size()) {
            title.setText((position + 1) + "/" + medias.size());
            ImageView image = view.findViewById(R.id.preview_image);
            Glide.with(image).load(medias.get(position).getFinalPath()).into(image);
        }
        return view;
    }
}
