package app.callback2;

public interface MarkerInterface {
    // 标记接口
}
