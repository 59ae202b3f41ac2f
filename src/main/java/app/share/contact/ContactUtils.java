package app.share.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.base.common.StringDecoder;
import app.pinyin.index.PinyinHelper;
import app.sms.contact.list.ContactItem;

public class ContactUtils {
    public static Map<String, List<ContactItem>> loadContacts(Context context) {

        List<ContactItem> list = new ArrayList<>();
        Map<String, List<ContactItem>> map = new HashMap<>();
        try {
            Cursor phoneCursor = context.getContentResolver().query
                    (ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")},
                            null, null, StringDecoder.decode(""));
            if (null != phoneCursor && phoneCursor.getCount() > 0) {
                String lastNumber = null;
                while (phoneCursor.moveToNext()) {
                    ContactItem item = new ContactItem();
                    item.name = phoneCursor.getString(phoneCursor.getColumnIndex(StringDecoder.decode("")));

                    phoneCursor.getLong(phoneCursor.getColumnIndex(StringDecoder.decode("")));
                    String number = phoneCursor.getString(phoneCursor.getColumnIndex(StringDecoder.decode("")));
                    // is number valid ?
                    if (!TextUtils.isEmpty(number)) {
                        String no = normalizeNumber(number);
                        item.number = no;
                        // skip empty numbers and consecutive duplicates
                        if (TextUtils.isEmpty(no) || TextUtils.equals(lastNumber, no)) {
                            continue;
                        }
                        lastNumber = no;
                    }
                    list.add(item);
                }
            }
            if (null != phoneCursor) {
                try {
                    phoneCursor.close();
                } catch (Throwable e) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
                }
            }
        } catch (Exception ex) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), ex);
        }
        for (ContactItem c : list) {
            // get letter from name
            String letter = String.valueOf(PinyinHelper.getLetterByLocale(context, c.name));
            c.pinyin = letter;
            List<ContactItem> l = map.get(letter);
            if (null == l) {
                l = new ArrayList<>();
                ContactItem header = new ContactItem();
                header.name = letter;
                header.pinyin = letter;
                header.type = 1;
                l.add(header);
                map.put(letter, l);
            }
            l.add(c);
        }
        return map;
    }


    public static void sendSms(Context context, String content, List<String> toList) {
        String separator = StringDecoder.decode(StringDecoder.decode("").equalsIgnoreCase(Build.MANUFACTURER) ? "" : "");
        String to = "";

        if (null != toList && !toList.isEmpty()) {
            to = TextUtils.join(separator, toList);
        }

        Log.e(StringDecoder.decode(""), separator + StringDecoder.decode("") + to);

        Uri uri = Uri.parse(StringDecoder.decode("") + to);
        Intent intent = new Intent();
        intent.setData(uri);
        intent.putExtra(StringDecoder.decode(""), content);
        intent.putExtra(StringDecoder.decode(""), content);
        intent.setAction(StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String defaultApp = Telephony.Sms.getDefaultSmsPackage(context);
            if (null != defaultApp) {
                intent.setPackage(defaultApp);
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), ex);
        }
    }

    public static void setRoundedBackground(View v, int color, float round) {
        if (null == v) {
            return;
        }
        GradientDrawable gradientDrawable = new GradientDrawable(); //创建drawable
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(round);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        v.setBackgroundDrawable(gradientDrawable);
    }

    public static List<ContactItem> getContactsByKeys(List<String> keys, Map<String, List<ContactItem>> data) {
        List<ContactItem> list = new ArrayList<>();
        if (null == data || data.isEmpty()) {
            return list;
        }
        for (String key : keys) {
            list.addAll(data.get(key));
        }
        return list;
    }

    public static List<String> sortedKeys(Map<String, List<ContactItem>> data) {
        List<String> keys = new ArrayList<>();
        if (null == data || data.isEmpty()) {
            return keys;
        }
        for (String key : data.keySet()) {
            keys.add(key);
        }
        Collections.sort(keys, new Comparator<String>() {
            private final Collator collator = Collator.getInstance();

            @Override
            public int compare(String o1, String o2) {
                if (Pattern.matches(StringDecoder.decode(""), o1)) {
                    return 1;
                }
                if (Pattern.matches(StringDecoder.decode(""), o2)) {
                    return -1;
                }
                return collator.compare(o1, o2);
            }
        });
        return keys;
    }

    public static String normalizeNumber(String s) {
        if (null != s) {
            s = s.replace('\u00A0', ' ');
            s = s.replace(StringDecoder.decode(""), "");
            s = s.replace(" ", "");
            s = s.replace(StringDecoder.decode(""), "");
        }
        return s;
    }

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
