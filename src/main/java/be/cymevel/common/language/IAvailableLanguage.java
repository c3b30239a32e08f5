package be.cymevel.common.language;

/**
 * A language the app offers: its ISO 639-1 code and the string resource of its name.
 */
public interface IAvailableLanguage {

    String getCode();

    int getNameRessourceId();
}
