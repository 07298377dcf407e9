// Stand-in for AppCompat's AppCompatActivity, written for this app: the same activity base as
// a.b.k.l (all behaviour lives there).
package androidx.appcompat.app;

import a.b.k.l;

public class AppCompatActivity extends l {
}
