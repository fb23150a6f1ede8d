// Stand-in for Firebase Cloud Messaging (FirebaseMessagingService): no messaging server here, so
// messages arrive only when something calls onMessageReceived itself (a test).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}
}
