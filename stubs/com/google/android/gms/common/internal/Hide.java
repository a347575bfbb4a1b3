// Stand-in for Play services' internal Hide annotation.
package com.google.android.gms.common.internal;

public @interface Hide {
}
