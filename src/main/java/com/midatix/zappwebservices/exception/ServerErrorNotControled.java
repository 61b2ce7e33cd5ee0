package com.midatix.zappwebservices.exception;

/**
 * The server answered with an error the configuration does not map.
 */
public class ServerErrorNotControled extends BaseException {
    public ServerErrorNotControled() {
    }
}
