package app.ads.mediation.config;

/**
 * 配置数据源接口
 */
public interface AdConfigSource {
    String getSettingOne();
    String getSettingTwo();
    String getSettingThree();
    String getSettingFour();
}
