// Stand-in for the Chaos SDK's in-app-purchase JS plug-in (com.chaos.plugin.iap, a closed SDK that
// can't be had): a plug-in class the web pages register by name; nothing runs it here.
package com.chaos.plugin.iap;

public class IAPPlugin {
}
