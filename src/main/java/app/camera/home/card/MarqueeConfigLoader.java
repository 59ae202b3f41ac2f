/*
 * Loads two marquee lists from JSON and keeps them in memory: a list of strings and a list of
 * MarqueeView items, each stored in a map under an encoded key. load first tries a file from
 * CloudStorage and, if either list is still empty, falls back to a bundled asset with the same
 * name. parse fills the maps and getStrings/getItems read them back, returning an empty list when
 * nothing was stored. One shared instance is created through SingletonHolder and reached through
 * getInstance or Companion.
 */
package app.camera.home.card;

import android.content.Context;
import android.content.res.AssetManager;

import com.bramerel.edit.free.CameraApp;
import com.bramerel.edit.free.view.marquee.MarqueeView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

import app.cache.update.CloudStorage;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

final public class MarqueeConfigLoader {

    /**
     * Holds the string list under one encoded key; parse writes it and getStrings reads it.
     */
    public final HashMap<String, List<String>> stringLists = new HashMap<>();

    /**
     * Holds the item list under a second encoded key, written by parse and read by getItems.
     */
    public HashMap<String, List<MarqueeView.MarqueeItem>> itemMap=new HashMap<>();

    /**
     * Taken from SingletonHolder when the class is initialised, so every caller shares this one
     * loader.
     */
    final static public MarqueeConfigLoader instance = SingletonHolder.INSTANCE.getLoader();

    static public final Companion Companion = new Companion(null);

    public MarqueeConfigLoader(){

    }

    public MarqueeConfigLoader(DefaultConstructorMarker marker){
        this();
    }

    public static final MarqueeConfigLoader getInstance(){
        return MarqueeConfigLoader.instance;
    }

    public final List<String> getStrings(){
        List strings = (List)this.stringLists.get(StringDecoder.decode("EQtACgEIGU0="));
        if (strings == null) {
            strings = CollectionsKt.emptyList();
        }
        return strings;
    }

    /**
     * Replaces an entry only when its array is present, so a JSON with only one of the two arrays
     * leaves the other list as it was.
     */
    public final void parse(JSONObject json){
        JSONArray jsonArray = json.optJSONArray(StringDecoder.decode("EQtACgEIGU0="));
        if(jsonArray!=null){
            HashMap map = this.stringLists;
            map.put(StringDecoder.decode("EQtACgEIGU0="), this.toStringList(jsonArray));
        }

        JSONArray itemArray = json.optJSONArray(StringDecoder.decode("DAtLJBgED2Y2AgwHXDsZ"));
        if(itemArray!=null){
            HashMap map = this.itemMap;
            map.put(StringDecoder.decode("DAtLJBgED2Y2AgwHXDsZ"), this.toItemList(itemArray));
        }

    }

    /**
     * Does not close the stream; load closes it in its finally block.
     */
    public final String readStream(InputStream inputStream) throws IOException {

        StringBuilder builder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        // Reads until the end of the stream; line breaks are dropped between lines.
        String line;
        while((line = reader.readLine()) != null){
            builder.append(line);
        }

        return builder.toString();
    }

    /**
     * Each element is cast to String, so a non-string element throws ClassCastException, which
     * sneakyThrow passes on to the caller unchanged.
     */
    public final List<String> toStringList(JSONArray array){
        try {
            ArrayList list = new ArrayList();
            int i = 0;
            for(int length = array.length(); i < length; ++i){
                String value = (String)array.get(i);
                if(value!=null){
                    list.add(value);
                }
            }

            return (List)list;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does nothing once both lists are non-empty. A failed remote read or parse is swallowed so
     * that the asset fallback below can still run.
     */
    public final void load(){
        try {
            if( this.getStrings().isEmpty()||this.getItems().isEmpty()){
                Context context = CameraApp.Companion.getContext();
                InputStream stream = CloudStorage.INSTANCE.open(StringDecoder.decode("ER9LNgUAGVwKHwQJVicJEkRTJgIP"));
                if(stream!=null){
                    try{
                        String content = this.readStream(stream);
                        JSONObject json = new JSONObject(content);
                        this.parse(json);
                    } catch (Exception exception){
                        // fall back to the bundled asset below
                    } finally {
                        stream.close();
                    }
                }

                try{
                    // Checked again because the remote JSON may have filled only one list or none
                    // at all.
                    if( this.getStrings().isEmpty()||this.getItems().isEmpty()){
                        // If readAsset fails it returns an empty string, so the JSONObject
                        // constructor throws and the catch below ignores it, leaving the lists
                        // empty.
                        String content = this.readAsset(StringDecoder.decode("ER9LNgUAGVwKHwQJVicJEkRTJgIP"),  context);
                        JSONObject json = new JSONObject(content);
                        this.parse(json);
                    }

                } catch (Exception exception){
                    ;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Each element is turned back into text and parsed again as a JSONObject. optString gives an
     * empty string for a missing field, and the item is built with the image value first and the
     * name second.
     */
    public final List<MarqueeView.MarqueeItem> toItemList(JSONArray array){
        try {
            ArrayList list = new ArrayList();
            int i = 0;

            for(int length = array.length(); i < length; ++i){
                Object value = array.get(i);
                JSONObject json = new JSONObject(value.toString());
                String name = json.optString(StringDecoder.decode("CQ9YMQ=="));
                String image = json.optString(StringDecoder.decode("AgVUOAgPHg=="));
                MarqueeView.MarqueeItem item = new MarqueeView.MarqueeItem(image, name);
                list.add(item);
            }

            return (List)list;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final List<MarqueeView.MarqueeItem> getItems(){
        List items = (List)this.itemMap.get(StringDecoder.decode("DAtLJBgED2Y2AgwHXDsZ"));
        if (items == null) {
            items = CollectionsKt.emptyList();
        }
        return items;
    }

    /**
     * Joins the lines without separators. An IOException is printed and whatever was read before
     * it is returned, possibly an empty string.
     */
    public final String readAsset(String filename, Context context){
        StringBuilder strBuilder = new StringBuilder();

        try {
            AssetManager assets = context.getAssets();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(filename)))) {
                String line = null;
                while ((line = reader.readLine()) != null) {
                    strBuilder.append(line);
                }
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        }

        return strBuilder.toString();

    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SingletonHolder {

        public static final SingletonHolder INSTANCE;
        public static final MarqueeConfigLoader loader;

        public final MarqueeConfigLoader getLoader() {
            return loader;
        }

        static {
            SingletonHolder holder = new SingletonHolder();
            INSTANCE = holder;
            loader = new MarqueeConfigLoader((DefaultConstructorMarker) null);
        }
    }

    public static final class Companion {

        /**
         * Delegates to the static accessor and returns the same shared loader.
         */
        public final MarqueeConfigLoader getInstance(){
            return MarqueeConfigLoader.getInstance();
        }

        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
