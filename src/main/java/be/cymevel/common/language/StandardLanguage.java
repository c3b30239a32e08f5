/*
 * Gives the language base class its fixed set of languages and its fallback through the nested
 * enum, whose constants each pair an ISO code with the string resource of the language's name.
 */
package be.cymevel.common.language;

import android.content.Context;

import be.cymevel.common.R;
import be.cymevel.common.preferences.StandardPreferences;

/**
 * The app's languages: French (the default), Dutch and English.
 */
public class StandardLanguage extends AbstractLanguage {

    /**
     * Each constant keeps its code and name resource in final fields, so both are fixed for the
     * life of the app.
     */
    public enum Language implements IAvailableLanguage {
        FRENCH("fr", R.string.language_name_fr),
        DUTCH("nl", R.string.language_name_nl),
        ENGLISH("en", R.string.language_name_en);

        private final String mCode;
        private final int mNameRessourceId;

        Language(String code, int nameRessourceId) {
            mCode = code;
            mNameRessourceId = nameRessourceId;
        }

        @Override
        public String getCode() {
            return mCode;
        }

        @Override
        public int getNameRessourceId() {
            return mNameRessourceId;
        }
    }

    /**
     * Hands the context and preferences to the superclass unchanged and adds no state of its own.
     */
    public StandardLanguage(Context context, StandardPreferences preferences) throws Exception {
        super(context, preferences);
    }

    @Override
    public IAvailableLanguage[] avalaibleLanguages() {
        // values() returns a new array on each call, in declaration order (FRENCH, DUTCH,
        // ENGLISH), so a caller that changes the array leaves the enum untouched.
        return Language.values();
    }

    @Override
    public IAvailableLanguage getDefaultLanguage() {
        return Language.FRENCH;
    }
}
