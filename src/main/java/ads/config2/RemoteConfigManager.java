package ads.config2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ad.model.AdVersionRule;
import app.ad.model.AdGroup;
import app.ad.model.BrandUrlRule;
import app.ad.model.AdResponse;
import app.base.common.StringDecoder;
import app.device2.AppInstallChecker;
import core.sdk.common.adlookup.CloudConfigFileReader;
import app.sdk.registry.PrefsBase;

@SuppressLint(value="LongLogTag")
public class RemoteConfigManager
extends PrefsBase {
    public static final String BRANDS_KEY;
    public static final String BRAND_KEY;
    public static final String CONFIG_NAME;
    public static final String ENABLED_KEY;
    public static final String GROUPS_KEY;
    public static final String TAG;
    public static final String TITLE_KEY;
    public static final String URLS_KEY;
    public static final String VERSIONS_KEY;
    public static final String STATUS_KEY;
    public static final String APPS_KEY;
    public static final String VERSION_KEY;
    public static volatile RemoteConfigManager instance;
    public String brand;
    public Context context;
    public String model;
    public int sdkInt;
    public ArrayList<AdResponse> adResponses = new ArrayList<>();

    static {
        TAG = StringDecoder.decode("");
        CONFIG_NAME = StringDecoder.decode("");
        StringDecoder.decode("");
        ENABLED_KEY = StringDecoder.decode("");
        TITLE_KEY = StringDecoder.decode("");
        VERSIONS_KEY = StringDecoder.decode("");
        VERSION_KEY = StringDecoder.decode("");
        GROUPS_KEY = StringDecoder.decode("");
        APPS_KEY = StringDecoder.decode("");
        BRANDS_KEY = StringDecoder.decode("");
        BRAND_KEY = StringDecoder.decode("");
        URLS_KEY = StringDecoder.decode("");
        STATUS_KEY = StringDecoder.decode("");
    }

    public RemoteConfigManager(Context context) {
        super(context, StringDecoder.decode(""));
        this.context = context;
        this.initialize();
    }

    // Status 1 allows the device, status 2 blocks it.
    public final boolean checkBrands(ArrayList<BrandUrlRule> brands) {
        if (brands != null && brands.size() >= 1) {
            int index = 0;
            boolean allowed = false;
            boolean blocked = false;
            while (index < brands.size()) {
                if (!TextUtils.isEmpty(brands.get(index).message)) {
                    if (!TextUtils.equals(this.getBrand(), brands.get(index).message)) {
                        index++;
                        continue;
                    }
                    ArrayList<String> models = brands.get(index).urls;
                    if (models != null && !models.isEmpty()) {
                        if (brands.get(index).status == 1) {
                            for (int i = 0; i < models.size(); i++) {
                                if (TextUtils.equals(models.get(i), this.getModel())) {
                                    allowed = true;
                                }
                            }
                        }
                        if (brands.get(index).status == 2) {
                            for (int i = 0; i < models.size(); i++) {
                                if (TextUtils.equals(models.get(i), this.getModel())) {
                                    blocked = true;
                                }
                            }
                        }
                        index++;
                        continue;
                    }
                }
                // An entry without a brand, or a matching brand without models, decides at once
                if (brands.get(index).status == 1) {
                    allowed = true;
                } else if (brands.get(index).status == 2) {
                    blocked = true;
                }
                break;
            }
            return allowed && !blocked;
        }
        return true;
    }

    // A version is either a single SDK level or a range of two levels joined by a separator.
    public final boolean checkVersions(ArrayList<AdVersionRule> versions) {
        if (versions != null && versions.size() >= 1) {
            boolean allowed = false;
            boolean blocked = false;
            for (int index = 0; index < versions.size(); index++) {
                String version = versions.get(index).message;
                if (!TextUtils.isEmpty(version)) {
                    if (version.contains(StringDecoder.decode(""))) {
                        String[] range = version.split(StringDecoder.decode(""));
                        if (range.length != 2) {
                            continue;
                        }
                        try {
                            int from = Integer.parseInt(range[0]);
                            int to = Integer.parseInt(range[1]);
                            if (from > this.getSdkInt() || to < this.getSdkInt()) {
                                continue;
                            }
                            if (versions.get(index).status == 2) {
                                blocked = true;
                            }
                        } catch (Exception exception) {
                            continue;
                        }
                    } else {
                        try {
                            if (Integer.parseInt(version) != this.getSdkInt()) {
                                continue;
                            }
                            if (versions.get(index).status != 1) {
                                if (versions.get(index).status == 2) {
                                    blocked = true;
                                }
                                continue;
                            }
                        } catch (Exception exception) {
                            continue;
                        }
                    }
                }
                allowed = true;
            }
            return allowed && !blocked;
        }
        return true;
    }

    public final String getBrand() {
        if (TextUtils.isEmpty(this.brand)) {
            this.brand = Build.BRAND;
            if (!TextUtils.isEmpty(this.brand)) {
                this.brand = this.brand.toLowerCase();
            }
        }
        return this.brand;
    }

    public final String getModel() {
        if (TextUtils.isEmpty(this.model)) {
            this.model = Build.MODEL;
            if (!TextUtils.isEmpty(this.model)) {
                this.model = this.model.toLowerCase();
            }
        }
        return this.model;
    }

    public final int getSdkInt() {
        if (this.sdkInt == 0) {
            this.sdkInt = Build.VERSION.SDK_INT;
        }
        return this.sdkInt;
    }

    public final void initialize() {
        this.getBrand();
        this.getModel();
        this.getSdkInt();
        if (this.isEnabled()) {
            this.parseAdResponses();
        }
    }

    // Falls back to the bundled asset when no stored config is available.
    public final String readConfigText(Context context) {
        String text;
        try {
            text = CloudConfigFileReader.readStorage(context, CONFIG_NAME);
        } catch (IllegalStateException illegalStateException) {
            Log.v(TAG, StringDecoder.decode(""));
            text = null;
        }
        if (TextUtils.isEmpty(text)) {
            try {
                text = this.readStream(context.getAssets().open(CONFIG_NAME));
            } catch (IOException ioException) {}
        }
        return text;
    }

    public final String readStream(InputStream inputStream) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = reader.readLine()) != null) {
            stringBuilder.append(line);
        }
        try {
            reader.close();
        } catch (IOException ioException) {}
        try {
            inputStream.close();
        } catch (IOException ioException) {}
        return stringBuilder.toString();
    }

    public static RemoteConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public String getConfigText() {
        return this.readConfigText(this.context);
    }

    public boolean isAdAllowed(String title) {
        try {
            if (this.adResponses == null || this.adResponses.size() < 1) {
                this.parseAdResponses();
            }
            if (this.adResponses != null && this.adResponses.size() > 0) {
                for (int i = 0; i < this.adResponses.size(); i++) {
                    AdResponse adResponse = this.adResponses.get(i);
                    if (adResponse != null && !TextUtils.isEmpty(adResponse.title)
                            && TextUtils.equals(adResponse.title, title)) {
                        if (!adResponse.groups.isEmpty() && !this.checkGroups(adResponse.groups)
                                || !adResponse.infos.isEmpty() && !this.checkBrands(adResponse.infos)) {
                            return false;
                        }
                        if (!adResponse.configs.isEmpty() && !this.checkVersions(adResponse.configs)) {
                            return false;
                        }
                        return true;
                    }
                }
            }
        } catch (Exception exception) {}
        return true;
    }

    public boolean isEnabled() {
        return this.getInt(ENABLED_KEY, 0) == 1;
    }

    public final ArrayList<AdResponse> parseAdResponses() {
        String text = this.getConfigText();
        if (TextUtils.isEmpty(text)) {
            return this.adResponses;
        }
        try {
            JSONArray array = new JSONArray(text);
            if (array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    AdResponse adResponse = new AdResponse();
                    JSONObject object = array.getJSONObject(i);
                    adResponse.title = object.has(TITLE_KEY) ? object.getString(TITLE_KEY) : "";
                    if (object.has(VERSIONS_KEY)) {
                        JSONArray entries = object.getJSONArray(VERSIONS_KEY);
                        ArrayList<AdVersionRule> configs = new ArrayList<>();
                        for (int j = 0; j < entries.length(); j++) {
                            JSONObject entry = entries.getJSONObject(j);
                            AdVersionRule adConfig = new AdVersionRule();
                            if (entry.has(STATUS_KEY)) {
                                adConfig.status = entry.getInt(STATUS_KEY);
                            }
                            if (entry.has(VERSION_KEY)) {
                                adConfig.message = entry.getString(VERSION_KEY);
                            }
                            configs.add(adConfig);
                        }
                        adResponse.configs.addAll(configs);
                    }
                    if (object.has(GROUPS_KEY)) {
                        JSONArray entries = object.getJSONArray(GROUPS_KEY);
                        ArrayList<AdGroup> groups = new ArrayList<>();
                        for (int j = 0; j < entries.length(); j++) {
                            JSONObject entry = entries.getJSONObject(j);
                            AdGroup adGroup = new AdGroup();
                            if (entry.has(STATUS_KEY)) {
                                adGroup.count = entry.getInt(STATUS_KEY);
                            }
                            if (entry.has(APPS_KEY)) {
                                JSONArray apps = entry.getJSONArray(APPS_KEY);
                                for (int k = 0; k < apps.length(); k++) {
                                    adGroup.ids.add(apps.getString(k));
                                }
                            }
                            groups.add(adGroup);
                        }
                        adResponse.groups.addAll(groups);
                    }
                    if (object.has(BRANDS_KEY)) {
                        JSONArray entries = object.getJSONArray(BRANDS_KEY);
                        ArrayList<BrandUrlRule> brands = new ArrayList<>();
                        for (int j = 0; j < entries.length(); j++) {
                            JSONObject entry = entries.getJSONObject(j);
                            BrandUrlRule adInfo = new BrandUrlRule();
                            if (entry.has(STATUS_KEY)) {
                                adInfo.status = entry.getInt(STATUS_KEY);
                            }
                            if (entry.has(BRAND_KEY)) {
                                adInfo.message = entry.getString(BRAND_KEY).toLowerCase();
                            }
                            if (entry.has(URLS_KEY)) {
                                JSONArray urls = entry.getJSONArray(URLS_KEY);
                                for (int k = 0; k < urls.length(); k++) {
                                    adInfo.urls.add(urls.getString(k).toLowerCase());
                                }
                            }
                            brands.add(adInfo);
                        }
                        adResponse.infos.addAll(brands);
                    }
                    this.adResponses.add(adResponse);
                }
            }
        } catch (JSONException jsonException) {}
        return this.adResponses;
    }

    // A group matches when one of its packages is installed; an empty blocking group clears the allowance.
    public final boolean checkGroups(ArrayList<AdGroup> groups) {
        if (groups != null && groups.size() >= 1) {
            boolean allowed = false;
            boolean blocked = false;
            for (int index = 0; index < groups.size(); index++) {
                ArrayList<String> apps = groups.get(index).ids;
                if (groups.get(index).count == 1) {
                    if (apps != null && !apps.isEmpty()) {
                        for (int i = 0; i < apps.size(); i++) {
                            if (AppInstallChecker.isInstalled(this.context, apps.get(i))) {
                                allowed = true;
                            }
                        }
                    } else {
                        allowed = true;
                    }
                }
                if (groups.get(index).count == 2) {
                    if (apps != null && !apps.isEmpty()) {
                        for (int i = 0; i < apps.size(); i++) {
                            if (AppInstallChecker.isInstalled(this.context, apps.get(i))) {
                                blocked = true;
                            }
                        }
                    } else {
                        allowed = false;
                    }
                }
            }
            return allowed && !blocked;
        }
        return true;
    }
}
