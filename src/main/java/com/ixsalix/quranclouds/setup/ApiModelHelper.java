/*
 * Holds static helpers for platform calls. noop does nothing. Each of the other methods passes its
 * arguments straight to one platform constructor or call: a notification channel, a keystore key
 * spec builder, or a foreground start that takes a service type.
 */
package com.ixsalix.quranclouds.setup;

import android.app.Notification;
import android.app.NotificationChannel;
import android.security.keystore.KeyGenParameterSpec;

import com.ixsalix.quranclouds.notification.ServicePlayer;

public final class ApiModelHelper {
    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static KeyGenParameterSpec.Builder createKeyGenBuilder(String alias, int purpose) {
        return new KeyGenParameterSpec.Builder(alias, purpose);
    }

    public static void noop() {}

    public static void startForeground(ServicePlayer servicePlayer, int notificationId, Notification notification, int serviceType) {
        servicePlayer.startForeground(notificationId, notification, serviceType);
    }
}
