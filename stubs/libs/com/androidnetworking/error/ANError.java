/*
 * Stand-in for Fast Android Networking, which is not served here: only the members the app calls.
 * It really sends the GET, parses the answer as JSON and answers on the main thread.
 */
package com.androidnetworking.error;

/**
 * Holds only a message or a cause; the library's ANError also gives an error code, an error body
 * and an error detail.
 */
public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
