// Stand-in for MVVMHabit (me.goldze.mvvmhabit): the envelope of the app server's answers.
package me.goldze.mvvmhabit.http;

/**
 * One server answer: a status code, a message and the result.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * True when the server reports success (code 200).
     */
    public boolean isOk() {
        return code == 200;
    }
}
