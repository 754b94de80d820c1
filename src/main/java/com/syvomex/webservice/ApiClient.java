/*
 * Builds the Retrofit instance for the web service, using Gson for JSON and an OkHttp client with
 * 60-second connect and write timeouts, a 120-second read timeout and request-line logging.
 * getClient returns the static retrofit field when it is non-null, and otherwise builds an
 * instance.
 */
package com.syvomex.webservice;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit retrofit = null;

    private static OkHttpClient okClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Request bodies and headers carry passwords and auth tokens, so only the request line is logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(logging);

        return builder.build();
    }


    public static Retrofit getClient() {
        if (retrofit != null) return retrofit;

        // Relative endpoint paths are appended to this base URL, which Retrofit requires to end in
        // a slash, as the fallback does.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("syvomex.api.url", "https://api.example/"))
                .client(okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
