package com.cyravo.cutedots3801;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
