/*
 * Three permission constants. Gson matches them to the snake_case strings in @SerializedName, and
 * entries is built once from values() for getEntries.
 */
package com.jalsaren.live.data.model.user_profile;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

public enum Permission {
    @SerializedName("allow_deposit")
    ALLOW_DEPOSIT,
    @SerializedName("allow_withdraw")
    ALLOW_WITHDRAW,
    @SerializedName("allow_place_bids")
    ALLOW_PLACE_BIDS;

    private static final EnumEntries entries = s1.b_2.i(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
