package com.jalsaren.live.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for a rupee amount: setAmount shows the amount after the rupee sign.
 */
public final class RupeeAmountView extends AppCompatTextView {

    public RupeeAmountView(Context context) {
        super(context);
    }

    public RupeeAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RupeeAmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setAmount(String amount) {
        setText("\u20b9 " + amount);
    }
}
