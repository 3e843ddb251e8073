package service;

/** Given to the download service by a client; released when the service is destroyed. */
public interface ServiceCallback {
    void release();
}
