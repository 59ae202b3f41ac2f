/*
 * Stand-in for the push SDK's table of in-app error messages (the SDK's own class, which can't be
 * had): it adds no message to the shared map, so an error shows its code.
 */
package cn.jpush.android.error;

import cn.jiguang.union.ads.api.JUnionAdError;

public class ErrorMessages extends JUnionAdError {
}
