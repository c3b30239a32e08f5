/*
 * Success and error notifications for a page of user logs. The error passes no details.
 */
package be.cymevel.appsupporter.api.services.logs;

import be.cymevel.common.api.models.logs.Log;
import be.cymevel.common.api.models.pagination.PaginedObject;

public interface RequestUserLogsCallback {

	
	public void onSuccessUserLogs(PaginedObject<Log> response);
	public void onErrorUserLogs();
}
