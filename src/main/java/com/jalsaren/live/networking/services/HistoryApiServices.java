/*
 * Declares the paged history GET endpoints for bids, deposits, passbook entries, results and
 * withdrawals as Retrofit methods in Kotlin suspend form. Each sends its filters as query
 * parameters and resumes with a Response wrapping a typed ApiResponse.
 */
package com.jalsaren.live.networking.services;

import com.jalsaren.live.data.model.ApiResponse;
import com.jalsaren.live.data.model.history.BidHistoryData;
import com.jalsaren.live.data.model.history.DepositHistoryData;
import com.jalsaren.live.data.model.history.PassbookResponse;
import com.jalsaren.live.data.model.history.ResultHistoryData;
import com.jalsaren.live.data.model.history.WithdrawHistoryData;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface HistoryApiServices {
    /**
     * Null String filters are dropped from the query. providerId sends one parameter per element,
     * so ["a","b"] becomes providerId=a&providerId=b, and an empty list adds none. page and limit
     * are ints, so they are always present.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/app/get-bid-history")
    Object getBidHistory(
            @Query("providerType") String providerType,
            @Query("bidStatus") String bidStatus,
            @Query("gameSession") String gameSession,
            @Query("providerId") List<String> providerId,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super Response<ApiResponse<BidHistoryData>>> continuation);

    @Headers("Content-Type: application/json")
    @GET("/api/v1/app/get-deposit-history")
    Object getDepositHistory(
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super Response<ApiResponse<DepositHistoryData>>> continuation);

    /**
     * description is the only filter here besides paging. Leaving it null omits it from the URL,
     * so only page and limit are sent.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/app/get-passbook-history")
    Object getPassbookHistory(
            @Query("description") String description,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super Response<ApiResponse<PassbookResponse>>> continuation);

    /**
     * resultDate is passed as a plain string, so its format is whatever the caller builds;
     * Retrofit does no date conversion here.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/app/get-result-history")
    Object getResultHistory(
            @Query("providerType") String providerType,
            @Query("resultDate") String resultDate,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super Response<ApiResponse<ResultHistoryData>>> continuation);

    @Headers("Content-Type: application/json")
    @GET("/api/v1/app/get-withdraw-history")
    Object getWithdrawHistory(
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super Response<ApiResponse<WithdrawHistoryData>>> continuation);


}
