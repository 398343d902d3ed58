package org.dalrino.mi;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
