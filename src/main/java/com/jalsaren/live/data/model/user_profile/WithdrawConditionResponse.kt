package com.jalsaren.live.data.model.user_profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawConditionResponse(
    @SerializedName("withdrawTimings")
    val withdrawTimings: WithdrawTimings? = null,
    @SerializedName("withdrawPopupData")
    val withdrawPopupData: WithdrawPopupData? = null
) : Parcelable
