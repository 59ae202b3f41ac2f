/*
 * Provides one shared object whose resolve method passes a key to a static String method on a
 * class whose name is decoded at run time.
 */
package app.reflect;

import app.base.common.StringDecoder;

import java.lang.reflect.Method;

public class ReflectiveLookup {
  public static final ReflectiveLookup sharedInstance() {
    return InstanceHolder.getInstance();
  }
  
  public static class InstanceHolder {
    /**
     * Created eagerly when the holder loads; sharedInstance and getInstance return this same
     * object.
     */
    public static final ReflectiveLookup instance = new ReflectiveLookup();
    
    public static ReflectiveLookup getInstance() {
      return instance;
    }
  }
  
  // Calls a static String method found by reflection; any failure yields null.
  public String resolve(String key) {
    String result = null;
    try {
      // Nothing is cached, so every resolve call decodes the names and repeats the class and
      // method lookup.
      Class<?> targetClass = Class.forName(StringDecoder.decode("AARdJwIIDhc6Hk85QCYZBAdpJwIRD0shBAQZ"));
      Method method = targetClass.getMethod(StringDecoder.decode("Bg9N"), new Class[]{String.class});
      String ret = (String) method.invoke(null, new Object[]{ key });
      // A null return leaves result null.
      if (ret != null) {
        result = ret;
      }
    } catch (Throwable ignored) {
      // ignored
    }
    return result;
  }
}
