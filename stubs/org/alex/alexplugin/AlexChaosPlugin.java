// Stand-in for the "alex" analytics JS plug-in of the Chaos SDK (org.alex.alexplugin, a closed SDK
// that can't be had): a plug-in class the web pages register by name; nothing runs it here.
package org.alex.alexplugin;

public class AlexChaosPlugin {
}
