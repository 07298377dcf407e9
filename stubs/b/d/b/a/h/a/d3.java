// Stand-in for the mobile ads SDK's unified native ad implementation, written for this app; not
// the ad SDK, no network. testAd() makes the stand-in's own test ad. Field a holds the assets
// (C0() is the media content), c the icon; absent assets are null.
package b.d.b.a.h.a;

import android.os.RemoteException;

import b.d.b.a.a.k;
import b.d.b.a.a.n.j;

public class d3 extends j {
    public final Assets a;
    public final g1 c;
    /**
     * Always reports no video, while the SDK's native ads may carry video.
     */
    private final k videoController = new k(false);
    private boolean destroyed;

    public d3(Assets assets, g1 icon) {
        this.a = assets;
        this.c = icon;
    }

    public static d3 testAd() {
        Assets assets = new Assets();
        assets.headline = "Test Ad: India Tourism";
        assets.body = "A test ad shown in place of a real one.";
        assets.callToAction = "Install";
        return new d3(assets, null);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void a() {
        destroyed = true;
    }

    @Override
    public String b() {
        return a.advertiser;
    }

    @Override
    public String c() {
        return a.body;
    }

    @Override
    public String d() {
        return a.callToAction;
    }

    @Override
    public String e() {
        return a.headline;
    }

    @Override
    public String f() {
        return a.price;
    }

    @Override
    public Double g() {
        return a.stars;
    }

    @Override
    public String h() {
        return a.store;
    }

    @Override
    public k i() {
        return videoController;
    }

    /** The ad's assets. */
    public static final class Assets {
        public String headline;
        public String body;
        public String callToAction;
        public String advertiser;
        public String price;
        public String store;
        public Double stars;
        public Object media;

        public Object C0() throws RemoteException {
            return media;
        }
    }
}
