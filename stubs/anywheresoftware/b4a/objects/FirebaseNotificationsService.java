// Plain stand-in for Firebase Cloud Messaging as B4A's FirebaseNotifications library wraps it
// (anywheresoftware.b4a.objects.FirebaseNotificationsService). There is no Google service here:
// topic subscriptions are recorded in this process, and deliver() hands a data message to the app the
// way FCM does, by starting the app's firebasemessaging service with an intent that carries it.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    public static final String ACTION = "com.google.android.c2dm.intent.RECEIVE";
    /** The topics this app instance is subscribed to. */
    public static final Set<String> subscribedTopics = new LinkedHashSet<String>();

    /** FCM's side: delivers a data message to the app. */
    public static void deliver(Context context, java.util.Map<String, String> data) throws Exception {
        Intent intent = new Intent(context, Class.forName(context.getPackageName() + ".firebasemessaging")).setAction(ACTION);
        for (java.util.Map.Entry<String, String> e : data.entrySet())
            intent.putExtra(e.getKey(), e.getValue());
        context.startService(intent);
    }

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String event;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.event = eventName.toLowerCase() + "_messagearrived";
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        public void SubscribeToTopic(String topic) {
            // Only recorded in this process; the real library subscribes the device with Firebase
            // Cloud Messaging.
            subscribedTopics.add(topic);
        }

        /** Raises the message event when the intent carries a data message; false otherwise. */
        public boolean HandleIntent(Intent intent) {
            if (!ACTION.equals(intent.getAction()))
                return false;
            Map data = new Map();
            data.Initialize();
            Bundle extras = intent.getExtras();
            for (String key : extras.keySet())
                data.Put(key, String.valueOf(extras.get(key)));
            ba.raiseEvent(this, event, AbsObjectWrapper.ConvertToWrapper(new RemoteMessageWrapper(), data.getObject()));
            return true;
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<Map.MyMap> {
        public Map GetData() {
            return (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), getObject());
        }
    }
}
