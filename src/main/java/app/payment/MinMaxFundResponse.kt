package app.payment

import com.jalsaren.live.data.model.user_profile.MinMaxAmountItem

/** The fund limits as the server sends them: one amount range per item. */
typealias MinMaxFundResponse = List<MinMaxAmountItem>
