// Stand-in for the Play services Preconditions, written for this app: checkNotNull(object,
// message) throws NullPointerException with the message when object is null.
package com.google.android.gms.common.internal;

public final class Preconditions {
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
