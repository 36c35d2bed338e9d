/*
 * Stand-in for Google Maps' UiSettings (the real maps library works only through the Google Play
 * services app): the two settings the online map switches on through the obfuscated a() and b(),
 * kept as flags.
 */
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean settingA;
    public boolean settingB;

    public void a() {
        settingA = true;
    }

    public void b() {
        settingB = true;
    }
}
