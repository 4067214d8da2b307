/*
 * Declares the sign-in endpoints as Retrofit methods in Kotlin suspend form. Each takes a request
 * object, sent as the JSON body, plus a Continuation, posts to a fixed path, and resumes with a
 * Response wrapping an ApiResponse of a typed data class. The calls cover OTP send, verify and
 * resend, a device registration check, the forgot-MPIN OTP steps, registration, MPIN set, reset
 * and change, MPIN login and logout. The interface holds no state, so its callers decide the order
 * of these steps.
 */
package com.jalsaren.live.networking.services;

import com.jalsaren.live.data.model.ApiResponse;
import com.jalsaren.live.data.model.login_signup_flow.RenvaZaRequest;
import com.jalsaren.live.data.model.login_signup_flow.ForgotMpinVerifyOtpData;
import com.jalsaren.live.data.model.login_signup_flow.ForgotMpinVerifyOtpRequest;
import com.jalsaren.live.data.model.login_signup_flow.MpinLoginData;
import com.jalsaren.live.data.model.login_signup_flow.MpinLoginRequest;
import com.jalsaren.live.data.model.login_signup_flow.RegisterUserRequest;
import com.jalsaren.live.data.model.login_signup_flow.SendDeviceData;
import com.jalsaren.live.data.model.login_signup_flow.SendDeviceRequest;
import com.jalsaren.live.data.model.login_signup_flow.SendOtpData;
import com.jalsaren.live.data.model.login_signup_flow.SendOtpRequest;
import com.jalsaren.live.data.model.login_signup_flow.SetMpinData;
import com.jalsaren.live.data.model.login_signup_flow.SetMpinRequest;
import com.jalsaren.live.data.model.login_signup_flow.VerifyOtpData;
import com.jalsaren.live.data.model.login_signup_flow.VerifyOtpRequest;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface AuthApiServices {

    /**
     * The paths start with a slash, so Retrofit keeps only the scheme and host of the base URL; a
     * base URL ending in /x/ still sends this call to /api/v1/otp/send. Because the result is
     * wrapped in Response, HTTP error codes arrive as a result to check rather than as an
     * exception.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/otp/send")
    Object sendOTP(
            @Body SendOtpRequest request,
            Continuation<? super Response<ApiResponse<SendOtpData>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/otp/verify")
    Object verifyOtp(
            @Body VerifyOtpRequest request,
            Continuation<? super Response<ApiResponse<VerifyOtpData>>> continuation);

    /**
     * Uses the same SendOtpRequest and SendOtpData as sendOTP and the two forgot-MPIN OTP calls,
     * so a change to those types affects all four.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/otp/resend")
    Object resendOtp(
            @Body SendOtpRequest request,
            Continuation<? super Response<ApiResponse<SendOtpData>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/device/check-registration")
    Object checkDeviceRegistration(
            @Body SendDeviceRequest request,
            Continuation<? super Response<ApiResponse<SendDeviceData>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/mpin/forgot/send-otp")
    Object mpinForgotSendOtp(
            @Body SendOtpRequest request,
            Continuation<? super Response<ApiResponse<SendOtpData>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/mpin/forgot/verify-otp")
    Object mpinForgotVerifyOtp(
            @Body ForgotMpinVerifyOtpRequest request,
            Continuation<? super Response<ApiResponse<ForgotMpinVerifyOtpData>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/mpin/forgot/resend-otp")
    Object mpinForgotResentOtp(
            @Body SendOtpRequest request,
            Continuation<? super Response<ApiResponse<SendOtpData>>> continuation);

    /**
     * Registration answers with MpinLoginData, the same type mPinLogin returns, so both calls end
     * in the same data shape.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/user/register")
    Object registerUser(
            @Body RegisterUserRequest request,
            Continuation<? super Response<ApiResponse<MpinLoginData>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/mpin/change")
    Object renvaZa(
            @Body RenvaZaRequest request,
            Continuation<? super Response<ApiResponse<SetMpinData>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/mpin/set")
    Object setMpin(
            @Body SetMpinRequest request,
            Continuation<? super Response<ApiResponse<SetMpinData>>> continuation);

    /**
     * setMpin and resetMpin share SetMpinRequest and differ only by path. renvaZa also returns
     * SetMpinData but takes its own request type.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/mpin/reset")
    Object resetMpin(
            @Body SetMpinRequest request,
            Continuation<? super Response<ApiResponse<SetMpinData>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/auth/mpin-login")
    Object mPinLogin(
            @Body MpinLoginRequest request,
            Continuation<? super Response<ApiResponse<MpinLoginData>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/auth/logout")
    Object logout(
            Continuation<? super Response<ApiResponse<Object>>> continuation);
}
