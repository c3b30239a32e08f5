/*
 * Receives the loaded user details as a UserB2C, or an error signal with no details.
 */
package be.cymevel.appsupporter.api.services.user_infos;

import be.cymevel.appsupporter.models.UserB2C;

public interface RequestUserInfosCallback {

    void onSuccessUserInfos(UserB2C userB2C);

    void onErrorUserInfos();

}
