package com.lanvitor.android.sdk.media.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the media screens that host one fragment.
 */
public class NewBaseActivity extends AppCompatActivity {
}
