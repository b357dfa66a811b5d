package com.lanvitor.rn.h5_lanvitor_26008;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int app_name = 2131820641;

    private string() {
    }
  }
}
