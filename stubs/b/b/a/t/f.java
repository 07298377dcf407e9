// Stand-in for Glide's RequestOptions (the plain options class), written for this app.
// Its chained calls are typed as a_2<?> (not f), so subclasses such as app.data.GlideRequestOptions
// can override them with a_2 return types and override a(a_2<?>) exactly.
package b.b.a.t;

public class f extends a_2<a_2<?>> {
}
