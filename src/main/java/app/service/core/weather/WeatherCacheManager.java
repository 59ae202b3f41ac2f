package app.service.core.weather;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.weathersdk.IWeatherCallBack;
import com.weathersdk.ServerException;
import com.weathersdk.weather.dao.helper.DaoHelper;
import com.weathersdk.weather.domain.model.BasicModel;
import com.weathersdk.weather.domain.model.city.CityInfo;
import com.weathersdk.weather.domain.model.city.CityResultBean;
import com.weathersdk.weather.domain.model.db.weather.DbWeatherResultBean;
import com.weathersdk.weather.domain.model.weather.WeatherResultBean;
import com.weathersdk.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;
import app.service.core.common.Analytics;
import app.service.core.common.AppContextHolder2;
import app.service.core.support.WeatherConverter;
import app.service.core.support.core.BackgroundExecutor;
import app.weather.net.prefs.PrefsHelper;
import app.weather.net.service.cache.CachedWeatherLoader;
import app.service.core.weather.core.WeatherInfoLoader;
import app.service.core.weather.support.DeviceHelper;
import app.service.core.weather.util.CityFetcher;
import app.weather.net.service.fetch.WeatherFetcher;

public class WeatherCacheManager {
    static {
        StringDecoder.decode("");
    }

    public static WeatherCacheManager instance = null;

    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean locating = false;
    private Runnable timeoutRunnable;

    public DeviceHelper locationHelper;

    public static WeatherCacheManager getInstance() {
        if (instance == null) {
            instance = new WeatherCacheManager();
        }
        return instance;
    }

    public void initCache(Context context) {
        if (locationHelper != null) {
            locationHelper.stop();
        }
        AppContextHolder2.clearAll();
    }

    public void initDaoHelper(Context context) {
        getDao(context).initDao();
    }

    public DaoHelper getDao(Context context) {
        return DaoHelper.getInstance(context);
    }

