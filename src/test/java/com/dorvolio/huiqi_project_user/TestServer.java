package com.dorvolio.huiqi_project_user;

import server.HuiqiServer;

/** Starts the backend stand-in afresh (its seed data only) on the port the app is pointed at. */
public final class TestServer {
    private TestServer() {
    }

    public static void start() throws java.io.IOException {
        int port = Integer.getInteger("huiqi.server.port", 8089);
        if (System.getProperty("huiqi.server") == null) {
            System.setProperty("huiqi.server", "http://127.0.0.1:" + port + "/");
        }
        HuiqiServer.stop();
        HuiqiServer.start(port);
    }
}
