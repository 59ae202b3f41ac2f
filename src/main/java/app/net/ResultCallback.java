package app.net;

/**
 * 请求回调接口
 */
public interface ResultCallback<T> {
    /**
     * 请求成功
     * @param result 解析到的结果数据
     */
    void onSuccess(LoadResult<T> result);

    /**
     * 请求失败
     */
    void onFailure(Exception e);
}
