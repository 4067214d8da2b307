/*
 * Forwards the calls made before login to the right Retrofit client held by
 * RetrofitServiceManager. appVersion and checkLocationByPinCode use the open user client; the
 * device check, OTP and MPIN-recovery calls use the open auth client. Each method has the Java
 * shape of a Kotlin suspend function, so it returns either the response or the coroutine
 * suspension marker. Calling it from Kotlin as suspend code hides that marker.
 */
package com.jalsaren.live.data.repository;

import com.jalsaren.live.data.model.ApiResponse;
import com.jalsaren.live.data.model.NewAppVersionResponse;
import com.jalsaren.live.data.model.login_signup_flow.CheckLocationByPinData;
import com.jalsaren.live.data.model.login_signup_flow.CheckLocationByPinRequest;
import com.jalsaren.live.data.model.login_signup_flow.ForgotMpinVerifyOtpData;
import com.jalsaren.live.data.model.login_signup_flow.ForgotMpinVerifyOtpRequest;
import com.jalsaren.live.data.model.login_signup_flow.SendDeviceData;
import com.jalsaren.live.data.model.login_signup_flow.SendDeviceRequest;
import com.jalsaren.live.data.model.login_signup_flow.SendOtpData;
import com.jalsaren.live.data.model.login_signup_flow.SendOtpRequest;
import com.jalsaren.live.data.model.login_signup_flow.VerifyOtpData;
import com.jalsaren.live.data.model.login_signup_flow.VerifyOtpRequest;
import com.jalsaren.live.networking.RetrofitServiceManager;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * The calls made before the user has a token, on the open clients. As in AuthTokenRepository,
 * every method hands its arguments and continuation to one API group and returns that call's
 * result unchanged.
 */
public final class OpenRepository {
    /**
     * Only the two open clients are read here, so none of these requests goes through a client
     * that is given a token.
     */
    private final RetrofitServiceManager apiService;

    public OpenRepository(RetrofitServiceManager retrofitServiceManager) {
        this.apiService = retrofitServiceManager;
    }

    /**
     * No request body, and unlike the other methods it uses getUserOpenApi rather than
     * getAuthOpenApi.
     */
    public final Object appVersion(Continuation<? super Response<ApiResponse<NewAppVersionResponse>>> continuation) {
        return apiService.getUserOpenApi().appVersion(continuation);
    }

    /**
     * The second call on the open user client; the request is passed through untouched.
     */
    public final Object checkLocationByPinCode(CheckLocationByPinRequest request, Continuation<? super Response<ApiResponse<CheckLocationByPinData>>> continuation) {
        return apiService.getUserOpenApi().checkLocationByPinCode(request, continuation);
    }

    /**
     * checkDeviceRegistration reuses the SendDevice request and data types.
     */
    public final Object checkDeviceRegistration(SendDeviceRequest request, Continuation<? super Response<ApiResponse<SendDeviceData>>> continuation) {
        return apiService.getAuthOpenApi().checkDeviceRegistration(request, continuation);
    }

    /**
     * This method calls the service method named sendOTP, so the two names differ only in case.
     */
    public final Object sendOtp(SendOtpRequest request, Continuation<? super Response<ApiResponse<SendOtpData>>> continuation) {
        return apiService.getAuthOpenApi().sendOTP(request, continuation);
    }

    public final Object verifyOtp(VerifyOtpRequest request, Continuation<? super Response<ApiResponse<VerifyOtpData>>> continuation) {
        return apiService.getAuthOpenApi().verifyOtp(request, continuation);
    }

    /**
     * resendOtp takes the same SendOtpRequest type as sendOtp and returns the same SendOtpData.
     */
    public final Object resendOtp(SendOtpRequest request, Continuation<? super Response<ApiResponse<SendOtpData>>> continuation) {
        return apiService.getAuthOpenApi().resendOtp(request, continuation);
    }

    /**
     * The MPIN-recovery OTP calls also reuse SendOtpRequest, so one request object can be used for
     * sending, resending and recovery.
     */
    public final Object mpinForgotSendOtp(SendOtpRequest request, Continuation<? super Response<ApiResponse<SendOtpData>>> continuation) {
        return apiService.getAuthOpenApi().mpinForgotSendOtp(request, continuation);
    }

    /**
     * Verification for MPIN recovery has its own request and result types, separate from
     * VerifyOtpRequest and VerifyOtpData.
     */
    public final Object mpinForgotVerifyOtp(ForgotMpinVerifyOtpRequest request, Continuation<? super Response<ApiResponse<ForgotMpinVerifyOtpData>>> continuation) {
        return apiService.getAuthOpenApi().mpinForgotVerifyOtp(request, continuation);
    }

    public final Object mpinForgotResentOtp(SendOtpRequest request, Continuation<? super Response<ApiResponse<SendOtpData>>> continuation) {
        return apiService.getAuthOpenApi().mpinForgotResentOtp(request, continuation);
    }
}
