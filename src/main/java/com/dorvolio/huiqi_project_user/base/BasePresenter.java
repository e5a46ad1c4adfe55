/*
 * Base of the MVP presenters. It holds the view, one Retrofit ApiStores shared by all presenters,
 * and a CompositeSubscription that collects pending requests. attachView sets both the view and
 * apiStores, so it must run before any request. addSubscription runs each request on the io
 * scheduler and delivers it on the main thread, and detachView cancels them all. Because the
 * composite is set to null on detach, a later addSubscription starts a new one; an unsubscribed
 * CompositeSubscription would cancel at once anything added to it.
 */
package com.dorvolio.huiqi_project_user.base;

import com.dorvolio.huiqi_project_user.retrofit.ApiStores;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter<V> {
    /**
     * Built once, on first use, and shared by every presenter instance.
     */
    private static ApiStores sApiStores;

    protected V mvpView;
    protected ApiStores apiStores;
    private CompositeSubscription mCompositeSubscription;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
        apiStores = apiStores();
    }

    /**
     * Unsubscribes every pending request, so no callback reaches the view after it is gone.
     */
    public void detachView() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }

    /**
     * The composite is created lazily, so a presenter that never sends a request allocates none.
     */
    public <M> void addSubscription(Observable<M> observable, Subscriber<M> subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * Synchronized so that two threads calling at the same time on first use cannot build two
     * instances. Responses are parsed with Gson, and calls return RxJava Observables.
     */
    private static synchronized ApiStores apiStores() {
        if (sApiStores == null) {
            sApiStores = new Retrofit.Builder()
                    .baseUrl(ApiStores.API_SERVER_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiStores.class);
        }
        return sApiStores;
    }
}
