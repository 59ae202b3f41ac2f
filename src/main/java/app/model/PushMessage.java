package app.model;

/**
 * A push message's content as MessageParser reads it from the payload: its id, type, priority and
 * the texts, links and pictures of the notice it shows.
 */
public class PushMessage {
    private int id;
    private int type;
    private int priority;
    private boolean showNotify = true;
    private int noticeType;
    private String title;
    private String subtitle;
    private String subject;
    private String icon;
    private String url;
    private String extra;
    private String picUrl;
    private String soundUrl;
    private String tag;
    private int channel;
    private String imageUrl;
    private String linkUrl;
    private String buttonText;

    public String getMessageId() {
        return String.valueOf(id);
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setShowNotify(boolean showNotify) {
        this.showNotify = showNotify;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSoundUrl(String soundUrl) {
        this.soundUrl = soundUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    // What the local notice (app/intent/router/NotificationHelper) reads, under its names.
    public int getNotifyId() {
        return id;
    }

    public int getStyle() {
        return noticeType;
    }

    public String getContent() {
        return subject;
    }

    public String getSummary() {
        return subtitle;
    }

    public String getJumpUrl() {
        return url;
    }

    public String getFallbackUrl() {
        return picUrl;
    }

    public String getGroupTag() {
        return tag;
    }
}
