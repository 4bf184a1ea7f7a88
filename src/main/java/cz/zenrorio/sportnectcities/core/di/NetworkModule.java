/*
 * Holds a Context and hands it to each new NetworkTaskManager that provideNetwork builds, one per
 * call.
 */
package cz.zenrorio.sportnectcities.core.di;

import android.content.Context;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskManager;

public class NetworkModule {

    private Context context;

    public NetworkModule(Context context) {
        this.context = context;
    }

    public NetworkTaskManager provideNetwork() {
        return new NetworkTaskManager(context);
    }
}
