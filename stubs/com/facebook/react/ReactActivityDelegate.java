// Stand-in for React Native's ReactActivityDelegate.
package com.facebook.react;

import android.app.Activity;

public abstract class ReactActivityDelegate {
  /**
   * Arguments are ignored; React Native keeps them.
   */
  public ReactActivityDelegate(Activity activity, String mainComponentName) {
  }

  protected abstract ReactRootView createRootView();
}
