package telmeno.pl.avratmega;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
