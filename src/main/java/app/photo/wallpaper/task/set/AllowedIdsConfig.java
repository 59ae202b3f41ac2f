package app.photo.wallpaper.task.set;

import android.content.Context;
import android.content.res.AssetManager;

import com.bramerel.edit.free.CameraApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.cache.update.CloudStorage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

import app.base.common.StringDecoder;

public final class AllowedIdsConfig {
 public static final Companion Companion = new Companion(null);

 // Shared instance, created by the holder class
 public static final AllowedIdsConfig instance = BackPressCallback.INSTANCE.getInstance();

 public final HashMap<String, List<Integer>> cache;

 public int version;

 public AllowedIdsConfig() {
  this.cache = new HashMap<>();
  load();
 }

 public static void parseWithDefaults(AllowedIdsConfig eventBus, JSONObject jObj, boolean isFromAsset, int mask, Object marker) {
  eventBus.parse(jObj, (mask & 2) != 0 ? false : isFromAsset);
 }

 public static final AllowedIdsConfig getInstance() {
  return instance;
 }

 public final boolean isEnabled() {
  return this.version == 1;
 }

 public final List<Integer> getIds() {
  Object object = this.cache.get(StringDecoder.decode(""));
  return (object != null) ? (List<Integer>) object : CollectionsKt.emptyList();
 }

 // Reads the stored resource first and falls back to the asset copy when no ids were loaded
 public final void load() {
  try {
   Context context = CameraApp.Companion.getAppContext();
   InputStream inputStream = CloudStorage.INSTANCE.openNewResource(StringDecoder.decode(""));
   try {
    if (inputStream != null) {
     String config = readStream(inputStream);
     parse(new JSONObject(config), false);
    }
   } catch (Exception e) {
   } finally {
    if (inputStream != null)
     inputStream.close();
   }
   try {
    if (getIds().isEmpty()) {
     String asset = readAsset(StringDecoder.decode(""), context);
     parse(new JSONObject(asset), true);
    }
   } catch (Exception exception) {}
  } catch (Throwable throwable) {
   throw sneakyThrow(throwable);
  }
 }

 public final String readStream(InputStream inputStream) throws IOException {
  StringBuilder builder = new StringBuilder();
  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
  String line;
  while ((line = reader.readLine()) != null)
   builder.append(line);
  return builder.toString();
 }

 public final String readAsset(String filename, Context context) {
  StringBuilder builder = new StringBuilder();
  AssetManager assetManager = context.getAssets();
  try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(filename)))) {
   String line;
   while ((line = reader.readLine()) != null)
    builder.append(line);
  } catch (IOException iOException) {
   iOException.printStackTrace();
  }
  return builder.toString();
 }

 public final void parse(JSONObject jObj, boolean isFromAsset) {
  this.version = jObj.optInt(StringDecoder.decode(""));
  JSONArray array = jObj.optJSONArray(StringDecoder.decode(""));
  if (array != null)
   this.cache.put(StringDecoder.decode(""), toIntList(array));
 }

 public final List<Integer> toIntList(JSONArray array) {
  ArrayList<Integer> arrayList = new ArrayList<>();
  int length = array.length();
  for (int i = 0; i < length; i++) {
   arrayList.add(Integer.valueOf(array.optInt(i)));
  }
  return arrayList;
 }

 public AllowedIdsConfig(DefaultConstructorMarker marker) {
  this();
 }

 // Rethrows a checked exception without declaring it
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  throw (T) thrown;
 }

 public static final class Companion {
  public Companion() {}

  public final AllowedIdsConfig getInstance() {
   return AllowedIdsConfig.getInstance();
  }

  public Companion(DefaultConstructorMarker marker) {
   this();
  }
 }

 public static final class BackPressCallback {
  public static final BackPressCallback INSTANCE = new BackPressCallback();

  public static final AllowedIdsConfig instance = new AllowedIdsConfig(null);

  public final AllowedIdsConfig getInstance() {
   return instance;
  }
 }
}
