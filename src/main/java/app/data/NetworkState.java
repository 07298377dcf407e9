/*
 * Holds only the connected flag; the int argument is not stored.
 */
package app.data;

public class NetworkState {

    public boolean connected = false;

    public NetworkState(int networkState, boolean connected)
    {
        this.connected = connected;
    }

}
