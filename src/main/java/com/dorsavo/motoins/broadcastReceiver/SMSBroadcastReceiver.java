/*
 * Listens for incoming SMS broadcasts and decodes each PDU in the "pdus" extra into a message. Any
 * body containing "摩托宝" is passed to the registered listener, and the broadcast is then aborted so
 * lower-priority receivers of an ordered broadcast do not get it.
 */
package com.dorsavo.motoins.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

public class SMSBroadcastReceiver extends BroadcastReceiver {
    public static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";
    /**
     * Static, so one listener is shared by every instance of this receiver.
     */
    private static MessageListener mMessageListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(SMS_RECEIVED_ACTION)) {
            Object[] pdus = (Object[]) intent.getExtras().get("pdus");
            for (Object pdu : pdus) {
                byte[] pdusmessage = (byte[]) pdu;
                SmsMessage sms = SmsMessage.createFromPdu(pdusmessage);
                //短信内容
                String content = sms.getDisplayMessageBody();
                if (content.contains("摩托宝")) {
                    // A listener must be set before a matching SMS arrives, or this call throws.
                    mMessageListener.onReceived(content);
                    abortBroadcast();
                }
            }
        }
    }

    public void setOnReceivedMessageListener(MessageListener messageListener) {
        SMSBroadcastReceiver.mMessageListener = messageListener;
    }

    public interface MessageListener {
        void onReceived(String message);
    }
}
