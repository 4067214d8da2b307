package com.jalsaren.live.data.model.user_profile;

import qc.b_2;

import sg.EnumEntries;

public enum Permission {
    @b_2("allow_deposit")
    ALLOW_DEPOSIT,
    @b_2("allow_withdraw")
    ALLOW_WITHDRAW,
    @b_2("allow_place_bids")
    ALLOW_PLACE_BIDS;

    /**
     * Built once at class initialisation; getEntries always returns this same instance.
     */
    private static final EnumEntries entries = s1.b_2.i(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
