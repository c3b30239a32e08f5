/*
 * Loads a list of country names from a JSON array in the app's assets, picking the file by the
 * device language and falling back to the English file. The private helper only opens the stream,
 * and getCountries reads, decodes and parses it.
 */
package be.cymevel.appsupporter.service;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CountriesService implements ICountriesService {

    private Context ctx;

    public CountriesService(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public ArrayList<String> getCountries() {
        try {
            // With a French device locale this opens countries_fr.json; null means no such asset
            // exists.
            InputStream input = tryGetInputStreamOfDefaultLocale(); // read countries of the device language
            if (input == null) { // try to read countries_en
                input = ctx.getAssets().open("countries_en.json");
            }
            byte[] buffer;
            try {
                buffer = new byte[input.available()];
                input.read(buffer);
            } finally {
                input.close();
            }

            String json = new String(buffer, "UTF-8");
            Gson gson = new Gson();
            ArrayList result = gson.fromJson(json, new ArrayList<String>().getClass());
            return result;
        } catch (Exception ex) {
            // Any failure ends up as this unchecked exception, including a missing
            // countries_en.json or malformed JSON.
            throw new IllegalStateException("Could not read countries json file");
        }

    }

    private InputStream tryGetInputStreamOfDefaultLocale() {
        String defaultLanguage;
        // API 24 and later expose a locale list whose first entry is the preferred language;
        // earlier versions have only the single locale field.
        if (Build.VERSION.SDK_INT >= 24)
            defaultLanguage = ctx.getResources().getConfiguration().getLocales().get(0).getLanguage();
        else
            defaultLanguage = ctx.getResources().getConfiguration().locale.getLanguage();

        try {
            return ctx.getAssets().open("countries_" + defaultLanguage + ".json");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
