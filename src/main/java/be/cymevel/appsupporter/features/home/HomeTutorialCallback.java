/*
 * Declares one no-argument callback, setTutorial, for implementers to provide.
 */
package be.cymevel.appsupporter.features.home;

public interface HomeTutorialCallback {

    void setTutorial();

}
