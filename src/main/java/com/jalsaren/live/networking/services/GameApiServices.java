/*
 * Declares the game endpoints as Retrofit methods in Kotlin suspend form, each resuming with a
 * Response that wraps an ApiResponse. They cover rates and home data keyed by a type path segment,
 * provider lists, a date-day session lookup, bid submission, and paged pana and jodi charts for
 * one market or for all. Retrofit URL-encodes path values before placing them in the path.
 */
package com.jalsaren.live.networking.services;

import app.chart.MatkaAllChartData;
import app.chart.MatkaProviderChartData;

import com.jalsaren.live.data.model.ApiResponse;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.BidDataResponse;
import com.jalsaren.live.data.model.game.GameRateData;
import com.jalsaren.live.data.model.game.GameSessionData;
import com.jalsaren.live.data.model.game.GameSessionDateDayRequest;
import com.jalsaren.live.data.model.game.MarketData;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface GameApiServices {
    /**
     * The type argument fills the {type} segment. A null value makes Retrofit throw
     * IllegalArgumentException, because path parameters may not be null.
     */
    @GET("/api/v1/app/get-game-rates/{type}")
    Object getGameRateByType(
            @Path("type") String type,
            Continuation<? super Response<ApiResponse<List<GameRateData>>>> continuation);

    @GET("/api/v1/app/get-home-data/{type}")
    @Headers("Content-Type: application/json")
    Object getHomeDataByType(
            @Path("type") String type,
            Continuation<? super Response<ApiResponse<List<MarketData>>>> continuation);

    /**
     * providerType goes into the query string. When it is null, Retrofit leaves the parameter out
     * entirely rather than sending an empty value.
     */
    @GET("/api/v1/app/get-providers")
    @Headers("Content-Type: application/json")
    Object getProviders(
            @Query("providerType") String providerType,
            Continuation<? super Response<ApiResponse<List<MarketData>>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/app/get-game-date-day-session")
    Object getGameDateDaySession(
            @Body GameSessionDateDayRequest request,
            Continuation<? super Response<ApiResponse<GameSessionData>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/app/bids")
    Object postBidData(
            @Body BidDataRequest request,
            Continuation<? super Response<ApiResponse<BidDataResponse>>> continuation);
    /**
     * Path values bind by name, not by argument order: getPanaChart("g1", "m1", 2, 20) requests
     * /api/v1/app/get-pana-chart/m1/g1?page=2&limit=20. A marketName of all gives the same path as
     * getAllPanaChart, whose response is parsed as MatkaAllChartData instead.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/app/get-pana-chart/{marketName}/{gameType}")
    Object getPanaChart(
            @Path("gameType") String gameType,
            @Path("marketName") String marketName,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super Response<ApiResponse<MatkaProviderChartData>>> continuation);
    @Headers("Content-Type: application/json")
    @GET("/api/v1/app/get-jodi-chart/{marketName}/{gameType}")
    Object getJodiChart(
            @Path("gameType") String gameType,
            @Path("marketName") String marketName,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super Response<ApiResponse<MatkaProviderChartData>>> continuation);
    /**
     * page and limit are ints, so both are always sent. The all-markets variants fix the market
     * segment to all and return MatkaAllChartData.
     */
    @GET("/api/v1/app/get-pana-chart/all/{gameType}")
    @Headers("Content-Type: application/json")
    Object getAllPanaChart(
            @Path("gameType") String gameType,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super Response<ApiResponse<MatkaAllChartData>>> continuation);

    @GET("/api/v1/app/get-jodi-chart/all/{gameType}")
    @Headers("Content-Type: application/json")
    Object getAllJodiChart(
            @Path("gameType") String gameType,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super Response<ApiResponse<MatkaAllChartData>>> continuation);

}
