/*
 * Routes a tapped push notification to its link. handleIntent reads the hosting Activity's extras
 * and may rebuild the message fields from a parsed content string and a PushMessageRecord. It then
 * sends a tracking bundle through PushSdk and drops messages whose type is in PushStore's blocked
 * set. Finally it picks a path by the link's prefix: a registered LinkCallback, openInBrowser, or
 * openUri. When the host is a RouterActivity, it is finished on the blocked, empty-link and normal
 * exits.
 */
package app.intent.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashSet;

import app.base.common.StringDecoder;
import app.push.receiver2.PushSdk;
import app.push.core.sdk.intent.LinkCallback;
import app.push.core.sdk.intent.PushStore;
import app.push.core.sdk.intent.RouterActivity;
import app.model.PushMessageRecord;
import app.model.PushMessage;
import push.parser.MessageParser;

/**
 * Holds only static helpers and the log tag, and keeps no state between calls.
 */
public class LinkRouter {
    public static final String logTag =  "\u0930\u0945\u0945\u0947\u093e\u093c."+
                                   "\u0915\u093e\u0915\u0930\u0930"+
                                   "\u0915."+
                                   "\u0915\u0906\u0915\u0930\u0906\u0906\u0906\u0906\u0930."+
                                   "\u0915\u0906\u0915\u0930\u0906\u0906\u0906\u0906\u0930."+
                                   "\u092e\u0921\u0942\u0945\u0945\u0906."+
                                   "\u0921\u0915\u093e."+
                                   "\u0906\u0906\u0906\u093c\u093e";

