/*
 * Supplies three service implementations for activity subcomponents: a picture service and a
 * countries service built from the Android Context, and an HTTP request service wrapping the
 * B2CPixApi. No method is scoped, so each request constructs a new instance.
 */
package be.cymevel.appsupporter.dagger.modules;

import android.content.Context;

import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.appsupporter.service.CountriesService;
import be.cymevel.appsupporter.service.ICountriesService;
import be.cymevel.appsupporter.service.IUriPictureService;
import be.cymevel.appsupporter.service.UriPictureService;
import be.cymevel.appsupporter.service.http.HttpRequestService;
import be.cymevel.appsupporter.service.http.IHttpRequestService;

import dagger.Provides;

@dagger.Module
public class PixModule {

    @Provides
    IUriPictureService provideUriPictureService(Context context){
        return new UriPictureService(context);
    }

    /**
     * The B2CPixApi argument is not provided by this module and must be bound elsewhere in the
     * graph.
     */
    @Provides
    IHttpRequestService provideHttpRequestService(B2CPixApi service){
        return new HttpRequestService(service);
    }

    @Provides
    ICountriesService provideCountriesService(Context context){
        return new CountriesService(context);
    }
}
