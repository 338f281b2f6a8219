package com.dalletia.homeland;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services. The server's address is the one setting below: the server on this
 * machine's loopback, on the port that the homeland.port system property names (tests and the
 * start command set it).
 */
public class RetrofitClient {
    public static final String baseUrl = "http://127.0.0.1:" + System.getProperty("homeland.port", "8080") + "/";
    // 用户协议、隐私政策（相对地址，由Utils.getHttp补全）
    public static final String userAgreementUrl = "agreement/user.html";
    public static final String privacyPolicyUrl = "agreement/privacy.html";
    // 七牛上传路径前缀，及上传后读取文件的地址
    public static final String IMGUPLOADPATH = "avatar/";
    public static final String QINIUIMGPATH = baseUrl + "qiniu/";

    private static volatile RetrofitClient INSTANCE;
    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitClient();
                }
            }
        }
        return INSTANCE;
    }

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
