/*
 * Holds at most one pending page callback: onShowFileChooser stores it and starts the picker from
 * the fragment. The fragment must route its activity result into operateActivityResult, which
 * answers the page once and then drops the callback.
 */
package com.lanvitor.android.jarvis.webview.core.widget.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.fragment.app.Fragment;

import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.ChooseFileListener;

/**
 * The default answer to a page's file input: the system picker, started from the fragment, and
 * its result handed back to the page (nothing when cancelled).
 */
public class FileDefaultChooseManager implements ChooseFileListener {

    static final int REQUEST_CHOOSE_FILE = 0x4a01;

    private final Fragment mFragment;
    private ValueCallback<Uri[]> mFilePathCallback;

    public FileDefaultChooseManager(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params) {
        // A page still waiting on an earlier chooser first gets null (cancelled), so no callback
        // is left unanswered when it is replaced.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = filePathCallback;
        Intent intent = params != null ? params.createIntent() : new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        try {
            mFragment.startActivityForResult(intent, REQUEST_CHOOSE_FILE);
            return true;
        } catch (ActivityNotFoundException | IllegalStateException e) {
            mFilePathCallback = null;
            return false;
        }
    }

    @Override
    public boolean operateActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CHOOSE_FILE) {
            return false;
        }
        ValueCallback<Uri[]> callback = mFilePathCallback;
        // Cleared before answering, so a second result with the same code finds nothing to
        // deliver.
        mFilePathCallback = null;
        if (callback != null) {
            callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(
                    resultCode == Activity.RESULT_OK ? resultCode : Activity.RESULT_CANCELED, data));
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
