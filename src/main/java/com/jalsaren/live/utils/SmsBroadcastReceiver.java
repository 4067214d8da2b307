package com.jalsaren.live.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * Receives the SMS Retriever broadcast (a Play services device service) and hands the OTP found
 * in the message text to the listener.
 */
public final class SmsBroadcastReceiver extends BroadcastReceiver {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private static final Pattern OTP_PATTERN = Pattern.compile("(?<!\\d)(\\d{4,6})(?!\\d)");

    private final Function1<? super String, ?> onOtpReceived;

    public SmsBroadcastReceiver(Function1<? super String, ?> onOtpReceived) {
        this.onOtpReceived = onOtpReceived;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        String otp = parseMessage(extras.getString(EXTRA_SMS_MESSAGE));
        if (otp != null) {
            onOtpReceived.invoke(otp);
        }
    }

    /** The first run of 4 to 6 digits in the SMS text, or null when there is none. */
    public static String parseMessage(String message) {
        if (message == null) {
            return null;
        }
        Matcher matcher = OTP_PATTERN.matcher(message);
        return matcher.find() ? matcher.group(1) : null;
    }
}
