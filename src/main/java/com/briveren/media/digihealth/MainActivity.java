/*
 * React Native host activity that renders the "mhealth" component in a gesture-enabled root view
 * and turns a launching intent with action "digihealth" into deep-link data for JavaScript.
 * onCreate records the instance in a static field, fills the shared params map from intent extras,
 * and hands it to sendData, which emits it as "onListionSuperAppVNPT" once a React context exists.
 * Configuration changes are rebroadcast as an "onConfigurationChanged" intent carrying the new
 * Configuration.
 */
package com.briveren.media.digihealth;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import okhttp3.MediaType;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {

  public static final MediaType JSON
          = MediaType.parse("application/json; charset=utf-8");
  TextView cookieOtp;
  final String AUTHORIZATION = "auth";
  /**
   * Set on every onCreate, so getInstance returns null before the first creation and otherwise the
   * most recently created activity.
   */
  private static MainActivity _instance;

  public static MainActivity getInstance() {
    return _instance;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    Intent intent = new Intent("onConfigurationChanged");
    intent.putExtra("newConfig", newConfig);
    this.sendBroadcast(intent);
  }

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "mhealth";
  }

  /**
   * Returns the instance of the {@link ReactActivityDelegate}. There the RootView is created,
   * wrapped for gesture handling.
   */
  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(this, getMainComponentName()) {
      @Override
      protected ReactRootView createRootView() {
        return new RNGestureHandlerEnabledRootView(MainActivity.this);
      }

    };
  }

  /**
   * Refilled in onCreate; setParams swaps it and setParamsNew replaces it with an empty map, which
   * changes what getParams_2 returns.
   */
  private WritableMap params;

  public WritableMap getParams_2() {
    return params;
  }

  public void setParams(WritableMap params) {
    this.params = params;
  }

  public void setParamsNew() {
    this.params = Arguments.createMap();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    SplashScreen.show(this);
    // Assigned before super.onCreate so code running while React starts up can already reach this
    // activity through getInstance.
    _instance = this;
    super.onCreate(savedInstanceState);

    params = Arguments.createMap();
    Intent intent = getIntent();
    Log.d("linking-Intent", intent.toString());
    if (intent != null) {
      String action = intent.getAction();
      try {
        // A null action throws here and lands in the catch below, so nothing is sent; the
        // comparison ignores case.
        if (action.equalsIgnoreCase("digihealth")) {
          String action_type = intent.getStringExtra("actionType");
          Log.d("linking", String.valueOf(action_type));
          // Only actionType "loginsso" in any case takes the login branch; any other value, or no
          // extra at all, is treated as opencontent.
          if (action_type != null && action_type.equalsIgnoreCase("loginsso")) {
            String id_token = intent.getStringExtra("id_token");
            params.putString("id_token", id_token);
            params.putString("action", "loginsso");
            Log.d("linking", "id_token received");
            sendData(params);
          }
          else {
            String content_id = intent.getStringExtra("content_id");
            String content_type = intent.getStringExtra("content_type");
            String msisdn = intent.getStringExtra("msisdn");
            String id_token = intent.getStringExtra("id_token");
            Log.d("linking", "opencontent");
            params.putString("action", "opencontent");
            params.putString("content_id", content_id);
            params.putString("content_type", content_type);
            params.putString("msisdn", msisdn);
            params.putString("id_token", id_token);
            sendData(params);
          }

        }
      } catch (Exception ex) {
        Log.d("error", "Block of code to handle errors");
      }
    }
  }

  // Emits the deep-link data to JS after a delay so the React context has time to start.
  void sendData(WritableMap params) {
    // The no-argument Handler posts to the calling thread's looper, here the main thread, and runs
    // the check 3000 ms later.
    new Handler().postDelayed(() -> {
      var context = getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
      // With no React context yet, it reschedules itself, retrying every 3 seconds with no upper
      // limit.
      if (context == null) sendData(params);
      else context
              .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
              .emit("onListionSuperAppVNPT", params);
    }, 3000);
  }
}
