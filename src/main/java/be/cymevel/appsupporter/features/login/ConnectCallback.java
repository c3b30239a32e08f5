/*
 * Reports how a connection attempt ended: success, or failure with a message.
 */
package be.cymevel.appsupporter.features.login;

public interface ConnectCallback
{
    void onConnectedCallback();
    void onConnectedErrorCallback(String message);
}
