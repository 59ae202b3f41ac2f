package app.shell.core.activity;

public interface AdLoader {
    
    /**
     * 是否准备就绪
     */
    boolean isReady();
}
