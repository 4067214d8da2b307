/*
 * Exposes backend calls as methods that each forward to one API interface taken from the shared
 * RetrofitServiceManager, grouped into auth, user, game, history and IFSC APIs. Each method is a
 * compiled Kotlin suspend function: the caller's Continuation passes straight through, and the
 * Object result is either the retrofit Response or the coroutine suspended marker. Nothing is
 * cached, validated or transformed here, so HTTP status, error bodies and paging bounds are left
 * to callers and the server. The API getter is called again on every request rather than stored.
 */
package com.jalsaren.live.data.repository;

import app.chart.MatkaAllChartData;
import app.chart.MatkaProviderChartData;

import com.jalsaren.live.data.model.ApiResponse;
import com.jalsaren.live.data.model.ContactData;
import com.jalsaren.live.data.model.WalletContactData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.BidDataResponse;
import com.jalsaren.live.data.model.game.GameRateData;
import com.jalsaren.live.data.model.game.GameSessionData;
import com.jalsaren.live.data.model.game.GameSessionDateDayRequest;
import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.data.model.history.BidHistoryData;
import com.jalsaren.live.data.model.history.DepositHistoryData;
import com.jalsaren.live.data.model.history.PassbookResponse;
import com.jalsaren.live.data.model.history.ResultHistoryData;
import com.jalsaren.live.data.model.history.WithdrawHistoryData;
import com.jalsaren.live.data.model.login_signup_flow.RenvaZaRequest;
import com.jalsaren.live.data.model.login_signup_flow.MpinLoginData;
import com.jalsaren.live.data.model.login_signup_flow.MpinLoginRequest;
import com.jalsaren.live.data.model.login_signup_flow.RegisterUserRequest;
import com.jalsaren.live.data.model.login_signup_flow.SetMpinData;
import com.jalsaren.live.data.model.login_signup_flow.SetMpinRequest;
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
import com.jalsaren.live.networking.RetrofitServiceManager;

import java.util.List;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

public final class AuthTokenRepository {
    /**
     * Sole state, set once in the constructor and read by every method to obtain the API interface
     * for that call.
     */
    private final RetrofitServiceManager apiService;

    public AuthTokenRepository(RetrofitServiceManager retrofitServiceManager) {
        this.apiService = retrofitServiceManager;
    }

    /**
     * Adding a bank account answers with the same MpinLoginData payload type as mPinLogin and
     * registerUser.
     */
    public final Object addBankAccount(BankDetailRequest bankDetailRequest, Continuation<? super Response<ApiResponse<MpinLoginData>>> continuation) {
        return apiService.getUserApi().addBankAccount(bankDetailRequest, continuation);
    }

    /**
     * Sends no body at all. The separate getPennyDropStatus call takes a requestId string and
     * returns PennyDropStatusResponse instead.
     */
    public final Object addPennyDrop(Continuation<? super Response<ApiResponse<PennyDropResponse>>> continuation) {
        return apiService.getUserApi().addPennyDrop(continuation);
    }

    /**
     * Routed to the auth API, and answers with SetMpinData, the same payload type as setMpin and
     * resetMpin.
     */
    public final Object renvaZa(RenvaZaRequest renvaZaRequest, Continuation<? super Response<ApiResponse<SetMpinData>>> continuation) {
        return apiService.getAuthApi().renvaZa(renvaZaRequest, continuation);
    }

    public final Object getAddBankModel(Continuation<? super Response<ApiResponse<AddBankModelResponse>>> continuation) {
        return apiService.getUserApi().getAddBankModel(continuation);
    }

    /**
     * Market-wide jodi chart with no provider argument, returning MatkaAllChartData. page and
     * limit are passed through untouched, so out-of-range values reach the server as given.
     */
    public final Object getAllJodiChart(String market, int page, int limit, Continuation<? super Response<ApiResponse<MatkaAllChartData>>> continuation) {
        return apiService.getGameApi().getAllJodiChart(market, page, limit, continuation);
    }

    /**
     * Pana counterpart of getAllJodiChart, with the same parameters and result type.
     */
    public final Object getAllPanaChart(String market, int page, int limit, Continuation<? super Response<ApiResponse<MatkaAllChartData>>> continuation) {
        return apiService.getGameApi().getAllPanaChart(market, page, limit, continuation);
    }

    public final Object getBankList(Continuation<? super Response<ApiResponse<GetBankListData>>> continuation) {
        return apiService.getUserApi().getBankList(continuation);
    }

    public final Object getBankLockAndBonusStatus(Continuation<? super Response<ApiResponse<BankLockAndBonusStatus>>> continuation) {
        return apiService.getUserApi().getBankLockAndBonusStatus(continuation);
    }

