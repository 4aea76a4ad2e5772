package com.zaldaria.roku.remote.remote_ecp.api;

/**
 * Result of an asynchronous ECP request, delivered on the main thread.
 */
public interface ResponseCallback<T> {
    /**
     * The parsed reply; null for commands that return no body.
     */
    void onSuccess(T data);

    /**
     * Network, HTTP status and parse failures all arrive here as the exception that was thrown.
     */
    void onError(Exception exception);
}
