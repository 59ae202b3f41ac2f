package app.ad.splash;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.base.common.StringDecoder;

public class AnimationLoader {
    public static Animation createAnimation(Context context, XmlPullParser parser) throws XmlPullParserException, IOException {
        return parseAnimation(context, parser, (AnimationSet) null, Xml.asAttributeSet(parser));
    }

    public static Animation loadAnimation(Context context, int id) throws Resources.NotFoundException {
        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getAnimation(id);
            return createAnimation(context, parser);
        } catch (XmlPullParserException e) {
            Resources.NotFoundException rnf = new Resources.NotFoundException(StringDecoder.decode("") + Integer.toHexString(id));
            rnf.initCause(e);
            throw rnf;
        } catch (IOException e2) {
            Resources.NotFoundException rnf2 = new Resources.NotFoundException(StringDecoder.decode("") + Integer.toHexString(id));
            rnf2.initCause(e2);
            throw rnf2;
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }

    public static Animation parseAnimation(Context context, XmlPullParser xml, AnimationSet parent, AttributeSet attrs) throws XmlPullParserException, IOException {
        Animation animation = null;
        int depth = xml.getDepth();
        while (true) {
            int type = xml.next();
            if ((type != 3 || xml.getDepth() > depth) && type != 1) {
                if (type == 2) {
                    String name = xml.getName();
                    if (StringDecoder.decode("").equals(name)) {
                        animation = new AnimationSet(context, attrs);
                        parseAnimation(context, xml, (AnimationSet) animation, attrs);
                    } else if (StringDecoder.decode("").equals(name)) {
                        animation = new AlphaAnimation(context, attrs);
                    } else if (StringDecoder.decode("").equals(name)) {
                        animation = new ScaleAnimation(context, attrs);
                    } else if (StringDecoder.decode("").equals(name)) {
                        animation = new RotateAnimation(context, attrs);
                    } else if (StringDecoder.decode("").equals(name)) {
                        animation = new TranslateAnimation(context, attrs);
                    } else {
                        try {
                            animation = (Animation) Class.forName(name).getConstructor(new Class[]{Context.class, AttributeSet.class}).newInstance(new Object[]{context, attrs});
                        } catch (Exception e) {
                            throw new RuntimeException(StringDecoder.decode("") + xml.getName() + StringDecoder.decode("") + e.getMessage());
                        }
                    }
                    if (parent != null) {
                        parent.addAnimation(animation);
                    }
                }
            } else {
                return animation;
            }
        }
    }
}