    /**
     * The argument order differs from the API call: market moves ahead of list, so the API
     * receives from, to, market, list, page, limit. Keep this mapping in step if either signature
     * changes.
     */
    public final Object getBidHistory(String from, String to, List<String> list, String market, int page, int limit, Continuation<? super Response<ApiResponse<BidHistoryData>>> continuation) {
        return apiService.getHistoryApi().getBidHistory(from, to, market, list, page, limit, continuation);
    }

    /**
     * Returns a bare list inside ApiResponse, whereas getWalletContactData returns a single
     * WalletContactData object.
     */
    public final Object getContactData(Continuation<? super Response<ApiResponse<List<ContactData>>>> continuation) {
        return apiService.getUserApi().getContactData(continuation);
    }

    /**
     * Pages through deposit history with page and limit only, with no from/to range, unlike
     * getBidHistory and getResultHistory.
     */
    public final Object getDepositHistory(int page, int limit, Continuation<? super Response<ApiResponse<DepositHistoryData>>> continuation) {
        return apiService.getHistoryApi().getDepositHistory(page, limit, continuation);
    }

    /**
     * Takes one request object rather than loose parameters, and gets GameSessionData back from
     * the game API.
     */
    public final Object getGameDateDaySession(GameSessionDateDayRequest gameSessionDateDayRequest, Continuation<? super Response<ApiResponse<GameSessionData>>> continuation) {
        return apiService.getGameApi().getGameDateDaySession(gameSessionDateDayRequest, continuation);
    }

    /**
     * The type string is forwarded verbatim, and the result is a list of GameRateData rather than
     * a single item.
     */
    public final Object getGameRateByType(String type, Continuation<? super Response<ApiResponse<List<GameRateData>>>> continuation) {
        return apiService.getGameApi().getGameRateByType(type, continuation);
    }

    public final Object getHomeDataByType(String type, Continuation<? super Response<ApiResponse<List<MarketData>>>> continuation) {
        return apiService.getGameApi().getHomeDataByType(type, continuation);
    }

    public final Object getHowToPlay(Continuation<? super Response<ApiResponse<HowToPlayData>>> continuation) {
        return apiService.getUserApi().getHowToPlay(continuation);
    }

    /**
     * The only method that uses the IFSC API, and the only one whose response is not wrapped in
     * ApiResponse, so callers read IFSCResponse directly from the body.
     */
    public final Object getIFSCDetails(String ifsc, Continuation<? super Response<IFSCResponse>> continuation) {
        return apiService.getIfscApi().getIFSCDetails(ifsc, continuation);
    }

    /**
     * Provider-specific jodi chart: adds a provider string to getAllJodiChart's parameters and
     * returns MatkaProviderChartData instead.
     */
    public final Object getJodiChart(String market, String provider, int page, int limit, Continuation<? super Response<ApiResponse<MatkaProviderChartData>>> continuation) {
        return apiService.getGameApi().getJodiChart(market, provider, page, limit, continuation);
    }

    public final Object getMinMaxFund(Continuation<? super Response<ApiResponse<List<MinMaxAmountItem>>>> continuation) {
        return apiService.getUserApi().getMinMaxFund(continuation);
    }

    public final Object getNotifications(int page, int limit, Continuation<? super Response<ApiResponse<NotificationData>>> continuation) {
        return apiService.getUserApi().getNotifications(page, limit, continuation);
    }

    /**
     * Pana counterpart of getJodiChart, with the same parameter order and result type.
     */
    public final Object getPanaChart(String market, String provider, int page, int limit, Continuation<? super Response<ApiResponse<MatkaProviderChartData>>> continuation) {
        return apiService.getGameApi().getPanaChart(market, provider, page, limit, continuation);
    }

    /**
     * Parameter order changes again: this method takes page, limit, type, but forwards type, page,
     * limit.
     */
    public final Object getPassbookHistory(int page, int limit, String type, Continuation<? super Response<ApiResponse<PassbookResponse>>> continuation) {
        return apiService.getHistoryApi().getPassbookHistory(type, page, limit, continuation);
    }

    public final Object getPennyDropStatus(String requestId, Continuation<? super Response<ApiResponse<PennyDropStatusResponse>>> continuation) {
        return apiService.getUserApi().getPennyDropStatus(requestId, continuation);
    }

    /**
     * Same shape and List<MarketData> result as getHomeDataByType, but it calls a separate game
     * API method.
     */
    public final Object getProviders(String type, Continuation<? super Response<ApiResponse<List<MarketData>>>> continuation) {
        return apiService.getGameApi().getProviders(type, continuation);
    }

