package com.ixvadex.udo.icyairhockeyfree;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
