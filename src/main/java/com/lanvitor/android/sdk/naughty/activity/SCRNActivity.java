package com.lanvitor.android.sdk.naughty.activity;

/**
 * The React Native screen that {@link com.lanvitor.android.sdk.naughty.RNManager#startActivity}
 * opens: the component and props come from RNManager.
 */
public class SCRNActivity extends SCRNBaseActivity {
}
