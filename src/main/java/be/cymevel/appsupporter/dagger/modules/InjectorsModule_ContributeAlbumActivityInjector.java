/*
 * Supplies AlbumActivity's injector. The binding puts AlbumActivitySubcomponent.Factory into the
 * class-keyed injector map, so a dispatching AndroidInjector can find it by the activity's class,
 * create a subcomponent bound to that activity, and fill its fields.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.albums.album.AlbumActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link AlbumActivity}.
 *
 */
@Module(subcomponents = InjectorsModule_ContributeAlbumActivityInjector.AlbumActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeAlbumActivityInjector {
    private InjectorsModule_ContributeAlbumActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(AlbumActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlbumActivitySubcomponent.Factory builder);

    /**
     * Inside this subcomponent, fields can draw on NetworkModule and PixModule bindings as well as
     * those the parent component exposes.
     */
    @ActivityScope
    @Subcomponent(modules = { NetworkModule.class, PixModule.class })
    public interface AlbumActivitySubcomponent extends AndroidInjector<AlbumActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlbumActivity> {}
    }
}
