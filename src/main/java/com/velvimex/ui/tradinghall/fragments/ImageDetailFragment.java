/*
 * Builds one zoomable photo page from two arguments. newInstance stores the image address and the
 * description in the fragment's arguments bundle. onCreateView reads them back, loads the image
 * through ImageHelper and wraps the ImageView in a PhotoViewAttacher whose tap listener receives
 * this fragment. Keeping the values in arguments rather than in fields lets them survive the
 * fragment being recreated by the system.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.view.photoview.PhotoViewAttacher;

/**
 * One page of the car's photo pager: the big photo, zoomable, with its description.
 */
public class ImageDetailFragment extends Fragment {

    private static final String KEY_URL = "url";
    private static final String KEY_DESC = "desc";

    /**
     * The attacher is replaced each time the view is created and wraps that view's ImageView.
     */
    PhotoViewAttacher mAttacher;

    public static ImageDetailFragment newInstance(String imageUrl, String desc) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, imageUrl);
        args.putString(KEY_DESC, desc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_detail, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image_detail_iv);
        TextView descView = (TextView) view.findViewById(R.id.image_detail_desc_tv);
        Bundle args = getArguments();
        // Missing arguments give a null address and an empty description instead of a crash.
        String url = args != null ? args.getString(KEY_URL) : null;
        descView.setText(args != null ? args.getString(KEY_DESC) : null);
        ImageHelper.getInstance().load(url, imageView);
        // The attacher is made after the load call and wraps the same ImageView.
        mAttacher = new PhotoViewAttacher(imageView);
        mAttacher.setOnPhotoTapListener(new ImageDetailPhotoTapListener(this));
        return view;
    }
}
