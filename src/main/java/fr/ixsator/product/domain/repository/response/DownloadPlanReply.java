package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.io.InputStream;

/**
 * A downloaded plan file: its content, to be read and closed by the caller, and its length. Without a
 * payload, the reply only tells its status.
 */
public class DownloadPlanReply {

    private final StatusCodeType status;

    private final InputStream inputStream;

    private final long contentLength;

    public DownloadPlanReply(StatusCodeType status) {
        this(status, null, -1);
    }

    public DownloadPlanReply(StatusCodeType status, InputStream inputStream, long contentLength) {
        this.status = status;
        this.inputStream = inputStream;
        this.contentLength = contentLength;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public long getContentLength() {
        return contentLength;
    }
}
