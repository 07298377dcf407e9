// Stand-in for the mobile ads SDK's native ad loader builder (AdLoader.Builder's inner side),
// written for this app; not the ad SDK. a(m3) loaded listener, a(w0) options, a(c12) ad
// listener; r0() builds a copy for new b.d.b.a.a.c_2(context, built).
package b.d.b.a.h.a;

import android.content.Context;
import android.os.RemoteException;

public final class h22 {
    public final Context context;
    public final String adUnitId;
    public m3 loadedListener;
    public w0 options;
    public c12 adListener;

    public h22(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(m3 loadedListener) throws RemoteException {
        this.loadedListener = loadedListener;
    }

    public void a(w0 options) throws RemoteException {
        this.options = options;
    }

    public void a(c12 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public h22 r0() throws RemoteException {
        h22 built = new h22(context, adUnitId);
        built.loadedListener = loadedListener;
        built.options = options;
        built.adListener = adListener;
        return built;
    }
}
