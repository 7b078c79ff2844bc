/*
 * Stand-in for Fast Android Networking, which is not served here: only the members the app calls.
 * It really sends the GET, parses the answer as JSON and answers on the main thread.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
