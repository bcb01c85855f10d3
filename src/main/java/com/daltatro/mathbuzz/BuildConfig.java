package com.daltatro.mathbuzz;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
