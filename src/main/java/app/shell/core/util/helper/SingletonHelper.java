package app.shell.core.util.helper;

import android.content.Context;

public class SingletonHelper {

    public static volatile SingletonHelper instance; // 使用 volatile 关键字确保可见性和防止指令重排序

    public SingletonHelper(Context context) {
    }

    // 提供一个公共的静态方法，用于获取单例实例
    public static SingletonHelper getInstance(Context context) {
        // 双重检查锁定（Double-Checked Locking）模式，提高并发性能

        // 第一次检查：如果实例已经存在，直接返回，避免进入同步块
        if (instance == null) {
            // 如果实例不存在，则进入同步块
            synchronized (SingletonHelper.class) {
                // 第二次检查：防止在竞争条件下多个线程同时通过了第一层检查
                if (instance == null) {
                    // 双重检查成功后才创建实例
                    instance = new SingletonHelper(context);
                }
            }
        }
        return instance;
    }

    public String getValue() {
        return null;
    }
}
