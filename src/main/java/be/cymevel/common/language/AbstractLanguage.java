/*
 * Picks and stores the app's display language from a subclass-supplied list. A code stored in
 * preferences takes precedence. The device language is used only when nothing is stored, and
 * getDefaultLanguage() is the fallback. The constructor runs this choice once and saves the result
 * through setLanguage, so afterwards lookups follow the stored code. Matching compares language
 * codes without regard to case.
 */
package be.cymevel.common.language;

import android.content.Context;

import be.cymevel.common.preferences.StandardPreferences;

import java.util.Locale;

public abstract class AbstractLanguage {
    private final Context mContext;
    private final StandardPreferences mPreferences;


    private IAvailableLanguage[] mAvailableLanguage;
    private IAvailableLanguage mCurrentLanguage;

    /**
     * Both abstract methods are called while this constructor runs, so subclass overrides execute
     * before the subclass's own field initialisers.
     */
    public AbstractLanguage(Context pContext, StandardPreferences pPreferences) throws Exception {
        mContext = pContext;
        mPreferences = pPreferences;
        mAvailableLanguage = avalaibleLanguages();
        currentLanguage();
    }


    private void currentLanguage() throws Exception {
        if (mAvailableLanguage == null) {
            mAvailableLanguage = avalaibleLanguages();
            if (mAvailableLanguage == null)
                throw new Exception("No languages configured for the application, please override AbstractLanguage.avalaibleLanguages() method");
        }
        // Example: the list is en and fr, nothing is stored, and the device is "de". No match is
        // found, so the default, say en, is chosen and its code is stored.
        mCurrentLanguage = getBestLanguage();
        if(mCurrentLanguage == null)
            mCurrentLanguage = getDefaultLanguage();
        // Storing the choice here means later getBestLanguage() calls take the stored-code branch.
        if(mCurrentLanguage != null)
            setLanguage(mCurrentLanguage);
        else
            throw new Exception("No default language configured for the application, please override AbstractLanguage.getDefaultLanguage() method");
    }

    public Locale getLocale() {
        // Returns null whenever getBestLanguage() finds no match. A Locale is built only when a
        // listed language matches. For example, a device set to a listed "fr" with no stored code
        // gives Locale("fr").
        String pDeviceLanguage = mContext.getResources().getConfiguration().locale.getLanguage();
        String pAppLanguage = getConfiguredLanguageCode();
        if (!shouldAskUserLanguage()) {
            if (pAppLanguage == null)
                return new Locale(pDeviceLanguage);
            else if (!pDeviceLanguage.equalsIgnoreCase(pAppLanguage))
                return new Locale(pAppLanguage);
            else
                return new Locale(pDeviceLanguage);
        }
        return null;
	}

    public void setLanguage(IAvailableLanguage pLanguage) {
        mPreferences.language.setValue(pLanguage.getCode());
	}

    public String getConfiguredLanguageCode() {
        return mPreferences.language.getValue();
    }

    public IAvailableLanguage getConfiguredLanguage() {
        return getLanguageOfCode(getConfiguredLanguageCode());
    }

    public IAvailableLanguage getBestLanguage() {
        String pDeviceLanguage = mContext.getResources().getConfiguration().locale.getLanguage();
        String pAppLanguage = getConfiguredLanguageCode();

        IAvailableLanguage pResultat = null;

        // The loops stop at the first match, so if a code is listed twice, the earlier entry is
        // returned.
        if (pAppLanguage == null) {
            for(int i = 0 ; i < mAvailableLanguage.length && pResultat == null ; i++) {
                if(pDeviceLanguage.equalsIgnoreCase(mAvailableLanguage[i].getCode()))
                    pResultat = mAvailableLanguage[i];
            }
            return pResultat;
        } else {
            // With a code stored, the device language is ignored. A stored code that is not in the
            // list yields null even if the device language is listed.
            for(int i = 0 ; i < mAvailableLanguage.length && pResultat == null ; i++){
                if(pAppLanguage.equalsIgnoreCase(mAvailableLanguage[i].getCode()))
                    pResultat = mAvailableLanguage[i];
            }
        }

        return pResultat;
    }

    /**
     * Expects a non-null code, since it calls equalsIgnoreCase on it. Returns null when no listed
     * language matches.
     */
    public IAvailableLanguage getLanguageOfCode(String pCodeLanguage) {
        IAvailableLanguage pResultat = null;

        for(int i = 0 ; i < mAvailableLanguage.length  && pResultat == null ; i++)
            if(pCodeLanguage.equalsIgnoreCase(mAvailableLanguage[i].getCode()))
                pResultat = mAvailableLanguage[i];

        return pResultat;
    }

    public boolean shouldAskUserLanguage() {
        return getBestLanguage() == null;
    }

    public abstract IAvailableLanguage[] avalaibleLanguages();
    public abstract IAvailableLanguage getDefaultLanguage();

    /**
     * Names are resolved from string resources in list order, so index i here matches index i of
     * getAvalaiblesLanguagesCode().
     */
    public String[] getAvalaiblesLanguagesName() {
        String[] pListAppLanguage = new String[mAvailableLanguage.length];

        for(int i = 0 ; i < mAvailableLanguage.length ; i++)
            pListAppLanguage[i] = mContext.getString(mAvailableLanguage[i].getNameRessourceId());

        return pListAppLanguage;
    }

    public String[] getAvalaiblesLanguagesCode() {
        String[] pListAppLanguage = new String[mAvailableLanguage.length];

        for(int i = 0 ; i < mAvailableLanguage.length ; i++)
            pListAppLanguage[i] = mAvailableLanguage[i].getCode();

        return pListAppLanguage;
    }
}