    public void clearCityCache(Context context, final CityInfo cityInfo) {
        final DaoHelper dao = getDao(context);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DbWeatherResultBean cacherResultBean = dao.returnQueryDataByCity(cityInfo);
                if (cacherResultBean != null)
                    removeWeather(context, cacherResultBean);
            }
        });

    }

    public void loadWeatherFromCacheOrNetwork(final Context context, final CityInfo cityInfo, final IWeatherCallBack.IWeatherInfo callback, final BasicModel basicModel, boolean fromLocation) {
        if (fromLocation) {
            locating = false;
            IWeatherCallBack.ILocationInfo callBack = new IWeatherCallBack.ILocationInfo() {
                @Override
                public void onComplete(CityInfo config) {
                    if (config.getCityId() == 0) {
                        loadWeatherFromNetwork(context, callback, config, basicModel);
                    } else {
                        // Same city as last time: drop the coordinates, otherwise drop the city id
                        if (WeatherUtils.reuseLastCity(context, config.getLon(), config.getLat())) {
                            config.setLat(0D);
                            config.setLon(0D);
                        } else {
                            config.setCityId(0);
                        }
                        loadWeatherFromNetwork(context, callback, config, basicModel);
                    }

                }
            };
            requestLocation(context, callBack, cityInfo);
            scheduleTimeout(context, cityInfo, callback, basicModel);
        } else {
            loadWeatherFromNetwork(context, callback, cityInfo, basicModel);
        }
    }

    public void loadWeatherFromCacheOrNetworkAlt(final Context context, final CityInfo cityInfo, final IWeatherCallBack.IWeatherInfo callback, final BasicModel basicModel, boolean fromLocation) {
        if (fromLocation) {
            locating = false;
            IWeatherCallBack.ILocationInfo callBack = new IWeatherCallBack.ILocationInfo() {
                @Override
                public void onComplete(CityInfo config) {
                    if (config.getCityId() == 0) {
                        loadWeatherFromCache(context, callback, config, basicModel);
                    } else {
                        if (WeatherUtils.reuseLastCity(context, config.getLon(), config.getLat())) {
                            config.setLat(0D);
                            config.setLon(0D);
                        } else {
                            config.setCityId(0);
                        }
                        loadWeatherFromCache(context, callback, config, basicModel);
                    }
                }
            };
            requestLocation(context, callBack, cityInfo);
            scheduleTimeout(context, cityInfo, callback, basicModel);
        } else {
            loadWeatherFromCache(context, callback, cityInfo, basicModel);
        }
    }

    public void scheduleTimeout(final Context context, final CityInfo cityInfo, final IWeatherCallBack.IWeatherInfo callback, final BasicModel basicModel) {
        handler.removeCallbacksAndMessages(null);
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                locating = true;
                loadByIp(context, callback, cityInfo, basicModel);
            }
        };
        handler.postDelayed(timeoutRunnable, 5000L);
    }

    public void requestLocation(final Context context, final IWeatherCallBack.ILocationInfo listener, final CityInfo cityInfo) {
        locationHelper = new DeviceHelper();
        locationHelper.requestLocation(new DeviceHelper.LocationCallback() {
            @Override
            public void onLocation(Location location) {
                if (location != null) {
                    if (timeoutRunnable != null) {
                        handler.removeCallbacks(timeoutRunnable);
                    }
                    if (locating) {
                        if (locationHelper != null) {
                            locationHelper.stop();
                        }
                        return;
                    }
                    locating = true;
                    double lon = location.getLongitude();
                    double lat = location.getLatitude();
                    if (cityInfo == null) {
                        CityInfo locationConfig = new CityInfo();
                        locationConfig.setLon(lon);
                        locationConfig.setLat(lat);
                        locationConfig.setLocation(location);
                        listener.onComplete(locationConfig);
                    } else {
                        cityInfo.setLon(lon);
                        cityInfo.setLat(lat);
                        cityInfo.setLocation(location);
                        listener.onComplete(cityInfo);
                    }
                    PrefsHelper.saveValue(context,
                            StringDecoder.decode(""), lon + "");
                    PrefsHelper.saveValue(context,
                            StringDecoder.decode(""), lat + "");

                } else {
                    if (timeoutRunnable != null) {
                        handler.removeCallbacks(timeoutRunnable);
                    }
                    if (locating) {
                        if (locationHelper != null) {
                            locationHelper.stop();
                        }
                        return;
                    }
                    locating = true;
                    PrefsHelper.saveValue(context,
                            StringDecoder.decode(""), StringDecoder.decode(""));
                    PrefsHelper.saveValue(context,
                            StringDecoder.decode(""), StringDecoder.decode(""));
                    if (cityInfo == null) {
                        CityInfo config = new CityInfo();
                        listener.onComplete(config);
                    } else {
                        listener.onComplete(cityInfo);
                    }
                }
            }
        });
        locationHelper.start(context);
    }

    public final void loadWeatherFromCache(final Context context, final IWeatherCallBack.IWeatherInfo callback, final CityInfo cityInfo, BasicModel basicModel) {
        WeatherFetcher helper = new WeatherFetcher(context);
        helper.fetchWeather(new WeatherCallback() {
            @Override
            public void onSuccess(WeatherResultBean result) {
                if (result == null && cityInfo != null) {
                    fallbackToNetwork(context, callback, cityInfo);
                } else if (result == null) {
                    fallbackToNetwork(context, callback, cityInfo);
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                }
            }

            @Override
            public void onFailure(ServerException e) {
                fallbackToNetwork(context, callback, cityInfo);
            }
        }, cityInfo, basicModel);
    }

    public final void loadWeatherFromNetwork(Context context, final IWeatherCallBack.IWeatherInfo callback, CityInfo config, BasicModel baseModel) {
        WeatherFetcher updater = new WeatherFetcher(context);
        updater.fetchWeather(new WeatherCallback() {
            @Override
            public void onSuccess(WeatherResultBean result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                    }
                });
            }

            @Override
            public void onFailure(ServerException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(e);
                    }
                });
            }
        }, config, baseModel);
    }


    public void fallbackToNetwork(final Context context, final IWeatherCallBack.IWeatherInfo callback, final CityInfo cityInfo) {
        CachedWeatherLoader loader = new CachedWeatherLoader(context);
        loader.fetchWeather(new WeatherCallback() {
            @Override
            public void onSuccess(WeatherResultBean result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                    }
                });
            }

            @Override
            public void onFailure(ServerException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(e);
                    }
                });
            }
        }, cityInfo, null);
    }

    public final void loadByIp(final Context context, final IWeatherCallBack.IWeatherInfo callback, final CityInfo cityInfo, BasicModel basicModel) {
        if (cityInfo != null) {
            // Same city by IP as before: drop the coordinates, otherwise drop the city id
            if (WeatherUtils.reuseLastCityByIP(context)) {
                cityInfo.setLat(0D);
                cityInfo.setLon(0D);
            } else {
                cityInfo.setCityId(0);
            }
        }
        loadWeatherFromCache(context, callback, cityInfo, basicModel);
    }

    public void loadCachedCity(final Context context, final IWeatherCallBack.IWeatherCacheInfo callback, final CityInfo cityInfo) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DbWeatherResultBean bean = getDao(context).returnQueryDataByCity(cityInfo);
                if (bean != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(WeatherConverter.convert(bean));
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(null);
                        }
                    });
                }
            }
        });
    }

    public void loadCachedWeatherList(final Context context, final IWeatherCallBack.IWeatherCacheInfos callback) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // 耗时
                final List<DbWeatherResultBean> dbWeatherResultBean = getDao(context).returnQueryData();
                if (dbWeatherResultBean != null && dbWeatherResultBean.size() != 0) {
                    final List<WeatherResultBean> result = new ArrayList<WeatherResultBean>();
                    for (DbWeatherResultBean bean : dbWeatherResultBean) {
                        result.add(WeatherConverter.convert(bean));
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(result);

                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(null);
                        }
                    });
                }
            }
        });
    }

    public void fetchWeatherInfo(Context context, IWeatherCallBack.IWeatherInfo iWeatherInfo, String s) {
        WeatherInfoLoader loader = new WeatherInfoLoader(context);
        loader.requestWeather(iWeatherInfo, s);
    }

    public void saveWeatherResult(Context context, final WeatherResultBean resultBean, final CityInfo cityInfo) {
        final DaoHelper dao = getDao(context);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                dao.curdResult(resultBean, cityInfo);
            }
        });
    }

    public void removeWeather(final Context context, final DbWeatherResultBean dbWeatherResultBean) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                getDao(context).delete(dbWeatherResultBean);
            }
        });
    }

    public void recordAnalytics(String eventName) {
        Analytics.record(eventName);
    }

    public void requestCity(final Context context, final IWeatherCallBack.ICityInfo callback, String query, BasicModel basicModel) {
        CityFetcher cityFetcher = new CityFetcher(context);
        cityFetcher.fetchCity(new CityCallback() {
            @Override
            public void onSuccess(CityResultBean result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                    }
                });
            }

            @Override
            public void onFailure(ServerException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(e);
                    }
                });
            }
        }, query, basicModel);
    }

    public interface WeatherCallback {
        void onSuccess(WeatherResultBean result);

        void onFailure(ServerException e);
    }

    public interface CityCallback {
        void onSuccess(CityResultBean result);

        void onFailure(ServerException e);
    }

    public interface LocationListener {
        void onLocated(String city);

        void onFailure(ServerException e);
    }
}
