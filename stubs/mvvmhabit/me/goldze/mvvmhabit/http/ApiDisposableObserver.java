// Stand-in for MVVMHabit (me.goldze.mvvmhabit): the observer of the app server's answers.
package me.goldze.mvvmhabit.http;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Hands the result of a successful answer to {@link #onResult}; a failed answer shows the server's
 * message. An error shows its message and then calls {@link #onComplete()}, so the callers' clean-up
 * there (closing the progress dialog) runs in every case.
 */
public abstract class ApiDisposableObserver<T> extends DisposableObserver<BaseResponse<T>> {

    public abstract void onResult(T t);

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.isOk()) {
            onResult(response.getResult());
        } else {
            ToastUtils.showShort(response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(e.getMessage() != null ? e.getMessage() : "网络异常");
        onComplete();
    }
}
