package sdk.ads.mediation.core.proxy.handler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ad.callback.AdDismissCallback;

/**
 * Stands between an ad and the listener the app gave it. Every call goes on to the listener, except a
 * call that ends the ad (dismissed, skipped, time over), which goes to the owning ad first: the ad keeps
 * that method (setDismissMethod) and on release the listener receives it, once. Released, the proxy
 * forwards nothing more.
 */
public class ListenerProxy<L> implements InvocationHandler {
    public L listener;
    public AdDismissCallback owner;
    public Method dismissMethod;

    public ListenerProxy(L listener) {
        this.listener = listener;
    }

    public void setOwner(AdDismissCallback owner) {
        this.owner = owner;
    }

    public void bind(AdDismissCallback owner) {
        setOwner(owner);
    }

    public void setDismissMethod(Method method) {
        this.dismissMethod = method;
    }

    public L getDismissListener() {
        return listener;
    }

    public L getInteractionListener() {
        return listener;
    }

    /** Hands a kept dismissal to the listener, then lets go of the listener and the owner. */
    public void release() {
        L target = listener;
        Method method = dismissMethod;
        listener = null;
        owner = null;
        dismissMethod = null;
        if (target != null && method != null) {
            try {
                method.invoke(target);
            } catch (IllegalAccessException | InvocationTargetException ignored) {
            }
        }
    }

    public static boolean isDismissMethod(Method method) {
        String name = method.getName();
        return name.equals("onAdDismissed") || name.equals("onAdSkip") || name.equals("onAdTimeOver");
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (isDismissMethod(method) && owner != null && method.getParameterTypes().length == 0) {
            owner.onAdDismissed(method);
            return null;
        }
        L target = listener;
        if (target == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