    /**
     * host must be an Activity, since it is cast without a check, so any other Context throws
     * ClassCastException. When the intent carries no extras, nothing is reported or opened, and
     * only the closing finish step runs.
     */
    public static void handleIntent(Context host) {
        Intent intent;
        Bundle extras;
        String pushId;
        int action;
        String link;
        String title;
        String summary;
        String rawPayload;
        Activity act = (Activity) host;
        // self decides whether the Activity is closed after routing; other Activity types are left
        // running.
        boolean self = (act instanceof RouterActivity);
        intent = act.getIntent();
        extras = intent.getExtras();
        if (extras != null) {
            // These direct extras are the defaults; the branch below replaces pushId, action,
            // link, title, summary and rawPayload when a content extra is present.
            pushId = extras.getString(StringDecoder.decode(""));
            action = extras.getInt(StringDecoder.decode(""));
            link = extras.getString(StringDecoder.decode(""));
            title = extras.getString(StringDecoder.decode(""));
            summary = extras.getString(StringDecoder.decode(""));
            rawPayload = extras.getString(StringDecoder.decode(""));
            Bundle temp = new Bundle();
            // The content extra is parsed with MessageParser. An unparseable value is logged
            // together with the content, and the method returns without finishing the host, even
            // when it is a RouterActivity.
            if (extras.getString(StringDecoder.decode("")) != null) {
                String content = extras.getString(StringDecoder.decode(""));
                if (content == null) {
                    return;
                }
                PushMessage msg = MessageParser.parseMessage(content);
                if (msg == null) {
                    Log.w(logTag,
                            StringDecoder.decode("") +
                            content +
                            StringDecoder.decode("")
                    );
                    return;
                }
                // Id, type and url come from the parsed message, while title and summary are still
                // read from extras under other keys.
                pushId = msg.getMessageId();
                action = msg.getType();
                link = msg.getUrl();
                title = extras.getString(StringDecoder.decode(""));
                summary = extras.getString(StringDecoder.decode(""));
                temp.putString(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                // The record is rebuilt from string extras and serialized into rawPayload, which
                // the blocked-type check below reads back with fromJson.
                PushMessageRecord record = new PushMessageRecord();
                record.title   = extras.getString(StringDecoder.decode(""));
                record.content = extras.getString(StringDecoder.decode(""));
                record.payload = extras.getString(StringDecoder.decode(""));
                String t = extras.getString(StringDecoder.decode(""));
                if (t != null) {
                    // Each numeric field is parsed only when present. A non-numeric string throws
                    // NumberFormatException, which handleIntent does not catch; an extra of "1700"
                    // sets timestamp to 1700L.
                    record.timestamp = Long.parseLong(t);
                }
                t = extras.getString(StringDecoder.decode(""));
                if (t != null) {
                    record.count = Integer.parseInt(t);
                }
                t = extras.getString(StringDecoder.decode(""));
                if (t != null) {
                    record.priority = Integer.parseInt(t);
                }
                t = extras.getString(StringDecoder.decode(""));
                if (t != null) {
                    record.expireTime = Long.parseLong(t);
                }
                rawPayload = record.serialize();
            }
            temp.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            temp.putString(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            temp.putString(StringDecoder.decode(""), title);
            // action is turned into a string by concatenation, so type 3 is stored as "3".
            temp.putString(StringDecoder.decode(""), "" + action);
            temp.putString(StringDecoder.decode(""), link);
            temp.putString(StringDecoder.decode(""), summary);
            // The tracking bundle is sent before the blocked check, so a blocked message is still
            // reported; every send call in this class passes the same code 67244405.
            PushSdk.getInstance().send(67244405, temp);
            // Messages of a blocked type are not opened
            PushMessageRecord existing = PushMessageRecord.fromJson(rawPayload);
            if (existing != null) {
                PushMessage target = MessageParser.parseMessage(existing.payload);
                if (target != null) {
                    // Type 0 is never treated as blocked. With a blocked set of {2, 5}, a message
                    // of type 5 stops here and a message of type 3 goes on to the link check.
                    int level = target.getType();
                    HashSet<Integer> ignored = PushStore.blockedTypes();
                    if (level != 0 && ignored != null) {
                        for (Integer n : ignored) {
                            if (level == n) {
                                if (self) {
                                    act.finish();
                                    return;
                                }
                                return;
                            }
                        }
                    }
                }
            }
            // An absent or empty link ends routing without any link event being sent.
            if (link == null || TextUtils.isEmpty(link)) {
                if (self) {
                    act.finish();
                }
                return;
            }
            // A non-null callback takes over the first and third prefix branches. It is told
            // through report, with true for the first and false for the third, and any exception
            // it throws is discarded.
            LinkCallback msg = PushStore.current();
            if (link.startsWith(StringDecoder.decode(""))) {
                Bundle linkEvent = new Bundle();
                linkEvent.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                linkEvent.putString(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                linkEvent.putString(StringDecoder.decode(""), summary);
                // Without a callback, this prefix only records the outcome in the event; nothing
                // is opened.
                if (msg == null) {
                    linkEvent.putString(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                } else {
                    linkEvent.putString(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    try {
                        msg.report(pushId, link, true, summary);
                    } catch (Exception e) { }
                }
                PushSdk.getInstance().send(67244405, linkEvent);
            }
            else if (link.startsWith(StringDecoder.decode("")) ||
                     link.startsWith(StringDecoder.decode(
                         ""))) {
                Bundle linkEvent = new Bundle();
                linkEvent.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                linkEvent.putString(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                linkEvent.putString(StringDecoder.decode(""), summary);
                PushSdk.getInstance().send(67244405, linkEvent);
                // Links with either of these prefixes go to openInBrowser after the event is sent,
                // whether or not a callback exists.
                openInBrowser(host, link);
            }
            else if (link.startsWith(StringDecoder.decode("")) ||
                     link.startsWith(StringDecoder.decode(""))) {
                Bundle linkEvent = new Bundle();
                linkEvent.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                linkEvent.putString(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                linkEvent.putString(StringDecoder.decode(""), summary);
                linkEvent.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                // This branch opens the link itself through openUri only when no callback is
                // registered.
                if (msg == null) {
                    linkEvent.putString(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    openUri(host, link);
                } else {
                    try {
                        msg.report(pushId, link, false, summary);
                    } catch (Exception e) { }
                    linkEvent.putString(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }
                PushSdk.getInstance().send(67244405, linkEvent);
            }
            else {
                Bundle linkEvent = new Bundle();
                linkEvent.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                linkEvent.putString(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                linkEvent.putString(StringDecoder.decode(""), summary);
                linkEvent.putString(StringDecoder.decode(""), link);
                // Any link matching none of the prefixes is opened with openUri.
                openUri(host, link);
            }
        }
        // This finish also runs when extras are missing, closing a RouterActivity that had nothing
        // to route.
        if (self) {
            act.finish();
        }
    }

    /**
     * Builds an implicit intent with the decoded action and the parsed uri; FLAG_ACTIVITY_NEW_TASK
     * lets it start from a non-Activity context. Any failure to start, such as no matching
     * activity, is swallowed, so the caller gets no signal.
     */
    public static void openUri(Context context, String uri) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.setData(Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) { }
    }

    public static void openInBrowser(Context context, String link) {
        Intent intent = new Intent(StringDecoder.decode(""),
                                    Uri.parse(link));
        // setPackage limits resolution to a single package. If that package cannot handle the
        // link, startActivity throws, the exception is swallowed, and no other handler is tried.
        intent.setPackage(StringDecoder.decode(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) { }
    }

}
