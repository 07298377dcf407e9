// Stand-in for Glide's RequestBuilder under its real name, written for this app: the request
// builder b.b.a.k; the plain request manager b.b.a.l creates these.
package com.bumptech.glide;

import android.content.Context;

import b.b.a.c_2;
import b.b.a.k;
import b.b.a.l;

public class RequestBuilder<T> extends k<T> {
    public RequestBuilder(c_2 glide, l requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
