/*
 * Registers injection for AlbumCollectionActivity. The map binding exposes
 * AlbumCollectionActivitySubcomponent.Factory under the activity's class. When a dispatching
 * AndroidInjector is asked to inject that activity, it uses this factory to build a subcomponent
 * holding the activity and runs its members injection.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.albums.AlbumCollectionActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link AlbumCollectionActivity}.
 *
 */
@Module(subcomponents = InjectorsModule_ContributeAlbumCollectionActivityInjector.AlbumCollectionActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeAlbumCollectionActivityInjector {
    private InjectorsModule_ContributeAlbumCollectionActivityInjector() {}

    /**
     * The method has no body because Dagger implements it by reusing the Factory binding it
     * derives from the subcomponent declaration.
     */
    @Binds
    @IntoMap
    @ClassKey(AlbumCollectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlbumCollectionActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = { NetworkModule.class, PixModule.class })
    public interface AlbumCollectionActivitySubcomponent extends AndroidInjector<AlbumCollectionActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlbumCollectionActivity> {}
    }
}