    /**
     * from and to are forwarded as strings without parsing, so any format check happens on the
     * server.
     */
    public final Object getResultHistory(String from, String to, int page, int limit, Continuation<? super Response<ApiResponse<ResultHistoryData>>> continuation) {
        return apiService.getHistoryApi().getResultHistory(from, to, page, limit, continuation);
    }

    public final Object getTermsCondition(Continuation<? super Response<ApiResponse<TermConditionData>>> continuation) {
        return apiService.getUserApi().getTermsCondition(continuation);
    }

    public final Object getUserBalance(Continuation<? super Response<ApiResponse<GetUserBalanceData>>> continuation) {
        return apiService.getUserApi().getUserBalance(continuation);
    }

    public final Object getUserPermission(Continuation<? super Response<ApiResponse<PermissionResponse>>> continuation) {
        return apiService.getUserApi().getUserPermission(continuation);
    }

    public final Object getWalletContactData(Continuation<? super Response<ApiResponse<WalletContactData>>> continuation) {
        return apiService.getUserApi().getWalletContactData(continuation);
    }

    /**
     * Same page and limit paging shape as getDepositHistory, with no date range.
     */
    public final Object getWithdrawHistory(int page, int limit, Continuation<? super Response<ApiResponse<WithdrawHistoryData>>> continuation) {
        return apiService.getHistoryApi().getWithdrawHistory(page, limit, continuation);
    }

    public final Object getWithdrawTnC(Continuation<? super Response<ApiResponse<WithdrawConditionResponse>>> continuation) {
        return apiService.getUserApi().getWithdrawTnC(continuation);
    }

    /**
     * The payload is typed as Object, so callers can rely on the wrapper and status but not on a
     * typed data field.
     */
    public final Object logout(Continuation<? super Response<ApiResponse<Object>>> continuation) {
        return apiService.getAuthApi().logout(continuation);
    }

    /**
     * Login and registerUser both go through the auth API and share the MpinLoginData result type.
     */
    public final Object mPinLogin(MpinLoginRequest mpinLoginRequest, Continuation<? super Response<ApiResponse<MpinLoginData>>> continuation) {
        return apiService.getAuthApi().mPinLogin(mpinLoginRequest, continuation);
    }

    /**
     * Bid contents come entirely from BidDataRequest, and no balance or permission check happens
     * in this method.
     */
    public final Object postBidData(BidDataRequest bidDataRequest, Continuation<? super Response<ApiResponse<BidDataResponse>>> continuation) {
        return apiService.getGameApi().postBidData(bidDataRequest, continuation);
    }

    public final Object postUserIdea(UserIdeaRequest userIdeaRequest, Continuation<? super Response<ApiResponse<UserIdeaData>>> continuation) {
        return apiService.getUserApi().postUserIdea(userIdeaRequest, continuation);
    }

    /**
     * Withdrawals go through the user API, and nothing here compares the amount with the limits
     * from getMinMaxFund.
     */
    public final Object postWithdrawFund(PaymentRequest paymentRequest, Continuation<? super Response<ApiResponse<PaymentResponse>>> continuation) {
        return apiService.getUserApi().postWithdrawFund(paymentRequest, continuation);
    }

    public final Object registerUser(RegisterUserRequest registerUserRequest, Continuation<? super Response<ApiResponse<MpinLoginData>>> continuation) {
        return apiService.getAuthApi().registerUser(registerUserRequest, continuation);
    }

    /**
     * resetMpin and setMpin take the same SetMpinRequest and return SetMpinData, but call
     * different auth API methods.
     */
    public final Object resetMpin(SetMpinRequest setMpinRequest, Continuation<? super Response<ApiResponse<SetMpinData>>> continuation) {
        return apiService.getAuthApi().resetMpin(setMpinRequest, continuation);
    }

    /**
     * bankId is a plain string, and the payload is typed as Object, as in logout.
     */
    public final Object setDefaultBank(String bankId, Continuation<? super Response<ApiResponse<Object>>> continuation) {
        return apiService.getUserApi().setDefaultBank(bankId, continuation);
    }

    public final Object setMpin(SetMpinRequest setMpinRequest, Continuation<? super Response<ApiResponse<SetMpinData>>> continuation) {
        return apiService.getAuthApi().setMpin(setMpinRequest, continuation);
    }

    /**
     * Routed to the user API rather than the auth API, with UpdateFirebaseTokenData as the typed
     * result.
     */
    public final Object updateFirebaseToken(UpdateFirebaseTokenRequest updateFirebaseTokenRequest, Continuation<? super Response<ApiResponse<UpdateFirebaseTokenData>>> continuation) {
        return apiService.getUserApi().updateFirebaseToken(updateFirebaseTokenRequest, continuation);
    }
}
