// Stand-in for MVVMHabit (me.goldze.mvvmhabit): the transformers the app's requests are composed with.
package me.goldze.mvvmhabit.utils;

import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Rx helpers for the app's server requests.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread.
     */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Replaces an error by one whose message can be shown to the user.
     */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable t) {
                        return Observable.error(new Exception(readableMessage(t), t));
                    }
                });
            }
        };
    }

    private static String readableMessage(Throwable t) {
        if (t instanceof HttpException) {
            return "网络错误（" + ((HttpException) t).code() + "）";
        }
        if (t instanceof IOException) {
            return "网络连接失败，请检查网络";
        }
        if (t instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "未知错误";
    }
}
