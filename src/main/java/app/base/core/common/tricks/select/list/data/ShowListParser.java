package app.base.core.common.tricks.select.list.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.cache.update.CloudStorage;
import app.device.CoreSdk;

import app.base.common.StringDecoder;

import app.base.core.common.tricks.select.list.TrickShowItem;

public final class ShowListParser {
    public ListSection result;
    
    public final String readStream(InputStream input) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = new BufferedReader(new InputStreamReader(input));
        while (true) {
            String line = br.readLine();
            if (line == null) {
                break;
            }
            sb.append(line);
        }
        return sb.toString();
    }
    
    public final ListSection getResult() {
        return this.result;
    }
    
    public final ListSection parse(JSONObject json) {
        String optString = json.optString(StringDecoder.decode(""));
        if (optString == null || optString.length() == 0) {
            return null;
        }
        ArrayList<TrickShowItem> listAdapter = new ArrayList<>();
        JSONArray list = json.optJSONArray(StringDecoder.decode(""));
        if (list == null) {
            return null;
        }
        int length = list.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null) {
                String optString2 = item.optString(StringDecoder.decode(""));
                String optString3 = item.optString(StringDecoder.decode(""));
                String optString4 = item.optString(StringDecoder.decode(""));
                String optString5 = item.optString(StringDecoder.decode(""));
                // the remaining fields take their defaults (bit mask 120)
                listAdapter.add(new TrickShowItem(optString2, optString3, optString4, null, null, null, null, optString5, 120, null));
            }
        }
        if (listAdapter.isEmpty()) {
            return null;
        }
        return new ListSection(optString, listAdapter);
    }
    
    public final void load() {
        try {
            CoreSdk.getContext();
            InputStream input = CloudStorage.INSTANCE.getStream(StringDecoder.decode(""));
            if (input != null) {
                try {
                    this.result = parse(new JSONObject(readStream(input)));
                } catch (Exception e) {
                    input.close();
                    return;
                } catch (Throwable th) {
                    input.close();
                    throw th;
                }
                input.close();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }
    
    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
