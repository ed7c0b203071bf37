/*
 * Robolectric tests run MainActivity through setup, a configuration change and two incoming
 * intents, checking its static instance, its root view, a broadcast of the new configuration, and
 * the JS events the stub host logs under ReactNativeJS.
 */
package com.briveren.media.digihealth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void start() {
    var controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
    var activity = controller.get();
    assertSame(activity, MainActivity.getInstance());
    // The stub ReactActivity sets the delegate's createRootView result as the content view.
    assertTrue(shadowOf(activity).getContentView() instanceof RNGestureHandlerEnabledRootView);
    var newConfig = new Configuration();
    newConfig.orientation = Configuration.ORIENTATION_LANDSCAPE;
    controller.configurationChange(newConfig);
    assertEquals(newConfig, shadowOf(activity).getBroadcastIntents().get(0).getParcelableExtra("newConfig"));
  }

  @Test
  public void deepLinksReachJs() {
    Robolectric.buildActivity(MainActivity.class,
        new Intent("DigiHealth").putExtra("actionType", "LoginSSO").putExtra("id_token", "a")).setup();
    Robolectric.buildActivity(MainActivity.class, new Intent("digihealth").putExtra("content_id", "1")
        .putExtra("content_type", "2").putExtra("msisdn", "3").putExtra("id_token", "4")).setup();
    // Runs queued and delayed main-thread tasks so that any posted emits are logged before the
    // logs are read.
    ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    // WritableMap is a HashMap, so keys print in hash order, not insertion order; the expected
    // string depends on that order.
    assertEquals("[emit[onListionSuperAppVNPT, {id_token=a, action=loginsso}], "
        + "emit[onListionSuperAppVNPT, {content_type=2, content_id=1, id_token=4, action=opencontent, msisdn=3}]]",
        ShadowLog.getLogsForTag("ReactNativeJS").stream().map(log -> log.msg).toList().toString());
  }
}
