package cn.jpush.android.task;

import cn.jpush.android.cache4.PushMessage;

/**
 * 推广消息的动作规则：动作的链接（label）、所属消息（config）与校验结果
 */
public abstract class TimedRule {

    public String label;

    public PushMessage config;

    public boolean verified;

    public String content;

    public long createTime;

    public int taskId;

    public String getLabel() {
        return label;
    }

    public PushMessage getConfig() {
        return config;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isVerified() {
        return verified;
    }

    // no validity period of a rule is known here: a rule stays active
    public boolean isActive() {
        return true;
    }

    public void setUrl(String url) {
        this.label = url;
    }

    public void setMessage(PushMessage message) {
        this.config = message;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * 各规则共用的检查，0 表示通过
     */
    public int dispatch(int dispatchStyle) {
        return 0;
    }

    public abstract int evaluate(int dispatchStyle);
}
