/*
 * Builds and caches one Retrofit client, whose OkHttp interceptor edits form bodies before they
 * are sent. On each call, getInstance compares the cached base URL with AppConfig's and builds a
 * new ApiConnection when they differ; services made earlier with create() keep the old URL. Every
 * response body, whatever its declared type, is parsed by CustomGsonResponseConverter with
 * AppProvider's shared Gson.
 */
package com.raldaro.commonbusiness.http;

import com.raldaro.commonbusiness.config.AppConfig;
import com.raldaro.commonbusiness.http.parse.CustomGsonResponseConverter;
import com.raldaro.commonbusiness.provider.UserProvider;
import com.raldaro.comonbase.provider.AppProvider;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * @description: Retrofit (RxJava 1 calls, replies parsed by CustomGsonResponseConverter) against
 * AppConfig's base URL. Form POSTs also carry accessToken (when logged in), v=v1 and format=json,
 * unless the call sends its own.
 */
public class ApiConnection {
    /**
     * Read and replaced only inside the synchronized getInstance, under the class lock.
     */
    private static ApiConnection instance;

    private final String baseUrl;
    private final Retrofit retrofit;

    private ApiConnection(String baseUrl) {
        this.baseUrl = baseUrl;
        // The method reference serves as the Interceptor and runs on each request of this client.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ApiConnection::addCommonFields).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        // This factory takes every response type, so no other converter is
                        // consulted.
                        return new CustomGsonResponseConverter<>(AppProvider.INSTANCE.getGson(), type);
                    }
                })
                .build();
    }

    /** Rebuilt when AppConfig's base URL has changed. */
    public static synchronized ApiConnection getInstance() {
        // equals compares the strings by value, so setting the same URL again does not rebuild the
        // client.
        if (instance == null || !instance.baseUrl.equals(AppConfig.getBaseUrl())) {
            instance = new ApiConnection(AppConfig.getBaseUrl());
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    private static okhttp3.Response addCommonFields(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // GET requests, JSON or multipart bodies and requests without a body pass through
        // unchanged.
        if (!(request.body() instanceof FormBody)) {
            return chain.proceed(request);
        }
        FormBody form = (FormBody) request.body();
        FormBody.Builder builder = new FormBody.Builder();
        boolean hasToken = false, hasV = false, hasFormat = false;
        for (int i = 0; i < form.size(); i++) {
            // addEncoded copies the pairs as they already are, so values are not encoded a second
            // time.
            builder.addEncoded(form.encodedName(i), form.encodedValue(i));
            // The flags test the decoded names; a name that is sent twice still counts only once.
            hasToken |= form.name(i).equals("accessToken");
            hasV |= form.name(i).equals("v");
            hasFormat |= form.name(i).equals("format");
        }
        String token = UserProvider.INSTANCE.getToken();
        // An empty token adds no accessToken field. For example, the form {page=1} with token t
        // becomes {page=1, accessToken=t, v=v1, format=json}.
        if (!hasToken && !token.isEmpty()) builder.add("accessToken", token);
        if (!hasV) builder.add("v", "v1");
        if (!hasFormat) builder.add("format", "json");
        // Keeps the original method, URL and headers and replaces only the body.
        return chain.proceed(request.newBuilder().method(request.method(), builder.build()).build());
    }
}
