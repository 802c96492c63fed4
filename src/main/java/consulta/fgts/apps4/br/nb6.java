/*
 * Wraps one Notification.Builder and one NotificationChannel per instance, and _initialize must
 * run before any other call. Setters that Android keeps in both places change both, because on
 * channel-based Android versions the channel's settings decide sound, lights and vibration. _build
 * or _buildwithintent registers the channel and then builds. Android applies a channel's sound,
 * lights and vibration only when the channel is first created, so changing them later on a channel
 * id that already exists has no effect on the device.
 */
package consulta.fgts.apps4.br;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** Notification builder class: one notification on its own channel, with the app's icon as small icon. */
public class nb6 {
    private BA ba;
    public Notification.Builder _nb = null;
    public NotificationChannel _channel = null;
    public boolean _isinsistent = false;

    // _initialize(ba, channel id, channel name, importance "DEFAULT" or "HIGH")
    public String _initialize(BA _ba, String _channelid, String _channelname, String _importance) throws Exception {
        ba = _ba;
        // Any importance string other than "HIGH", such as "LOW", gives the default importance.
        _channel = new NotificationChannel(_channelid, _channelname,
                _importance.equals("HIGH") ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT);
        // Auto-cancel removes the notification once it is tapped.
        _nb = new Notification.Builder(ba.context, _channelid).setSmallIcon(ba.context.getApplicationInfo().icon).setAutoCancel(true);
        return "";
    }

    // insistent: the sound repeats until the notification is seen
    public String _insistent(boolean _value) throws Exception {
        // Only stored here; it is applied to the built Notification in _buildwithintent.
        _isinsistent = _value;
        return "";
    }

    // visibility on the lock screen: "PUBLIC", "PRIVATE" or "SECRET"
    public String _visibility(String _visibility) throws Exception {
        // The comparisons are case-sensitive, so "public" gives PRIVATE, the same as any other
        // unknown value.
        int v = _visibility.equals("PUBLIC") ? Notification.VISIBILITY_PUBLIC
                : _visibility.equals("SECRET") ? Notification.VISIBILITY_SECRET : Notification.VISIBILITY_PRIVATE;
        _nb.setVisibility(v);
        _channel.setLockscreenVisibility(v);
        return "";
    }

    public String _largeicon(CanvasWrapper.BitmapWrapper _icon) throws Exception {
        _nb.setLargeIcon(_icon.getObject());
        return "";
    }

    public String _subtext(String _text) throws Exception {
        _nb.setSubText(_text);
        return "";
    }

    public String _bigpicturestyle(CanvasWrapper.BitmapWrapper _largeicon, CanvasWrapper.BitmapWrapper _picture, String _title, String _summary) throws Exception {
        _nb.setStyle(new Notification.BigPictureStyle().bigPicture(_picture.getObject()).bigLargeIcon(_largeicon.getObject())
                .setBigContentTitle(_title).setSummaryText(_summary));
        return "";
    }

    public String _color(int _color) throws Exception {
        _nb.setColor(_color);
        return "";
    }

    // default sound, lights and vibration
    public String _setdefaults(boolean _sound, boolean _lights, boolean _vibrate) throws Exception {
        // The flags are OR'd together: sound and vibrate true with lights false give DEFAULT_SOUND
        // | DEFAULT_VIBRATE. On the channel, turning sound off clears its sound, while turning it
        // on leaves the channel's own default sound untouched.
        _nb.setDefaults((_sound ? Notification.DEFAULT_SOUND : 0) | (_lights ? Notification.DEFAULT_LIGHTS : 0)
                | (_vibrate ? Notification.DEFAULT_VIBRATE : 0));
        _channel.enableLights(_lights);
        _channel.enableVibration(_vibrate);
        if (!_sound)
            _channel.setSound(null, null);
        return "";
    }

    public String _customsound(Object _uri) throws Exception {
        _nb.setSound((Uri) _uri);
        // The argument must be a Uri, or the cast throws. The same sound goes to the builder and
        // to the channel, with notification usage.
        _channel.setSound((Uri) _uri, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        return "";
    }

    public String _bigtextstyle(String _title, String _summary, String _bigtext) throws Exception {
        _nb.setStyle(new Notification.BigTextStyle().setBigContentTitle(_title).setSummaryText(_summary).bigText(_bigtext));
        return "";
    }

    // builds it to open an activity, given as a module name or a module class
    public NotificationWrapper _build(String _title, String _text, String _tag, Object _activity) throws Exception {
        // A module name is lowercased under the app's package, so "Main" opens
        // consulta.fgts.apps4.br.main.
        Class<?> cls = _activity instanceof Class ? (Class<?>) _activity
                : Class.forName(ba.context.getPackageName() + "." + String.valueOf(_activity).toLowerCase());
        return _buildwithintent(_title, _text, _tag, new Intent(ba.context, cls));
    }

    // builds it to open the given intent; the tag travels with it
    public NotificationWrapper _buildwithintent(String _title, String _text, String _tag, Object _intent) throws Exception {
        Intent in = (Intent) _intent;
        in.putExtra("Notification_Tag", _tag);
        // The request code is the tag's hash. The same tag reuses the same PendingIntent slot, and
        // FLAG_UPDATE_CURRENT replaces its extras with the new ones, while different tags usually
        // get separate intents.
        _nb.setContentTitle(_title).setContentText(_text).setContentIntent(PendingIntent.getActivity(ba.context, _tag.hashCode(), in,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        ((NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(_channel);
        // The build comes after the channel is registered, so the notification's channel id
        // already exists when it is posted.
        Notification n = _nb.build();
        // The insistent flag is set on the built Notification itself, because the builder has no
        // setter for it.
        if (_isinsistent)
            n.flags |= Notification.FLAG_INSISTENT;
        return (NotificationWrapper) AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), n);
    }
}
