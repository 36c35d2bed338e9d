/*
 * Stand-in for Google Play services' internal precondition helper zzx (Play services' own code is
 * not served): a(boolean, Object) checks a state.
 */
package com.google.android.gms.common.internal;

public class zzx {
    public static void a(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
