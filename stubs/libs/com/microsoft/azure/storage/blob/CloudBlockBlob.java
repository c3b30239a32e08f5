// Stand-in for the Azure Storage SDK's CloudBlockBlob: uploads a block blob with one HTTP PUT to
// its URI (which carries any access signature in its query).
package com.microsoft.azure.storage.blob;

import com.microsoft.azure.storage.StorageException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;

public class CloudBlockBlob {
    private final URI uri;

    public CloudBlockBlob(URI uri) {
        this.uri = uri;
    }

    /** Sends exactly length bytes of source as the blob; a non-2xx answer throws StorageException. */
    public void upload(InputStream source, long length) throws StorageException, IOException {
        HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
        try {
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("x-ms-blob-type", "BlockBlob");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setFixedLengthStreamingMode(length);
            try (OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                long remaining = length;
                while (remaining > 0) {
                    int read = source.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                    if (read < 0) {
                        throw new IOException("Stream ended " + remaining + " bytes before the given length");
                    }
                    out.write(buffer, 0, read);
                    remaining -= read;
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new StorageException("Blob upload answered " + status + " " + connection.getResponseMessage());
            }
        } finally {
            connection.disconnect();
        }
    }
}
