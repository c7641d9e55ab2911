// Stand-in for the Unity engine: logs each message sent to the scene.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String object, String method, String message) {
        Log.d("UnityPlayer", object + "." + method + "(" + message + ")");
    }
}
