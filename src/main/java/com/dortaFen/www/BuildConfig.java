package com.dortaFen.www;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
