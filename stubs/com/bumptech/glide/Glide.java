// Stand-in for Glide's Glide class under its real name, written for this app: the same loader as
// b.b.a.c_2 (Glide.a(context) is the inherited static and gives the request manager).
package com.bumptech.glide;

import android.content.Context;

import b.b.a.c_2;

public class Glide extends c_2 {
    public Glide(Context context) {
        super(context);
    }
}
