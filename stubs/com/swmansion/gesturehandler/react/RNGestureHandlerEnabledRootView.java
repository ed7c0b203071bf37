// Stand-in for react-native-gesture-handler's root view.
package com.swmansion.gesturehandler.react;

import android.content.Context;
import com.facebook.react.ReactRootView;

/**
 * Only a constructor here, unlike the library's class, which also routes touch events to gesture
 * handlers.
 */
public class RNGestureHandlerEnabledRootView extends ReactRootView {
  public RNGestureHandlerEnabledRootView(Context context) {
    super(context);
  }
}
