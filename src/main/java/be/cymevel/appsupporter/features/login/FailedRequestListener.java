/*
 * Lets a form react to a failed request, with field errors or without details.
 */
package be.cymevel.appsupporter.features.login;

import be.cymevel.appsupporter.api.models.account.RegisterFailedBindingModel;

public interface FailedRequestListener
{
    public void onFailed(RegisterFailedBindingModel error);

    public  void onFailed();
}
