package com.lidroid.xutils.http;

import okhttp3.Call;

/**
 * Stand-in for xUtils 2's HttpHandler (com.lidroid.xutils, not served): the state of a running
 * request; pause and cancel both stop it.
 */
public class HttpHandler<T> {
    public enum State {
        STARTED, LOADING, FAILURE, CANCELLED, SUCCESS
    }

    private final Call call;
    private volatile State state = State.STARTED;

    public HttpHandler(Call call) {
        this.call = call;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void pause() {
        cancel();
    }

    public void cancel() {
        state = State.CANCELLED;
        call.cancel();
    }
}
