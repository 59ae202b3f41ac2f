/*
 * Stand-in for the union-ad SDK's ad item: one native ad parsed from a union-ad message (title,
 * text, images), the message it came from, the ad's action rule (its slot rule) and its button's
 * rule (the global rule), each with its type (1 package, 2 package rule, 3 id, 4 pop-up task).
 */
package cn.jpush.android.admodel;

import java.util.List;

import cn.jiguang.union.ads.api.JUnionAdImage;
import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.task.TimedRule;

public class AdItem {
    public String title;
    public PushMessage message;
    public List<JUnionAdImage> images;
    public int actionType;
    public TimedRule action;
    public int buttonType;
    public TimedRule buttonAction;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
    }

    public void setMessage(PushMessage message) {
        this.message = message;
    }

    public void setImages(List<JUnionAdImage> images) {
        this.images = images;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setAction(TimedRule action) {
        this.action = action;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public void setButtonAction(TimedRule buttonAction) {
        this.buttonAction = buttonAction;
    }

    public PushMessage getEntity() {
        return message;
    }

    public TimedRule getSlotRule() {
        return action;
    }

    public int getSlotRuleType() {
        return actionType;
    }

    public TimedRule getGlobalRule() {
        return buttonAction;
    }

    public int getGlobalRuleType() {
        return buttonType;
    }
}
