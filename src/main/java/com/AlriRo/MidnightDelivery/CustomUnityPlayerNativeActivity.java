/*
 * Forwards the "id" query value of URIs delivered in new intents to the Unity object URIParser
 * through its ParseURI method. If there is no id, it sends the fallback text "No Data" instead.
 */
package com.AlriRo.MidnightDelivery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class CustomUnityPlayerNativeActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("Unity", "onResume called!");
    }

    protected void InitiateCall() {
        // Logs "true" or "false" for whether Unity's current activity is unset, before messaging
        // the Test object.
        Log.d("Unity", String.valueOf(UnityPlayer.currentActivity == null));
        UnityPlayer.UnitySendMessage("Test", "ReceiveResponse", "Response");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only intents that reach an already running activity arrive here, so the launch intent is
        // never parsed.
        String data = GetURIData(intent);
        UnityPlayer.UnitySendMessage("URIParser", "ParseURI", data);
    }

    String GetURIData(Intent intent) {
        // Stays the result when the intent, its URI or the id is null: "?id=42" yields "42", while
        // a URI without id yields "No Data".
        String data = "No Data";

        if (intent != null)
        {
            Log.d("Unity", "Intent To String: " + intent.toString());
            Log.d("Unity", "Intent Encode Stuff: " + intent.getDataString());

            Uri uriObj = intent.getData();

            if (uriObj != null) {
                // The id query value, if any, becomes the result.
                String id = uriObj.getQueryParameter("id");
                if (id != null) {
                    data = id;
                }
            } else {
                Log.d("Unity", "Uri was null");
            }
        } else {
            Log.d("Unity", "Intent was null");
        }

        Log.d("Unity", "Data Stuff: " + data);

        return data;
    }

    // The back button is ignored.
    @Override
    public void onBackPressed()
    {

    }
}
