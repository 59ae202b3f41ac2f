/*
 * Empty subclass inheriting all of InlandSplActivity's behavior; @Keep stops shrinkers removing or
 * renaming it.
 */
package org.galmera.mediation.activity.alias;

import androidx.annotation.Keep;

import org.galmera.mediation.activity.InlandSplActivity;

@Keep
public class SplashActivityAlias extends InlandSplActivity {
}
