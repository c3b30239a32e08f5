/*
 * Two hooks that SupporterApplication.onCreate calls, one before injection and one after setup.
 */
package be.cymevel.appsupporter;

public interface ISupporterApplicationBehavior {
    void beforeOnCreate(SupporterApplication application);
    void afterOnCreate(SupporterApplication application);
}
