package cn.jpush.android.rom;

import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import java.lang.reflect.Method;

import app.base.common.util.StringDecoder2;

public class RomInfo {
   public static String miuiVersion = "";
   public static String emuiVersion = "";
   public static String colorOsVersion = "";
   public static String vivoVersion = "";
   public static String smartisanVersion = "";
   public static String flymeVersion = "";
   public static String harmonyVersion = "";
   public static String oppoVersion = "";

   public static String detectRom() {
      try {
         String manufacturer = Build.MANUFACTURER.toLowerCase();
         if (manufacturer.contains(StringDecoder2.decode("")) || manufacturer.contains(StringDecoder2.decode(""))) {
            return getMiuiVersion();
         }

         if (manufacturer.contains(StringDecoder2.decode(""))) {
            return getSmartisanVersion();
         }

         if (manufacturer.contains(StringDecoder2.decode(""))) {
            return getFlymeVersion();
         }

         if (manufacturer.contains(StringDecoder2.decode("")) || manufacturer.contains(StringDecoder2.decode(""))) {
            return getEmuiVersion();
         }

         if (manufacturer.contains(StringDecoder2.decode(""))) {
            return getColorOsVersion();
         }

         if (manufacturer.contains(StringDecoder2.decode(""))) {
            return getVivoVersion();
         }

         if (manufacturer.contains(StringDecoder2.decode(""))) {
            return getHarmonyVersion();
         }

         if (manufacturer.contains(StringDecoder2.decode(""))) {
            return getOppoVersion();
         }
      } catch (Throwable e) {
      }

      return "";
   }

   // Reads a system property through reflection; returns "" on failure.
   public static String getSystemProperty(String key) {
      try {
         Class[] parameterTypes = new Class[]{String.class};
         Object[] args = new Object[]{key};
         Class propertiesClass = Class.forName(StringDecoder2.decode(""));
         Method getMethod = propertiesClass.getDeclaredMethod(StringDecoder2.decode(""), parameterTypes);
         String value = (String)getMethod.invoke(propertiesClass, args);
         Logger.i(StringDecoder2.decode(""), StringDecoder2.decode("") + key + StringDecoder2.decode("") + value);
         return value;
      } catch (Throwable e) {
         Logger.e(StringDecoder2.decode(""), StringDecoder2.decode("") + key + StringDecoder2.decode("") + e.getMessage());
         return "";
      }
   }

   public static String getFlymeVersion() {
      if (!TextUtils.isEmpty(flymeVersion)) {
         return flymeVersion;
      } else {
         flymeVersion = getSystemProperty(StringDecoder2.decode(""));
         return flymeVersion;
      }
   }

   public static String getMiuiVersion() {
      if (!TextUtils.isEmpty(miuiVersion)) {
         return miuiVersion;
      } else {
         miuiVersion = getSystemProperty(StringDecoder2.decode(""));
         return miuiVersion;
      }
   }

   public static String getColorOsVersion() {
      if (!TextUtils.isEmpty(colorOsVersion)) {
         return colorOsVersion;
      } else {
         colorOsVersion = getSystemProperty(StringDecoder2.decode(""));
         return colorOsVersion;
      }
   }

   public static String getEmuiVersion() {
      if (!TextUtils.isEmpty(emuiVersion)) {
         return emuiVersion;
      } else {
         emuiVersion = StringDecoder2.decode("") + getSystemProperty(StringDecoder2.decode(""));
         return emuiVersion;
      }
   }

   public static String getSmartisanVersion() {
      if (!TextUtils.isEmpty(smartisanVersion)) {
         return smartisanVersion;
      } else {
         smartisanVersion = StringDecoder2.decode("") + getSystemProperty(StringDecoder2.decode(""));
         return smartisanVersion;
      }
   }

   public static String getVivoVersion() {
      if (!TextUtils.isEmpty(vivoVersion)) {
         return vivoVersion;
      } else {
         vivoVersion = getSystemProperty(StringDecoder2.decode(""));
         if (TextUtils.isEmpty(vivoVersion)) {
            vivoVersion = StringDecoder2.decode("") + getSystemProperty(StringDecoder2.decode(""));
         }

         if (!TextUtils.isEmpty(vivoVersion) && !vivoVersion.startsWith(StringDecoder2.decode("")) && !vivoVersion.startsWith(StringDecoder2.decode(""))) {
            vivoVersion = StringDecoder2.decode("") + vivoVersion;
         }

         Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + vivoVersion);
         return vivoVersion;
      }
   }

   public static String getHarmonyVersion() {
      if (!TextUtils.isEmpty(harmonyVersion)) {
         return harmonyVersion;
      } else {
         String value = getSystemProperty(StringDecoder2.decode(""));
         if (StringDecoder2.decode("").equals(value)) {
            harmonyVersion = StringDecoder2.decode("");
         } else if (StringDecoder2.decode("").equals(value)) {
            harmonyVersion = StringDecoder2.decode("");
         } else if (StringDecoder2.decode("").equals(value)) {
            harmonyVersion = StringDecoder2.decode("");
         } else if (StringDecoder2.decode("").equals(value)) {
            harmonyVersion = StringDecoder2.decode("");
         } else if (StringDecoder2.decode("").equals(value)) {
            harmonyVersion = StringDecoder2.decode("");
         } else if (StringDecoder2.decode("").equals(value)) {
            harmonyVersion = StringDecoder2.decode("");
         }

         return harmonyVersion;
      }
   }

   public static String getOppoVersion() {
      if (!TextUtils.isEmpty(oppoVersion)) {
         return oppoVersion;
      } else {
         oppoVersion = StringDecoder2.decode("") + getSystemProperty(StringDecoder2.decode(""));
         return oppoVersion;
      }
   }
}
