/*
 * Sets up the HTTP stack behind the REST API. The OkHttp client has 30-second connect and read
 * timeouts, a Stetho interceptor, and an interceptor that puts fixed Accept, device and version
 * headers on each request. The Retrofit instance uses Jackson for bodies and RxJava 2 call
 * adapters.
 */
package cz.zenrorio.sportnectcities.core.factory;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Builds one Retrofit instance in the constructor; every ApiInterface and ExceptionRegistry comes
 * from this module. The API base URL is the system property "api.url" where it is set.
 */
public class NetworkModule {

    private final Retrofit retrofit;

    public NetworkModule() {
        // createWithScheduler makes every returned Rx type subscribe on Schedulers.io(), so
        // callers don't need their own subscribeOn.
        RxJava2CallAdapterFactory rxAdapter = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // Stetho is added first, so it runs ahead of the header interceptor and sees each request
        // before the three headers below are set.
        builder.addInterceptor(new StethoInterceptor());
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // header() replaces any earlier value with the same name, so these values override
                // ones set per call.
                Request.Builder requestBuilder = original.newBuilder()
                        .header("Accept", "application/json")
                        .header("app-device", "device-android")
                        .header("app-version", "238");
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        // Retrofit rejects a base URL that doesn't end in a slash, so an api.url value without one
        // makes this line throw.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", "https://api.service.example/api/"))
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(rxAdapter)
                .client(builder.build())
                .build();
    }

    /**
     * Each call creates a new proxy over the same Retrofit and OkHttp client, so all proxies share
     * one set of interceptors and one connection pool.
     */
    public ApiInterface newApi() {
        return retrofit.create(ApiInterface.class);
    }

    /**
     * Returns a new registry on every call; the module keeps no reference to it.
     */
    public ExceptionRegistry newStore() {
        return new ExceptionRegistry();
    }

}
