/*
 * Two pass-through payment calls. The order id that checkPaymentStatus needs comes from the caller
 * as a plain string, and nothing here links the two calls or keeps state between them. Both go
 * through getUserApi.
 */
package com.jalsaren.live.data.repository;

import com.jalsaren.live.data.model.ApiResponse;
import com.jalsaren.live.data.model.payment.AddFundRequest;
import com.jalsaren.live.data.model.payment.AddFundResponse;
import com.jalsaren.live.data.model.payment.CheckPaymentStatusResponse;
import com.jalsaren.live.networking.RetrofitServiceManager;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * The payment-gateway calls, on the user client (with token). As in AuthTokenRepository, each
 * returns the call's result unchanged.
 */
public final class PgRepository {
    private final RetrofitServiceManager apiService;

    public PgRepository(RetrofitServiceManager retrofitServiceManager) {
        this.apiService = retrofitServiceManager;
    }

    public final Object addFund(AddFundRequest addFundRequest, Continuation<? super Response<ApiResponse<AddFundResponse>>> continuation) {
        return apiService.getUserApi().addFund(addFundRequest, continuation);
    }

    /**
     * orderId becomes the last path segment of /api/v1/pg/check-payment-status/{orderId},
     * URL-encoded by Retrofit.
     */
    public final Object checkPaymentStatus(String orderId, Continuation<? super Response<ApiResponse<CheckPaymentStatusResponse>>> continuation) {
        return apiService.getUserApi().checkPaymentStatus(orderId, continuation);
    }
}
