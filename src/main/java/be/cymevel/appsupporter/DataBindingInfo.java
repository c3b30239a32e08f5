/*
 * Empty public class with only a no-argument constructor and no state.
 */
package be.cymevel.appsupporter;

public class DataBindingInfo {

    public DataBindingInfo() {
    }
}
