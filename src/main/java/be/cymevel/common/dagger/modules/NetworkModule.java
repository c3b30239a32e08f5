package be.cymevel.common.dagger.modules;

import android.content.Context;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * Network events of one activity. The bus wrapper the activity listens on and the one the network
 * events post to are the same, held by this module.
 */
@Module
public class NetworkModule {

    private final BusWrapper mBusWrapper;

    public NetworkModule() {
        final Bus bus = new Bus();
        mBusWrapper = new BusWrapper() {
            @Override
            public void register(Object object) {
                bus.register(object);
            }

            @Override
            public void unregister(Object object) {
                bus.unregister(object);
            }

            @Override
            public void post(Object event) {
                bus.post(event);
            }
        };
    }

    @Provides
    BusWrapper provideBusWrapper() {
        return mBusWrapper;
    }

    @Provides
    NetworkEvents provideNetworkEvents(Context context) {
        return new NetworkEvents(context, mBusWrapper);
    }
}
