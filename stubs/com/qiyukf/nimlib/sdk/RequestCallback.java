// Stand-in for the NetEase Qiyu customer-service SDK (com.qiyukf.nimlib.sdk.RequestCallback), which no registry here serves.
// Result callback of an SDK call.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
