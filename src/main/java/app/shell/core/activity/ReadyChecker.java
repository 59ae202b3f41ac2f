package app.shell.core.activity;

public interface ReadyChecker {
    
    /**
     * 是否准备就绪
     */
    boolean isReady();
}
