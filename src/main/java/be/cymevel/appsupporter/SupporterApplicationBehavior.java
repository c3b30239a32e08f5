package be.cymevel.appsupporter;

/**
 * Default behaviour with empty hooks. onCreate always creates this class, so both hooks do
 * nothing.
 */
public class SupporterApplicationBehavior implements ISupporterApplicationBehavior {

    @Override
    public void beforeOnCreate(SupporterApplication application) {
    }

    @Override
    public void afterOnCreate(SupporterApplication application) {
    }

}
