/*
 * Retrofit interface for user, wallet, bank, content and payment endpoints, each declared as a
 * Kotlin suspend function in its Java form with a trailing Continuation. Every method returns
 * Response, so an HTTP error status comes back as an unsuccessful Response rather than an
 * exception, while network failures still throw. Each path starts with "/", so it resolves from
 * the host root, and any path part of the base URL is dropped. Most replies are wrapped in
 * ApiResponse.
 */
package com.jalsaren.live.networking.services;

import com.jalsaren.live.data.model.ApiResponse;
import com.jalsaren.live.data.model.ContactData;
import com.jalsaren.live.data.model.NewAppVersionResponse;
import com.jalsaren.live.data.model.WalletContactData;
import com.jalsaren.live.data.model.login_signup_flow.CheckLocationByPinData;
import com.jalsaren.live.data.model.login_signup_flow.CheckLocationByPinRequest;
import com.jalsaren.live.data.model.login_signup_flow.MpinLoginData;
import com.jalsaren.live.data.model.payment.AddFundRequest;
import com.jalsaren.live.data.model.payment.AddFundResponse;
import com.jalsaren.live.data.model.payment.CheckPaymentStatusResponse;
import com.jalsaren.live.data.model.user_profile.AddBankModelResponse;
import com.jalsaren.live.data.model.user_profile.BankDetailRequest;
import com.jalsaren.live.data.model.user_profile.BankLockAndBonusStatus;
import com.jalsaren.live.data.model.user_profile.GetBankListData;
import com.jalsaren.live.data.model.user_profile.GetUserBalanceData;
import com.jalsaren.live.data.model.user_profile.HowToPlayData;
import com.jalsaren.live.data.model.user_profile.IFSCResponse;
import com.jalsaren.live.data.model.user_profile.MinMaxAmountItem;
import com.jalsaren.live.data.model.user_profile.NotificationData;
import com.jalsaren.live.data.model.user_profile.PaymentRequest;
import com.jalsaren.live.data.model.user_profile.PaymentResponse;
import com.jalsaren.live.data.model.user_profile.PennyDropResponse;
import com.jalsaren.live.data.model.user_profile.PennyDropStatusResponse;
import com.jalsaren.live.data.model.user_profile.PermissionResponse;
import com.jalsaren.live.data.model.user_profile.TermConditionData;
import com.jalsaren.live.data.model.user_profile.UpdateFirebaseTokenData;
import com.jalsaren.live.data.model.user_profile.UpdateFirebaseTokenRequest;
import com.jalsaren.live.data.model.user_profile.UserIdeaData;
import com.jalsaren.live.data.model.user_profile.UserIdeaRequest;
import com.jalsaren.live.data.model.user_profile.WithdrawConditionResponse;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * The user, wallet, bank, content and payment-gateway calls, served by the user client (with
 * token), the open user client (appVersion, checkLocationByPinCode) and the IFSC client
 * (getIFSCDetails). Kotlin suspend functions seen from Java, as in AuthApiServices.
 */
public interface UserApiServices {

    /**
     * A plain GET with no parameters; the user is identified only by what the client adds to the
     * request.
     */
    @GET("/api/v1/user/get-balance")
    Object getUserBalance(
            Continuation<? super Response<ApiResponse<GetUserBalanceData>>> continuation);

    @GET("/api/v1/user/get-permissions")
    Object getUserPermission(
            Continuation<? super Response<ApiResponse<PermissionResponse>>> continuation);

    /**
     * The payload is a list inside ApiResponse, not a single object.
     */
    @GET("/api/v1/app/get-min-max-fund")
    Object getMinMaxFund(
            Continuation<? super Response<ApiResponse<List<MinMaxAmountItem>>>> continuation);

    @GET("/api/v1/app/get-withdraw-terms")
    Object getWithdrawTnC(
            Continuation<? super Response<ApiResponse<WithdrawConditionResponse>>> continuation);

    /**
     * The PaymentRequest body is turned into JSON by the converter, and the header fixes the
     * content type sent.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/user/withdraw-fund")
    Object postWithdrawFund(
            @Body PaymentRequest request,
            Continuation<? super Response<ApiResponse<PaymentResponse>>> continuation);

    @GET("/api/v1/user/get-bank-list")
    Object getBankList(
            Continuation<? super Response<ApiResponse<GetBankListData>>> continuation);

    /**
     * The reply is typed as MpinLoginData, not as a bank-specific type.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/user/add-bank-account")
    Object addBankAccount(
            @Body BankDetailRequest request,
            Continuation<? super Response<ApiResponse<MpinLoginData>>> continuation);

    @POST("/api/v1/user/set-default-bank/{bankId}")
    Object setDefaultBank(
            @Path("bankId") String bankId,
            Continuation<? super Response<ApiResponse<Object>>> continuation);

    /**
     * Served by the user client, so the bearer token is attached to this request.
     */
    @GET("/api/v1/user/get-add-bank-model")
    Object getAddBankModel(
            Continuation<? super Response<ApiResponse<AddBankModelResponse>>> continuation);

