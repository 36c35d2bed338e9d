/*
 * Stand-in for Google Play services' ItemScopeEntity (not served): the type only, as
 * com.google.android.gms.plus.model.moments.ItemScope.Builder names it.
 */
package com.google.android.gms.plus.internal.model.moments;

public class ItemScopeEntity {
}
