package lazyinit;

import com.dorbetra.ramachat.data.api.ApiClient;

import kotlin.jvm.functions.Function0;

/**
 * Builds ApiClient's lazily created clients; kind picks which: 0 the OkHttp client, 1 the chat
 * API, 2 the upload OkHttp client, 3 the upload API.
 */
public final class ApiClientInitializer implements Function0<Object> {
    public final int kind;

    public ApiClientInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ApiClient.newOkHttpClient();
            case 1:
                return ApiClient.newChatApi();
            case 2:
                return ApiClient.newUploadOkHttpClient();
            default:
                return ApiClient.newUploadApi();
        }
    }
}