    /**
     * One GET returns both values in a single BankLockAndBonusStatus object.
     */
    @GET("/api/v1/user/get-bank-lock-bonus-status")
    Object getBankLockAndBonusStatus(
            Continuation<? super Response<ApiResponse<BankLockAndBonusStatus>>> continuation);

    /**
     * A POST with no parameters and an empty body; the server decides what the request acts on.
     */
    @POST("/api/v1/user/penny-drop")
    Object addPennyDrop(
            Continuation<? super Response<ApiResponse<PennyDropResponse>>> continuation);

    /**
     * requestId is sent as ?requestId=. A null value makes Retrofit leave the parameter out.
     */
    @GET("/api/v1/user/get-penny-drop-status")
    Object getPennyDropStatus(
            @Query("requestId") String requestId,
            Continuation<? super Response<ApiResponse<PennyDropStatusResponse>>> continuation);

    /**
     * Like getMinMaxFund, this returns a list wrapped in ApiResponse.
     */
    @GET("/api/v1/app/get-contact-data")
    Object getContactData(
            Continuation<? super Response<ApiResponse<List<ContactData>>>> continuation);

    /**
     * A single WalletContactData object, unlike the list from getContactData.
     */
    @GET("/api/v1/app/get-wallet-contact-data")
    Object getWalletContactData(
            Continuation<? super Response<ApiResponse<WalletContactData>>> continuation);

    /**
     * A GET with no parameters; HowToPlayData comes wrapped in ApiResponse.
     */
    @GET("/api/v1/app/get-how-to-play")
    Object getHowToPlay(
            Continuation<? super Response<ApiResponse<HowToPlayData>>> continuation);

    /**
     * A GET with no parameters; TermConditionData comes wrapped in ApiResponse.
     */
    @GET("/api/v1/app/get-terms-condition")
    Object getTermsCondition(
            Continuation<? super Response<ApiResponse<TermConditionData>>> continuation);

    /**
     * Both ints are always sent. Page 1 with limit 20 requests
     * /api/v1/user/get-notifications?page=1&limit=20.
     */
    @GET("/api/v1/user/get-notifications")
    Object getNotifications(
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super Response<ApiResponse<NotificationData>>> continuation);

    /**
     * The UserIdeaRequest body is sent as JSON, like the other POSTs with a body here.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/user/post-idea")
    Object postUserIdea(
            @Body UserIdeaRequest request,
            Continuation<? super Response<ApiResponse<UserIdeaData>>> continuation);

    /**
     * The token to register travels in the UpdateFirebaseTokenRequest body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/user/update-firebase-token")
    Object updateFirebaseToken(
            @Body UpdateFirebaseTokenRequest request,
            Continuation<? super Response<ApiResponse<UpdateFirebaseTokenData>>> continuation);

    /**
     * On the IFSC client: the IFSC host answers GET /{ifsc} with the bank details, not wrapped in
     * ApiResponse.
     */
    @GET("/{ifsc}")
    Object getIFSCDetails(
            @Path("ifsc") String ifsc,
            Continuation<? super Response<IFSCResponse>> continuation);

    /** On the open client: the server's current app version, update and maintenance flags. */
    @GET("/api/v1/app/get-app-version")
    Object appVersion(
            Continuation<? super Response<ApiResponse<NewAppVersionResponse>>> continuation);

    /** On the open client: area, city, district and state of a 6-digit PIN code. */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/app/check-location-by-pincode")
    Object checkLocationByPinCode(
            @Body CheckLocationByPinRequest request,
            Continuation<? super Response<ApiResponse<CheckLocationByPinData>>> continuation);

    /** Payment gateway: starts a deposit and returns the order and where to pay it. */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/pg/add-fund")
    Object addFund(
            @Body AddFundRequest request,
            Continuation<? super Response<ApiResponse<AddFundResponse>>> continuation);

    /** Payment gateway: the state of an order started by addFund. */
    @GET("/api/v1/pg/check-payment-status/{orderId}")
    Object checkPaymentStatus(
            @Path("orderId") String orderId,
            Continuation<? super Response<ApiResponse<CheckPaymentStatusResponse>>> continuation);
}
