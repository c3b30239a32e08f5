/*
 * Registers one injector for each activity or fragment listed here, for Dagger's Android
 * injection. For each abstract method, Dagger creates a subcomponent for the returned type,
 * installs the listed modules in it, and adds its factory to the class-keyed map that the root
 * component uses to inject that type. The module sets differ by group: some fragments get
 * SupporterApplicationModule alone, several activities add NetworkModule to it, most feature
 * activities get NetworkModule with PixModule, and the pix fragments and the address picker get
 * SupporterApplicationModule with PixModule. A type not listed here has no entry in that map.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.albums.AlbumCollectionActivity;
import be.cymevel.appsupporter.features.albums.album.AlbumActivity;
import be.cymevel.appsupporter.features.albums.pictures.PicturesActivity;
import be.cymevel.appsupporter.features.cashless.CashlessActivity;
import be.cymevel.appsupporter.features.cashless.CashlessFragment;
import be.cymevel.appsupporter.features.cashless.CashlessNewActivity;
import be.cymevel.appsupporter.features.cashless.CashlessNewFragment;
import be.cymevel.appsupporter.features.contest.ContestActivity;
import be.cymevel.appsupporter.features.contest.ContestFragment;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.home.HomeFragment;
import be.cymevel.appsupporter.features.leagues.LeagueActivity;
import be.cymevel.appsupporter.features.listplayer.ListPlayerActivity;
import be.cymevel.appsupporter.features.listplayer.ListPlayerActivityForResultActivity;
import be.cymevel.appsupporter.features.login.LoginActivity;
import be.cymevel.appsupporter.features.login.LogoutActivity;
import be.cymevel.appsupporter.features.login.create.CreateNewAccountActivity;
import be.cymevel.appsupporter.features.match.MatchActivity;
import be.cymevel.appsupporter.features.news.NewsActivity;
import be.cymevel.appsupporter.features.pix.PixShareActivity;
import be.cymevel.appsupporter.features.pix.PixTosActivity;
import be.cymevel.appsupporter.features.pix.fragments.LedBoardFragment;
import be.cymevel.appsupporter.features.pix.fragments.MobilePostcardFragment;
import be.cymevel.appsupporter.features.pix.fragments.PixShareFragment;
import be.cymevel.appsupporter.features.pix.fragments.PixTosFragment;
import be.cymevel.appsupporter.features.pix.fragments.ShowPreviewFragment;
import be.cymevel.appsupporter.features.prognostics.PrognosticResultActivity;
import be.cymevel.appsupporter.features.prognostics.PrognosticsActivity;
import be.cymevel.appsupporter.features.ranking_users.RankingUsersActivity;
import be.cymevel.appsupporter.features.rating.RatingActivity;
import be.cymevel.appsupporter.features.rating.manofmatch.ManOfMatchActivity;
import be.cymevel.appsupporter.features.settings.SettingsActivity;
import be.cymevel.appsupporter.features.splash.HackSchemeSplashActivity;
import be.cymevel.appsupporter.features.splash.SplashActivity;
import be.cymevel.appsupporter.features.stadium.StadiumMapActivity;
import be.cymevel.appsupporter.features.userprofile.UserProfileActivity;
import be.cymevel.appsupporter.utils.picker.address.AddressActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;
import be.cymevel.common.ui.abstracts.NetworkActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class InjectorsModule {

    /**
     * This subcomponent is a child of the root component, not of the host activity's, so
     * ActivityScope objects are not shared between the fragment and its activity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SupporterApplicationModule.class)
    abstract HomeFragment contributHomeFragmentInjector();

    /**
     * Same single module as the home fragment; anything else ContestFragment injects must come
     * from the root component.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SupporterApplicationModule.class)
    abstract ContestFragment contributContestFragmentInjector();

    /**
     * The cashless activity gets network bindings plus the application module, but not PixModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, SupporterApplicationModule.class})
    abstract CashlessActivity contributeCashlessActivityInjector();

    /**
     * Uses the same two modules as CashlessActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, SupporterApplicationModule.class})
    abstract CashlessNewActivity contributeCashlessNewActivityInjector();

    /**
     * Injected separately from CashlessActivity, so this fragment cannot reach the NetworkModule
     * bindings of the activity's subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SupporterApplicationModule.class)
    abstract CashlessFragment contributeCashlessFragmentInjector();

    /**
     * No NetworkModule here either; its dependencies come from SupporterApplicationModule or the
     * root component.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SupporterApplicationModule.class)
    abstract CashlessNewFragment contributeCashlessNewFragmentInjector();

    /**
     * The home activity is one of the entries that combine all three modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, SupporterApplicationModule.class, PixModule.class})
    abstract HomeActivity contributeHomeActivityInjector();

    /**
     * The contest activity gets network and application modules, but not PixModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, SupporterApplicationModule.class})
    abstract ContestActivity contributeContestActivityInjector();

    /**
     * Login gets the full set of three modules, as do logout and account creation below.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, SupporterApplicationModule.class, PixModule.class})
    abstract LoginActivity contributeLoginActivityInjector();

    /**
     * Same three modules as login.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, SupporterApplicationModule.class, PixModule.class})
    abstract LogoutActivity contributeLogoutActivityInjector();

    /**
     * Same three modules as login and logout.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, SupporterApplicationModule.class, PixModule.class})
    abstract CreateNewAccountActivity contributeCreateNewAccountActivityInjector();

    /**
     * The splash activity also gets all three modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, SupporterApplicationModule.class, PixModule.class})
    abstract SplashActivity contributeSplashActivityInjector();

    /**
     * Unlike PixTosFragment, this activity does not get PixModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, SupporterApplicationModule.class})
    abstract PixTosActivity contributePixTosActivityInjector();

    /**
     * The share activity gets all three modules, and its fragment gets every module except
     * NetworkModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, SupporterApplicationModule.class, PixModule.class})
    abstract PixShareActivity contributePixShareActivityInjector();

    /**
     * From here to the last activity entry, activities get NetworkModule and PixModule, and
     * bindings from SupporterApplicationModule reach them only through the root component.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract MatchActivity contributeMatchActivityInjector();

    /**
     * Man-of-match screen, with the network and Pix module pair.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract ManOfMatchActivity contributeManOfMatchActivityInjector();

    /**
     * Stadium map, with the same network and Pix module pair.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract StadiumMapActivity contributeStadiumMapActivityInjector();

    /**
     * Rating screen, with the same pair of modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract RatingActivity contributeRatingActivityInjector();

    /**
     * User profile, with the same pair of modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract UserProfileActivity contributeUserProfileActivityInjector();

    /**
     * Album collection, with the same pair of modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract AlbumCollectionActivity contributeAlbumCollectionActivityInjector();

    /**
     * A single album, with the same pair of modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract AlbumActivity contributeAlbumActivityInjector();

    /**
     * Pictures screen, with the same pair of modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract PicturesActivity contributePicturesActivityInjector();

    /**
     * The map is looked up by an instance's exact runtime class, so this entry serves only objects
     * whose class is NetworkActivity itself, not its subclasses.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract NetworkActivity contributeNetworkActivityInjector();

    /**
     * Player list, with the network and Pix module pair.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract ListPlayerActivity contributeListPlayerActivityInjector();

    /**
     * Needs its own entry separate from ListPlayerActivity, because map keys are exact classes.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract ListPlayerActivityForResultActivity contributeListPlayerActivityForResultActivity();

    /**
     * Settings, with the same pair of modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract SettingsActivity contributeSettingsActivityInjector();

    /**
     * League screen, with the same pair of modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract LeagueActivity contributeLeagueActivityInjector();

    /**
     * News, with the same pair of modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract NewsActivity contributeNewsActivityInjector();

    /**
     * Prognostic result screen, with the same pair of modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract PrognosticResultActivity contributePrognosticResultActivityInjector();

    /**
     * Prognostics list, with the same pair of modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract PrognosticsActivity contributePrognosticsActivityInjector();

    /**
     * User ranking, with the same pair of modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract RankingUsersActivity contributeRankingUsersActivityInjector();

    /**
     * Gets NetworkModule and PixModule, whereas SplashActivity also gets
     * SupporterApplicationModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, PixModule.class})
    abstract HackSchemeSplashActivity contributeHackSchemeSplashActivityInjector();

    /**
     * Pix fragments get the application module and PixModule, but not NetworkModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {SupporterApplicationModule.class, PixModule.class})
    abstract LedBoardFragment contributLedboardFragmentInjector();

    /**
     * Same module pair as the LED board fragment.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {SupporterApplicationModule.class, PixModule.class})
    abstract PixShareFragment contributPixShareFragmentInjector();

    /**
     * Gets PixModule, which its host PixTosActivity does not get.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {SupporterApplicationModule.class, PixModule.class})
    abstract PixTosFragment contributPixTosFragmentInjector();

    /**
     * Preview fragment, with the same application and Pix module pair.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {SupporterApplicationModule.class, PixModule.class})
    abstract ShowPreviewFragment contributShowPreviewFragmentInjector();

    /**
     * Postcard fragment, with the same module pair.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {SupporterApplicationModule.class, PixModule.class})
    abstract MobilePostcardFragment contributMobilePostcardFragmentInjector();

    /**
     * Although an activity, the address picker uses the pix-fragment module set, without
     * NetworkModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {SupporterApplicationModule.class, PixModule.class})
    abstract AddressActivity contributAddressActivityInjector();
}
