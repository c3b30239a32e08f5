// Stand-in for the Azure Storage SDK's StorageException: the storage service refused a request.
package com.microsoft.azure.storage;

public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
