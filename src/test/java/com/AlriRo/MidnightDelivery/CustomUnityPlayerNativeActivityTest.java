/*
 * Checks, under Robolectric, how the activity handles resume, incoming links, call start and the
 * back key. Messages sent to the scene are read back in send order from the "UnityPlayer" log tag
 * by sent, while the activity's own lines appear under "Unity".
 */
package com.AlriRo.MidnightDelivery;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CustomUnityPlayerNativeActivityTest {
    /**
     * setupActivity drives the activity through resume, so each test starts with the resume line
     * already logged.
     */
    CustomUnityPlayerNativeActivity activity = Robolectric.setupActivity(CustomUnityPlayerNativeActivity.class);

    private String sent(int index) {
        return ShadowLog.getLogsForTag("UnityPlayer").get(index).msg;
    }

    @Test
    public void startLogsResume() {
        assertEquals("onResume called!", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void linkSendsIdToScene() {
        activity.onNewIntent(new Intent(null, Uri.parse("app://open?id=7")));
        assertEquals("URIParser.ParseURI(7)", sent(0));
        activity.onNewIntent(new Intent());
        assertEquals("URIParser.ParseURI(No Data)", sent(1));
        // A link without an id query falls back to "No Data", just like an intent with no link at
        // all.
        activity.onNewIntent(new Intent(null, Uri.parse("app://open?ref=mail")));
        assertEquals("URIParser.ParseURI(No Data)", sent(2));
    }

    @Test
    public void initiateCallAnswersScene() {
        activity.InitiateCall();
        // Index 1 because index 0 is the resume line logged during setup.
        assertEquals("false", ShadowLog.getLogsForTag("Unity").get(1).msg);
        assertEquals("Test.ReceiveResponse(Response)", sent(0));
    }

    @Test
    public void backIsIgnored() {
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
