package com.lanvitor.android.sdk.scmedia.editor;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 2131820641; // R.string.app_name;

    private string() {}
  }

}
