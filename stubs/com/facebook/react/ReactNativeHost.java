// Stand-in for React Native's host: JS module calls are logged.
package com.facebook.react;

import android.util.Log;
import java.lang.reflect.Proxy;
import java.util.Arrays;

public class ReactNativeHost {
  public ReactInstanceManager getReactInstanceManager() {
    return new ReactInstanceManager();
  }

  public static class ReactInstanceManager {
    public ReactContext getCurrentReactContext() {
      return new ReactContext();
    }
  }

  public static class ReactContext {
    public <T> T getJSModule(Class<T> jsInterface) {
      // Logs each call; React Native would invoke JavaScript instead.
      return (T) Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class[] {jsInterface},
          (proxy, method, args) -> Log.d("ReactNativeJS", method.getName() + Arrays.toString(args)));
    }
  }
}
