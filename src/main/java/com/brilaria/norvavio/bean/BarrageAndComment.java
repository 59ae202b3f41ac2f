package com.brilaria.norvavio.bean;

/**
 * One barrage line or comment shown over the VIP page: who wrote it, its text and the avatar.
 */
public final class BarrageAndComment {
    public final String name;
    public final String content;
    public final String avatar;

    public BarrageAndComment(String name, String content, String avatar) {
        this.name = name;
        this.content = content;
        this.avatar = avatar;
    }
}
